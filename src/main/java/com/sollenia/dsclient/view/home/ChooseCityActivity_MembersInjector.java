/*
 * Sets the two injected view models of a ChooseCityActivity. injectMembers takes a MainViewModel
 * and a ChooseCityViewModel from the stored providers and assigns them in that order.
 */
package com.sollenia.dsclient.view.home;

import com.sollenia.dsclient.view.base.BaseActivity_MembersInjector;
import com.sollenia.dsclient.view.home.viewmodel.ChooseCityViewModel;
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseCityActivity_MembersInjector
    implements MembersInjector<ChooseCityActivity> {
  /**
   * This provider feeds the field declared on the base activity, which is reached only through
   * BaseActivity_MembersInjector.
   */
  private final Provider<MainViewModel> mainViewModelToRefreshTokenProvider;

  private final Provider<ChooseCityViewModel> viewModelProvider;

  public ChooseCityActivity_MembersInjector(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<ChooseCityViewModel> viewModelProvider) {
    this.mainViewModelToRefreshTokenProvider = mainViewModelToRefreshTokenProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ChooseCityActivity> create(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<ChooseCityViewModel> viewModelProvider) {
    return new ChooseCityActivity_MembersInjector(
        mainViewModelToRefreshTokenProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ChooseCityActivity instance) {
    BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(
        instance, mainViewModelToRefreshTokenProvider.get());
    // Runs after the base-class field is set, so by the time viewModel is written the inherited
    // field already holds its value.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(
      ChooseCityActivity instance, ChooseCityViewModel viewModel) {
    // Public and static, so code holding an instance can set the field without a provider.
    // viewModel must be visible from this package.
    instance.viewModel = viewModel;
  }
}
