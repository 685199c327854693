/*
 * Injects a ChooseCommunityListResultActivity. injectMembers hands a MainViewModel to
 * BaseActivity_MembersInjector, then places a ChooseCommunityListViewResultModel in the activity's
 * viewModel field. This view model type differs from the ChooseCommunityListViewModel used by the
 * related list activities.
 */
package com.sollenia.dsclient.view.mine;

import com.sollenia.dsclient.view.base.BaseActivity_MembersInjector;
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;
import com.sollenia.dsclient.view.mine.viewmodel.ChooseCommunityListViewResultModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseCommunityListResultActivity_MembersInjector implements MembersInjector<ChooseCommunityListResultActivity> {
  /**
   * This value only reaches the activity through the BaseActivity_MembersInjector call.
   */
  private final Provider<MainViewModel> mainViewModelToRefreshTokenProvider;

  private final Provider<ChooseCommunityListViewResultModel> viewModelProvider;

  public ChooseCommunityListResultActivity_MembersInjector(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<ChooseCommunityListViewResultModel> viewModelProvider) {
    this.mainViewModelToRefreshTokenProvider = mainViewModelToRefreshTokenProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ChooseCommunityListResultActivity> create(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<ChooseCommunityListViewResultModel> viewModelProvider) {
    return new ChooseCommunityListResultActivity_MembersInjector(mainViewModelToRefreshTokenProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ChooseCommunityListResultActivity instance) {
    // The base-activity value is set before viewModel, in the same order as the sibling injectors.
    BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, mainViewModelToRefreshTokenProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * This assigns the result view model directly, with no null check. It can be called without an
   * injector instance.
   */
  public static void injectViewModel(ChooseCommunityListResultActivity instance,
      ChooseCommunityListViewResultModel viewModel) {
    instance.viewModel = viewModel;
  }
}
