/*
 * Injects a HouseDetailActivity. injectMembers gives a MainViewModel to
 * BaseActivity_MembersInjector for the base-activity part, then assigns a
 * MineHouseNewListViewModel to the activity's viewModel field. Both providers are fixed at
 * construction.
 */
package com.sollenia.dsclient.view.mine;

import com.sollenia.dsclient.view.base.BaseActivity_MembersInjector;
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;
import com.sollenia.dsclient.view.mine.viewmodel.MineHouseNewListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseDetailActivity_MembersInjector implements MembersInjector<HouseDetailActivity> {
  /**
   * This is passed on to the BaseActivity_MembersInjector helper, not stored in this activity by
   * this class.
   */
  private final Provider<MainViewModel> mainViewModelToRefreshTokenProvider;

  private final Provider<MineHouseNewListViewModel> viewModelProvider;

  public HouseDetailActivity_MembersInjector(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<MineHouseNewListViewModel> viewModelProvider) {
    this.mainViewModelToRefreshTokenProvider = mainViewModelToRefreshTokenProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<HouseDetailActivity> create(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<MineHouseNewListViewModel> viewModelProvider) {
    return new HouseDetailActivity_MembersInjector(mainViewModelToRefreshTokenProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(HouseDetailActivity instance) {
    // The base-activity member is injected first, then the activity's own field.
    BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, mainViewModelToRefreshTokenProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * This static setter writes the MineHouseNewListViewModel into viewModel, with no check. The
   * same type is also injected into HouseDetailAuditActivity.
   */
  public static void injectViewModel(HouseDetailActivity instance,
      MineHouseNewListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
