/*
 * Fills an AddRoommateSuccessActivity with its dependencies. It gets a MainViewModel from the
 * provider it was built with and passes it to the base activity's injector. Only that inherited
 * member is set here.
 */
package com.sollenia.dsclient.view.mine;

import com.sollenia.dsclient.view.base.BaseActivity_MembersInjector;
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddRoommateSuccessActivity_MembersInjector implements MembersInjector<AddRoommateSuccessActivity> {
  /**
   * This provider is only read inside injectMembers, never at construction.
   */
  private final Provider<MainViewModel> mainViewModelToRefreshTokenProvider;

  public AddRoommateSuccessActivity_MembersInjector(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider) {
    this.mainViewModelToRefreshTokenProvider = mainViewModelToRefreshTokenProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the injector through the
   * MembersInjector interface.
   */
  public static MembersInjector<AddRoommateSuccessActivity> create(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider) {
    return new AddRoommateSuccessActivity_MembersInjector(mainViewModelToRefreshTokenProvider);
  }

  @Override
  public void injectMembers(AddRoommateSuccessActivity instance) {
    // get() runs once per call, so whether separate activities share a MainViewModel depends on
    // how the provider is bound.
    BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, mainViewModelToRefreshTokenProvider.get());
  }
}
