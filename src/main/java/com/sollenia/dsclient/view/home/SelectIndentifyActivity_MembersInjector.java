/*
 * Injects a SelectIndentifyActivity with a MainViewModel for its base activity and an
 * IdentifyAuthentionViewModel for its viewModel field. This is the same pair the identity
 * authentication and add roommate injectors use.
 */
package com.sollenia.dsclient.view.home;

import com.sollenia.dsclient.view.base.BaseActivity_MembersInjector;
import com.sollenia.dsclient.view.home.viewmodel.IdentifyAuthentionViewModel;
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectIndentifyActivity_MembersInjector
    implements MembersInjector<SelectIndentifyActivity> {
  private final Provider<MainViewModel> mainViewModelToRefreshTokenProvider;

  /**
   * Supplies the IdentifyAuthentionViewModel; each injectMembers call asks it once.
   */
  private final Provider<IdentifyAuthentionViewModel> viewModelProvider;

  public SelectIndentifyActivity_MembersInjector(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<IdentifyAuthentionViewModel> viewModelProvider) {
    this.mainViewModelToRefreshTokenProvider = mainViewModelToRefreshTokenProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SelectIndentifyActivity> create(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<IdentifyAuthentionViewModel> viewModelProvider) {
    return new SelectIndentifyActivity_MembersInjector(
        mainViewModelToRefreshTokenProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SelectIndentifyActivity instance) {
    // The inherited field is set before the activity's own, and a value from one provider never
    // reaches the other field.
    BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(
        instance, mainViewModelToRefreshTokenProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(
      SelectIndentifyActivity instance, IdentifyAuthentionViewModel viewModel) {
    // Plain assignment; a null view model is stored and a null instance throws
    // NullPointerException.
    instance.viewModel = viewModel;
  }
}
