/*
 * Fills both injected fields of SplashActivity. The constructor keeps one provider per field, and
 * create is a static factory over the same pair. injectMembers calls get on each provider once per
 * injection. The base class field is written by BaseActivity_MembersInjector's static helper, so
 * this class assigns only viewModel itself.
 */
package com.sollenia.dsclient.view.splash;

import com.sollenia.dsclient.view.base.BaseActivity_MembersInjector;
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;
import com.sollenia.dsclient.view.splash.viewmodel.SplashViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SplashActivity's injected fields: the base activity's mainViewModelToRefreshToken, then its own viewModel.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<MainViewModel> mainViewModelToRefreshTokenProvider;

  private final Provider<SplashViewModel> viewModelProvider;

  public SplashActivity_MembersInjector(Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<SplashViewModel> viewModelProvider) {
    this.mainViewModelToRefreshTokenProvider = mainViewModelToRefreshTokenProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<SplashViewModel> viewModelProvider) {
    return new SplashActivity_MembersInjector(mainViewModelToRefreshTokenProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, mainViewModelToRefreshTokenProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static, so viewModel can be set from an already obtained SplashViewModel without the
   * providers.
   */
  public static void injectViewModel(SplashActivity instance, SplashViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
