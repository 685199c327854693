/*
 * Fills the two view model fields of a SelectHouseActivity. The MainViewModel goes through
 * BaseActivity_MembersInjector to the base activity, and the SelectHouseViewModel is written to
 * viewModel.
 */
package com.sollenia.dsclient.view.home;

import com.sollenia.dsclient.view.base.BaseActivity_MembersInjector;
import com.sollenia.dsclient.view.home.viewmodel.SelectHouseViewModel;
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectHouseActivity_MembersInjector
    implements MembersInjector<SelectHouseActivity> {
  private final Provider<MainViewModel> mainViewModelToRefreshTokenProvider;

  private final Provider<SelectHouseViewModel> viewModelProvider;

  public SelectHouseActivity_MembersInjector(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<SelectHouseViewModel> viewModelProvider) {
    this.mainViewModelToRefreshTokenProvider = mainViewModelToRefreshTokenProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static factory matching the constructor argument for argument.
   */
  public static MembersInjector<SelectHouseActivity> create(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<SelectHouseViewModel> viewModelProvider) {
    return new SelectHouseActivity_MembersInjector(
        mainViewModelToRefreshTokenProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SelectHouseActivity instance) {
    // Each call to injectMembers asks both providers again, base-class value first, so injecting
    // the same activity twice replaces both fields.
    BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(
        instance, mainViewModelToRefreshTokenProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(
      SelectHouseActivity instance, SelectHouseViewModel viewModel) {
    // Also callable without a provider, for instance to set a view model by hand. A null instance
    // throws NullPointerException.
    instance.viewModel = viewModel;
  }
}
