/*
 * Fills the injectable fields of a MineHouseNewListActivity from two providers. injectMembers
 * first hands a MainViewModel to the shared base-activity injector, which sets the inherited
 * token-refresh field. It then sets the activity's own viewModel. Each provider's get is called
 * once per injectMembers call, so whether activities share a view model depends on how those
 * providers were built.
 */
package com.sollenia.dsclient.view.mine;

import com.sollenia.dsclient.view.base.BaseActivity_MembersInjector;
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;
import com.sollenia.dsclient.view.mine.viewmodel.MineHouseNewListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineHouseNewListActivity_MembersInjector implements MembersInjector<MineHouseNewListActivity> {
  private final Provider<MainViewModel> mainViewModelToRefreshTokenProvider;

  private final Provider<MineHouseNewListViewModel> viewModelProvider;

  public MineHouseNewListActivity_MembersInjector(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<MineHouseNewListViewModel> viewModelProvider) {
    this.mainViewModelToRefreshTokenProvider = mainViewModelToRefreshTokenProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MineHouseNewListActivity> create(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<MineHouseNewListViewModel> viewModelProvider) {
    return new MineHouseNewListActivity_MembersInjector(mainViewModelToRefreshTokenProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(MineHouseNewListActivity instance) {
    BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, mainViewModelToRefreshTokenProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static so a caller holding a ready view model can set the field without building an injector.
   * It writes the field directly, so that field must stay reachable from this package.
   */
  public static void injectViewModel(MineHouseNewListActivity instance,
      MineHouseNewListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
