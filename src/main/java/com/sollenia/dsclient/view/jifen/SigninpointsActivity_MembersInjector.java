/*
 * Injects a SigninpointsActivity. injectMembers delegates the MainViewModel to
 * BaseActivity_MembersInjector, then writes a JiFenViewModel into the activity's viewModel field.
 * It uses the same view model type as JiFenListActivity_MembersInjector, but through its own
 * provider.
 */
package com.sollenia.dsclient.view.jifen;

import com.sollenia.dsclient.view.base.BaseActivity_MembersInjector;
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;
import com.sollenia.dsclient.view.jifen.viewmodel.JiFenViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SigninpointsActivity_MembersInjector implements MembersInjector<SigninpointsActivity> {
  /**
   * This provider's value is passed on to BaseActivity_MembersInjector rather than being assigned
   * by this class.
   */
  private final Provider<MainViewModel> mainViewModelToRefreshTokenProvider;

  private final Provider<JiFenViewModel> viewModelProvider;

  public SigninpointsActivity_MembersInjector(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<JiFenViewModel> viewModelProvider) {
    this.mainViewModelToRefreshTokenProvider = mainViewModelToRefreshTokenProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SigninpointsActivity> create(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<JiFenViewModel> viewModelProvider) {
    return new SigninpointsActivity_MembersInjector(mainViewModelToRefreshTokenProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SigninpointsActivity instance) {
    // The base-activity injection runs first and the activity-specific field second.
    BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, mainViewModelToRefreshTokenProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * This sets the field directly, with no null check, and needs no injector instance.
   */
  public static void injectViewModel(SigninpointsActivity instance, JiFenViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
