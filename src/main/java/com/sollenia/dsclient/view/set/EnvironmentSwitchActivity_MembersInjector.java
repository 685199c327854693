/*
 * Fills an EnvironmentSwitchActivity with its dependencies. It fetches a MainViewModel from the
 * provider kept since construction and delegates the assignment to the base activity's injector.
 * The subclass gets no members of its own from this class.
 */
package com.sollenia.dsclient.view.set;

import com.sollenia.dsclient.view.base.BaseActivity_MembersInjector;
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnvironmentSwitchActivity_MembersInjector implements MembersInjector<EnvironmentSwitchActivity> {
  /**
   * Assigned once in the constructor and consulted only during injection.
   */
  private final Provider<MainViewModel> mainViewModelToRefreshTokenProvider;

  public EnvironmentSwitchActivity_MembersInjector(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider) {
    this.mainViewModelToRefreshTokenProvider = mainViewModelToRefreshTokenProvider;
  }

  /**
   * Equivalent to calling the constructor. The return type is narrowed to MembersInjector.
   */
  public static MembersInjector<EnvironmentSwitchActivity> create(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider) {
    return new EnvironmentSwitchActivity_MembersInjector(mainViewModelToRefreshTokenProvider);
  }

  @Override
  public void injectMembers(EnvironmentSwitchActivity instance) {
    // get() is called once per injection. Its result is passed straight to the base-class injector
    // without being kept here.
    BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, mainViewModelToRefreshTokenProvider.get());
  }
}
