/*
 * Injects a CertificationUpdateActivity, taking each value from a provider given at construction.
 * A MainViewModel goes to the field its base activity declares. A SetShowBirthdayViewModel, from
 * the mine package, goes to its viewModel field.
 */
package com.sollenia.dsclient.view.home;

import com.sollenia.dsclient.view.base.BaseActivity_MembersInjector;
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;
import com.sollenia.dsclient.view.mine.viewmodel.SetShowBirthdayViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertificationUpdateActivity_MembersInjector
    implements MembersInjector<CertificationUpdateActivity> {
  private final Provider<MainViewModel> mainViewModelToRefreshTokenProvider;

  private final Provider<SetShowBirthdayViewModel> viewModelProvider;

  public CertificationUpdateActivity_MembersInjector(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<SetShowBirthdayViewModel> viewModelProvider) {
    this.mainViewModelToRefreshTokenProvider = mainViewModelToRefreshTokenProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * This static factory just wraps the constructor. Both providers are stored without checks, so a
   * null one only fails later, when injectMembers calls get on it.
   */
  public static MembersInjector<CertificationUpdateActivity> create(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<SetShowBirthdayViewModel> viewModelProvider) {
    return new CertificationUpdateActivity_MembersInjector(
        mainViewModelToRefreshTokenProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(CertificationUpdateActivity instance) {
    BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(
        instance, mainViewModelToRefreshTokenProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(
      CertificationUpdateActivity instance, SetShowBirthdayViewModel viewModel) {
    // Assignment only: the value is kept as it comes, with no null check.
    instance.viewModel = viewModel;
  }
}
