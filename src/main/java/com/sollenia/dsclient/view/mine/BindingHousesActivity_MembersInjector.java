/*
 * Injects a BindingHousesActivity by taking one MainViewModel from the stored provider on each
 * injection. It forwards that instance to the base activity's injector, which owns the matching
 * member. No members of the subclass itself are set.
 */
package com.sollenia.dsclient.view.mine;

import com.sollenia.dsclient.view.base.BaseActivity_MembersInjector;
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindingHousesActivity_MembersInjector implements MembersInjector<BindingHousesActivity> {
  /**
   * The provider is held unread until injectMembers is called.
   */
  private final Provider<MainViewModel> mainViewModelToRefreshTokenProvider;

  public BindingHousesActivity_MembersInjector(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider) {
    this.mainViewModelToRefreshTokenProvider = mainViewModelToRefreshTokenProvider;
  }

  /**
   * Builds the same injector as the constructor and exposes it only as a MembersInjector.
   */
  public static MembersInjector<BindingHousesActivity> create(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider) {
    return new BindingHousesActivity_MembersInjector(mainViewModelToRefreshTokenProvider);
  }

  @Override
  public void injectMembers(BindingHousesActivity instance) {
    // A fresh get() happens on every injection. Injecting the same activity twice fetches a value
    // again and passes it on a second time.
    BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, mainViewModelToRefreshTokenProvider.get());
  }
}
