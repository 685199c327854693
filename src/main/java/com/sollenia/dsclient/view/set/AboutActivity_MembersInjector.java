/*
 * Fills an AboutActivity's injected fields from two providers: the MainViewModel field declared on
 * the base activity, then the activity's own SplashViewModel field. Callers get this injector
 * through create and pass each activity to injectMembers.
 */
package com.sollenia.dsclient.view.set;

import com.sollenia.dsclient.view.base.BaseActivity_MembersInjector;
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;
import com.sollenia.dsclient.view.splash.viewmodel.SplashViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<MainViewModel> mainViewModelToRefreshTokenProvider;

  private final Provider<SplashViewModel> viewModelProvider;

  public AboutActivity_MembersInjector(Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<SplashViewModel> viewModelProvider) {
    this.mainViewModelToRefreshTokenProvider = mainViewModelToRefreshTokenProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AboutActivity> create(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<SplashViewModel> viewModelProvider) {
    return new AboutActivity_MembersInjector(mainViewModelToRefreshTokenProvider, viewModelProvider);
  }

  /**
   * Each call asks both providers for a value at that moment, and the base-class field is set
   * before the activity's own field.
   */
  @Override
  public void injectMembers(AboutActivity instance) {
    BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, mainViewModelToRefreshTokenProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * This writes the field directly, so viewModel must stay visible to this package.
   */
  public static void injectViewModel(AboutActivity instance, SplashViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
