/*
 * Injects a RoomNumberActivity in two steps. The inherited token-refresh field gets a
 * MainViewModel through the base-activity injector, then the activity's viewModel gets a
 * ChooseCommunityListViewModel. SelectACommunityActivity's injector uses the same view-model type,
 * so both screens draw on whatever that provider supplies. Each injectMembers call requests one
 * value from each provider.
 */
package com.sollenia.dsclient.view.mine;

import com.sollenia.dsclient.view.base.BaseActivity_MembersInjector;
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;
import com.sollenia.dsclient.view.mine.viewmodel.ChooseCommunityListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomNumberActivity_MembersInjector implements MembersInjector<RoomNumberActivity> {
  private final Provider<MainViewModel> mainViewModelToRefreshTokenProvider;

  private final Provider<ChooseCommunityListViewModel> viewModelProvider;

  public RoomNumberActivity_MembersInjector(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<ChooseCommunityListViewModel> viewModelProvider) {
    this.mainViewModelToRefreshTokenProvider = mainViewModelToRefreshTokenProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static entry point equivalent to the constructor. It only stores the providers, and nothing is
   * fetched until injectMembers.
   */
  public static MembersInjector<RoomNumberActivity> create(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<ChooseCommunityListViewModel> viewModelProvider) {
    return new RoomNumberActivity_MembersInjector(mainViewModelToRefreshTokenProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(RoomNumberActivity instance) {
    BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, mainViewModelToRefreshTokenProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly. The type is ChooseCommunityListViewModel rather than a
   * room-specific model, which matches the provider held above.
   */
  public static void injectViewModel(RoomNumberActivity instance,
      ChooseCommunityListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
