/*
 * Sets up a ProfileActivity by writing two fields from providers held since construction.
 * injectMembers first passes a MainViewModel to the base-activity injector for the inherited
 * token-refresh field, then stores a ProfileViewModel in the activity's viewModel. create and the
 * constructor do the same thing; neither calls a provider, so no view model exists until
 * injectMembers runs.
 */
package com.sollenia.dsclient.view.mine;

import com.sollenia.dsclient.view.base.BaseActivity_MembersInjector;
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;
import com.sollenia.dsclient.view.mine.viewmodel.ProfileViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<MainViewModel> mainViewModelToRefreshTokenProvider;

  private final Provider<ProfileViewModel> viewModelProvider;

  public ProfileActivity_MembersInjector(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<ProfileViewModel> viewModelProvider) {
    this.mainViewModelToRefreshTokenProvider = mainViewModelToRefreshTokenProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<ProfileViewModel> viewModelProvider) {
    return new ProfileActivity_MembersInjector(mainViewModelToRefreshTokenProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, mainViewModelToRefreshTokenProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Plain field write with no null check, so a null view model from the provider is stored as
   * null.
   */
  public static void injectViewModel(ProfileActivity instance, ProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
