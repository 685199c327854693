/*
 * Populates a MineOrderHistoryListActivity's injectable fields from two providers held since
 * construction. injectMembers passes a MainViewModel to the base-activity injector and then stores
 * a MineOrderHistoryListViewModel in the activity's viewModel field. Each providers' get() runs
 * once per injectMembers call, so injecting again fetches values anew.
 */
package com.sollenia.dsclient.view.house;

import com.sollenia.dsclient.view.base.BaseActivity_MembersInjector;
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;
import com.sollenia.dsclient.view.house.viewmodel.MineOrderHistoryListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineOrderHistoryListActivity_MembersInjector implements MembersInjector<MineOrderHistoryListActivity> {
  private final Provider<MainViewModel> mainViewModelToRefreshTokenProvider;

  private final Provider<MineOrderHistoryListViewModel> viewModelProvider;

  public MineOrderHistoryListActivity_MembersInjector(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<MineOrderHistoryListViewModel> viewModelProvider) {
    this.mainViewModelToRefreshTokenProvider = mainViewModelToRefreshTokenProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MineOrderHistoryListActivity> create(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<MineOrderHistoryListViewModel> viewModelProvider) {
    return new MineOrderHistoryListActivity_MembersInjector(mainViewModelToRefreshTokenProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(MineOrderHistoryListActivity instance) {
    BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, mainViewModelToRefreshTokenProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MineOrderHistoryListActivity instance,
      MineOrderHistoryListViewModel viewModel) {
    // A direct field write, so viewModel must stay non-private for this package to compile; null
    // is stored as given.
    instance.viewModel = viewModel;
  }
}
