/*
 * Injects an OpenDoorKeyListActivity with the same two view model types as OpenDoorActivity: a
 * MainViewModel for the base activity and an OpenDoorViewModel for viewModel.
 */
package com.sollenia.dsclient.view.home;

import com.sollenia.dsclient.view.base.BaseActivity_MembersInjector;
import com.sollenia.dsclient.view.home.viewmodel.OpenDoorViewModel;
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenDoorKeyListActivity_MembersInjector
    implements MembersInjector<OpenDoorKeyListActivity> {
  private final Provider<MainViewModel> mainViewModelToRefreshTokenProvider;

  /**
   * Whether this activity and OpenDoorActivity share one OpenDoorViewModel depends on how the
   * provider is bound, not on this class.
   */
  private final Provider<OpenDoorViewModel> viewModelProvider;

  public OpenDoorKeyListActivity_MembersInjector(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<OpenDoorViewModel> viewModelProvider) {
    this.mainViewModelToRefreshTokenProvider = mainViewModelToRefreshTokenProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<OpenDoorKeyListActivity> create(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<OpenDoorViewModel> viewModelProvider) {
    return new OpenDoorKeyListActivity_MembersInjector(
        mainViewModelToRefreshTokenProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(OpenDoorKeyListActivity instance) {
    // Sets the inherited field first, then the activity's own. If a get call throws, the fields
    // after it stay unset.
    BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(
        instance, mainViewModelToRefreshTokenProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(
      OpenDoorKeyListActivity instance, OpenDoorViewModel viewModel) {
    // Writes the field directly, so it must be visible from this package; the value is stored
    // unchecked.
    instance.viewModel = viewModel;
  }
}
