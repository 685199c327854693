/*
 * Injects a ChooseCommunityListForSelectHouseActivity. injectMembers fills the base-activity part
 * with a MainViewModel via BaseActivity_MembersInjector, then assigns a
 * ChooseCommunityListViewModel to viewModel. It uses the same view model type as
 * ChooseCommunityListActivity, obtained through this injector's own provider.
 */
package com.sollenia.dsclient.view.mine;

import com.sollenia.dsclient.view.base.BaseActivity_MembersInjector;
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;
import com.sollenia.dsclient.view.mine.viewmodel.ChooseCommunityListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseCommunityListForSelectHouseActivity_MembersInjector implements MembersInjector<ChooseCommunityListForSelectHouseActivity> {
  /**
   * This provider's value passes through BaseActivity_MembersInjector rather than a field of this
   * activity.
   */
  private final Provider<MainViewModel> mainViewModelToRefreshTokenProvider;

  private final Provider<ChooseCommunityListViewModel> viewModelProvider;

  public ChooseCommunityListForSelectHouseActivity_MembersInjector(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<ChooseCommunityListViewModel> viewModelProvider) {
    this.mainViewModelToRefreshTokenProvider = mainViewModelToRefreshTokenProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ChooseCommunityListForSelectHouseActivity> create(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<ChooseCommunityListViewModel> viewModelProvider) {
    return new ChooseCommunityListForSelectHouseActivity_MembersInjector(mainViewModelToRefreshTokenProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ChooseCommunityListForSelectHouseActivity instance) {
    // The order is base first, subclass second, matching the other activity injectors in this
    // package.
    BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, mainViewModelToRefreshTokenProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * This public static setter writes the view model into the activity's field directly, without
   * validating it.
   */
  public static void injectViewModel(ChooseCommunityListForSelectHouseActivity instance,
      ChooseCommunityListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
