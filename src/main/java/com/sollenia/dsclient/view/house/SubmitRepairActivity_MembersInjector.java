/*
 * Populates a SubmitRepairActivity's fields from two providers kept since construction.
 * injectMembers hands a MainViewModel to the base-activity injector, then assigns a
 * SubmitRepairViewModel to the activity's viewModel field, reading each provider once per call.
 */
package com.sollenia.dsclient.view.house;

import com.sollenia.dsclient.view.base.BaseActivity_MembersInjector;
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;
import com.sollenia.dsclient.view.house.viewmodel.SubmitRepairViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitRepairActivity_MembersInjector implements MembersInjector<SubmitRepairActivity> {
  private final Provider<MainViewModel> mainViewModelToRefreshTokenProvider;

  private final Provider<SubmitRepairViewModel> viewModelProvider;

  public SubmitRepairActivity_MembersInjector(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<SubmitRepairViewModel> viewModelProvider) {
    this.mainViewModelToRefreshTokenProvider = mainViewModelToRefreshTokenProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Equivalent to the constructor; returns it typed as the MembersInjector interface.
   */
  public static MembersInjector<SubmitRepairActivity> create(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<SubmitRepairViewModel> viewModelProvider) {
    return new SubmitRepairActivity_MembersInjector(mainViewModelToRefreshTokenProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SubmitRepairActivity instance) {
    BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, mainViewModelToRefreshTokenProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SubmitRepairActivity instance, SubmitRepairViewModel viewModel) {
    // No null check is made, and the assignment needs viewModel to be visible within this package.
    instance.viewModel = viewModel;
  }
}
