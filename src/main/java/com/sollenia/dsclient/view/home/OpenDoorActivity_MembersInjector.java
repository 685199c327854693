/*
 * Supplies an OpenDoorActivity with two view models, each read from a provider given to the
 * constructor. A MainViewModel is passed to BaseActivity_MembersInjector for the inherited field,
 * and an OpenDoorViewModel goes to its own viewModel field.
 */
package com.sollenia.dsclient.view.home;

import com.sollenia.dsclient.view.base.BaseActivity_MembersInjector;
import com.sollenia.dsclient.view.home.viewmodel.OpenDoorViewModel;
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenDoorActivity_MembersInjector
    implements MembersInjector<OpenDoorActivity> {
  private final Provider<MainViewModel> mainViewModelToRefreshTokenProvider;

  /**
   * The same OpenDoorViewModel type also serves OpenDoorKeyListActivity through its own injector.
   */
  private final Provider<OpenDoorViewModel> viewModelProvider;

  public OpenDoorActivity_MembersInjector(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<OpenDoorViewModel> viewModelProvider) {
    this.mainViewModelToRefreshTokenProvider = mainViewModelToRefreshTokenProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<OpenDoorActivity> create(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<OpenDoorViewModel> viewModelProvider) {
    return new OpenDoorActivity_MembersInjector(
        mainViewModelToRefreshTokenProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(OpenDoorActivity instance) {
    BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(
        instance, mainViewModelToRefreshTokenProvider.get());
    // Runs after the inherited field is set; both get calls repeat on every injectMembers call.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(OpenDoorActivity instance, OpenDoorViewModel viewModel) {
    // Sets the field directly; a null instance throws NullPointerException.
    instance.viewModel = viewModel;
  }
}
