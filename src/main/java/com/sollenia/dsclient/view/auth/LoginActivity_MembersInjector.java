/*
 * Puts a MainViewModel into the field LoginActivity inherits from BaseActivity and a
 * LoginViewModel into the activity's own field. The constructor or create stores the providers,
 * and injectMembers asks each one once per call, filling the inherited field first.
 */
package com.sollenia.dsclient.view.auth;

import com.sollenia.dsclient.view.base.BaseActivity_MembersInjector;
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;
import com.sollenia.dsclient.view.auth.viewmodel.LoginViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets LoginActivity's injected fields: the base activity's mainViewModelToRefreshToken, then its own viewModel.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<MainViewModel> mainViewModelToRefreshTokenProvider;

  private final Provider<LoginViewModel> viewModelProvider;

  public LoginActivity_MembersInjector(Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<LoginViewModel> viewModelProvider) {
    this.mainViewModelToRefreshTokenProvider = mainViewModelToRefreshTokenProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<LoginViewModel> viewModelProvider) {
    return new LoginActivity_MembersInjector(mainViewModelToRefreshTokenProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The inherited field is set through the helper on BaseActivity's injector rather than written
    // here.
    BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, mainViewModelToRefreshTokenProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static, so a component that already holds a LoginViewModel can set only this field; it writes
   * the field directly, so that field cannot be private.
   */
  public static void injectViewModel(LoginActivity instance, LoginViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
