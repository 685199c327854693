/*
 * Injects a ChangeNameActivity with two view models drawn from providers: a MainViewModel set on
 * the inherited base-activity field, and a SetActivityViewModel for its own viewModel field. The
 * constructor and create only store the providers, and no view model is requested until
 * injectMembers is called.
 */
package com.sollenia.dsclient.view.set;

import com.sollenia.dsclient.view.base.BaseActivity_MembersInjector;
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;
import com.sollenia.dsclient.view.mine.viewmodel.SetActivityViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeNameActivity_MembersInjector implements MembersInjector<ChangeNameActivity> {
  private final Provider<MainViewModel> mainViewModelToRefreshTokenProvider;

  private final Provider<SetActivityViewModel> viewModelProvider;

  public ChangeNameActivity_MembersInjector(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<SetActivityViewModel> viewModelProvider) {
    this.mainViewModelToRefreshTokenProvider = mainViewModelToRefreshTokenProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ChangeNameActivity> create(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<SetActivityViewModel> viewModelProvider) {
    return new ChangeNameActivity_MembersInjector(mainViewModelToRefreshTokenProvider, viewModelProvider);
  }

  /**
   * Because get is called on each provider inside this method, each injection receives whatever
   * the provider yields at that time rather than a value captured earlier.
   */
  @Override
  public void injectMembers(ChangeNameActivity instance) {
    BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, mainViewModelToRefreshTokenProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ChangeNameActivity instance, SetActivityViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
