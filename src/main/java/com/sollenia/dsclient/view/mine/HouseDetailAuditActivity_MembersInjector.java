/*
 * Injects a HouseDetailAuditActivity. injectMembers first lets BaseActivity_MembersInjector set
 * the base-activity MainViewModel, then assigns a MineHouseNewListViewModel to viewModel. It uses
 * the same view model type as HouseDetailActivity, supplied through this injector's own provider.
 */
package com.sollenia.dsclient.view.mine;

import com.sollenia.dsclient.view.base.BaseActivity_MembersInjector;
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;
import com.sollenia.dsclient.view.mine.viewmodel.MineHouseNewListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseDetailAuditActivity_MembersInjector implements MembersInjector<HouseDetailAuditActivity> {
  /**
   * This value reaches the activity only via the BaseActivity_MembersInjector call.
   */
  private final Provider<MainViewModel> mainViewModelToRefreshTokenProvider;

  private final Provider<MineHouseNewListViewModel> viewModelProvider;

  public HouseDetailAuditActivity_MembersInjector(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<MineHouseNewListViewModel> viewModelProvider) {
    this.mainViewModelToRefreshTokenProvider = mainViewModelToRefreshTokenProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<HouseDetailAuditActivity> create(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<MineHouseNewListViewModel> viewModelProvider) {
    return new HouseDetailAuditActivity_MembersInjector(mainViewModelToRefreshTokenProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(HouseDetailAuditActivity instance) {
    // The base part is filled before the activity-specific field, keeping the order used
    // throughout these injectors.
    BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, mainViewModelToRefreshTokenProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * This public static setter assigns the supplied view model directly, with no null check, and
   * needs no injector instance.
   */
  public static void injectViewModel(HouseDetailAuditActivity instance,
      MineHouseNewListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
