/*
 * Injects a ChooseCommunityListActivity. injectMembers sends a MainViewModel through
 * BaseActivity_MembersInjector for the base-activity part, then puts a
 * ChooseCommunityListViewModel into the activity's viewModel field. The two providers are captured
 * when the injector is built by the constructor or create.
 */
package com.sollenia.dsclient.view.mine;

import com.sollenia.dsclient.view.base.BaseActivity_MembersInjector;
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;
import com.sollenia.dsclient.view.mine.viewmodel.ChooseCommunityListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseCommunityListActivity_MembersInjector implements MembersInjector<ChooseCommunityListActivity> {
  /**
   * This value is forwarded to BaseActivity_MembersInjector and is not assigned by this class
   * itself.
   */
  private final Provider<MainViewModel> mainViewModelToRefreshTokenProvider;

  private final Provider<ChooseCommunityListViewModel> viewModelProvider;

  public ChooseCommunityListActivity_MembersInjector(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<ChooseCommunityListViewModel> viewModelProvider) {
    this.mainViewModelToRefreshTokenProvider = mainViewModelToRefreshTokenProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ChooseCommunityListActivity> create(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<ChooseCommunityListViewModel> viewModelProvider) {
    return new ChooseCommunityListActivity_MembersInjector(mainViewModelToRefreshTokenProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ChooseCommunityListActivity instance) {
    // The base-activity injection comes first, then the activity's own field.
    BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, mainViewModelToRefreshTokenProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * This sets viewModel directly from a supplied instance, with no null check or injector needed.
   * The same view model type also feeds the house-binding and select-house activities.
   */
  public static void injectViewModel(ChooseCommunityListActivity instance,
      ChooseCommunityListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
