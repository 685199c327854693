/*
 * Injects a SplashLoginDialogActivity by fetching one MainViewModel from the stored provider per
 * call. It hands that value to the base activity's injector, so only the inherited member is
 * filled and the subclass adds none of its own.
 */
package com.sollenia.dsclient.view.splash;

import com.sollenia.dsclient.view.base.BaseActivity_MembersInjector;
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashLoginDialogActivity_MembersInjector implements MembersInjector<SplashLoginDialogActivity> {
  /**
   * Set once in the constructor and read only inside injectMembers.
   */
  private final Provider<MainViewModel> mainViewModelToRefreshTokenProvider;

  public SplashLoginDialogActivity_MembersInjector(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider) {
    this.mainViewModelToRefreshTokenProvider = mainViewModelToRefreshTokenProvider;
  }

  /**
   * Static factory doing what the constructor does, returning the injector as a MembersInjector.
   */
  public static MembersInjector<SplashLoginDialogActivity> create(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider) {
    return new SplashLoginDialogActivity_MembersInjector(mainViewModelToRefreshTokenProvider);
  }

  @Override
  public void injectMembers(SplashLoginDialogActivity instance) {
    // get() runs on each injection. Whether splash and other activities receive the same
    // MainViewModel depends on the provider binding, not on this class.
    BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, mainViewModelToRefreshTokenProvider.get());
  }
}
