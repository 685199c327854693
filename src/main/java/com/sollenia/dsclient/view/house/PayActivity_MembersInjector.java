/*
 * Populates a PayActivity's fields in two steps: a MainViewModel goes to the base-activity
 * injector, then a PayViewModel is written into viewModel. Both providers are fixed at
 * construction and queried once per injectMembers call.
 */
package com.sollenia.dsclient.view.house;

import com.sollenia.dsclient.view.base.BaseActivity_MembersInjector;
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;
import com.sollenia.dsclient.view.house.viewmodel.PayViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayActivity_MembersInjector implements MembersInjector<PayActivity> {
  private final Provider<MainViewModel> mainViewModelToRefreshTokenProvider;

  private final Provider<PayViewModel> viewModelProvider;

  public PayActivity_MembersInjector(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<PayViewModel> viewModelProvider) {
    this.mainViewModelToRefreshTokenProvider = mainViewModelToRefreshTokenProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PayActivity> create(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<PayViewModel> viewModelProvider) {
    return new PayActivity_MembersInjector(mainViewModelToRefreshTokenProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PayActivity instance) {
    BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, mainViewModelToRefreshTokenProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static, so a PayViewModel obtained elsewhere can be assigned without building an injector or
   * any provider.
   */
  public static void injectViewModel(PayActivity instance, PayViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
