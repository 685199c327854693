/*
 * Injects a SelectACommunityActivity from two providers captured at construction. injectMembers
 * first sets the inherited token-refresh field by calling the base-activity injector with a
 * MainViewModel, then stores a ChooseCommunityListViewModel in the activity's viewModel. The same
 * view-model type feeds RoomNumberActivity. Whether the two screens get one shared instance or
 * separate ones depends on the provider supplied here.
 */
package com.sollenia.dsclient.view.mine;

import com.sollenia.dsclient.view.base.BaseActivity_MembersInjector;
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;
import com.sollenia.dsclient.view.mine.viewmodel.ChooseCommunityListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectACommunityActivity_MembersInjector implements MembersInjector<SelectACommunityActivity> {
  private final Provider<MainViewModel> mainViewModelToRefreshTokenProvider;

  private final Provider<ChooseCommunityListViewModel> viewModelProvider;

  public SelectACommunityActivity_MembersInjector(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<ChooseCommunityListViewModel> viewModelProvider) {
    this.mainViewModelToRefreshTokenProvider = mainViewModelToRefreshTokenProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SelectACommunityActivity> create(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<ChooseCommunityListViewModel> viewModelProvider) {
    return new SelectACommunityActivity_MembersInjector(mainViewModelToRefreshTokenProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SelectACommunityActivity instance) {
    // The base-class field is set before the subclass field, so both are filled by the time
    // injectMembers returns.
    BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, mainViewModelToRefreshTokenProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static setter that callers can use on their own to place a ready view model into the activity
   * without a provider.
   */
  public static void injectViewModel(SelectACommunityActivity instance,
      ChooseCommunityListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
