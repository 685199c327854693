/*
 * Performs Dagger member injection for IdentityAuthenticationUnderReviewActivity. It uses the same
 * IdentifyAuthentionViewModel type as the identity authentication screen, plus the MainViewModel
 * its base activity needs.
 */
package com.sollenia.dsclient.view.home;

import com.sollenia.dsclient.view.base.BaseActivity_MembersInjector;
import com.sollenia.dsclient.view.home.viewmodel.IdentifyAuthentionViewModel;
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentityAuthenticationUnderReviewActivity_MembersInjector
    implements MembersInjector<IdentityAuthenticationUnderReviewActivity> {
  /**
   * Provides the MainViewModel that ends up in the base activity's field.
   */
  private final Provider<MainViewModel> mainViewModelToRefreshTokenProvider;

  /**
   * Provides the activity's own viewModel field; its get is called on every injection.
   */
  private final Provider<IdentifyAuthentionViewModel> viewModelProvider;

  public IdentityAuthenticationUnderReviewActivity_MembersInjector(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<IdentifyAuthentionViewModel> viewModelProvider) {
    this.mainViewModelToRefreshTokenProvider = mainViewModelToRefreshTokenProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<IdentityAuthenticationUnderReviewActivity> create(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<IdentifyAuthentionViewModel> viewModelProvider) {
    return new IdentityAuthenticationUnderReviewActivity_MembersInjector(
        mainViewModelToRefreshTokenProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(IdentityAuthenticationUnderReviewActivity instance) {
    // The inherited field is filled first. If a get call throws, the fields after it stay unset.
    BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(
        instance, mainViewModelToRefreshTokenProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(
      IdentityAuthenticationUnderReviewActivity instance,
      IdentifyAuthentionViewModel viewModel) {
    // This is a field assignment, so viewModel must be reachable from this package.
    instance.viewModel = viewModel;
  }
}
