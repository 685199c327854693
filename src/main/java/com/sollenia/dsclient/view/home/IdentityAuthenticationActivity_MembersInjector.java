/*
 * Completes an IdentityAuthenticationActivity after it is created. The MainViewModel from the
 * first provider is passed to BaseActivity_MembersInjector, and the IdentifyAuthentionViewModel
 * from the second is set on viewModel.
 */
package com.sollenia.dsclient.view.home;

import com.sollenia.dsclient.view.base.BaseActivity_MembersInjector;
import com.sollenia.dsclient.view.home.viewmodel.IdentifyAuthentionViewModel;
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentityAuthenticationActivity_MembersInjector
    implements MembersInjector<IdentityAuthenticationActivity> {
  private final Provider<MainViewModel> mainViewModelToRefreshTokenProvider;

  private final Provider<IdentifyAuthentionViewModel> viewModelProvider;

  public IdentityAuthenticationActivity_MembersInjector(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<IdentifyAuthentionViewModel> viewModelProvider) {
    this.mainViewModelToRefreshTokenProvider = mainViewModelToRefreshTokenProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Same as calling the constructor, with the providers in the same order: the base-activity view
   * model first, then the activity's own.
   */
  public static MembersInjector<IdentityAuthenticationActivity> create(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<IdentifyAuthentionViewModel> viewModelProvider) {
    return new IdentityAuthenticationActivity_MembersInjector(
        mainViewModelToRefreshTokenProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(IdentityAuthenticationActivity instance) {
    // Each provider's get is called once per injectMembers call. Whether repeated calls share an
    // instance is decided by the provider, not here.
    BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(
        instance, mainViewModelToRefreshTokenProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(
      IdentityAuthenticationActivity instance, IdentifyAuthentionViewModel viewModel) {
    // A null instance throws NullPointerException; a null view model is stored unchanged.
    instance.viewModel = viewModel;
  }
}
