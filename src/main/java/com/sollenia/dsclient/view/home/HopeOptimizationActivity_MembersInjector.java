/*
 * Injects one field, the HopeOptimizationViewModel, into HopeOptimizationActivity; no BaseActivity
 * field is set here. The provider is stored at construction and asked once per injectMembers call.
 */
package com.sollenia.dsclient.view.home;

import com.sollenia.dsclient.view.home.viewmodel.HopeOptimizationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HopeOptimizationActivity_MembersInjector implements MembersInjector<HopeOptimizationActivity> {
  private final Provider<HopeOptimizationViewModel> viewModelProvider;

  public HopeOptimizationActivity_MembersInjector(Provider<HopeOptimizationViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<HopeOptimizationActivity> create(Provider<HopeOptimizationViewModel> viewModelProvider) {
    return new HopeOptimizationActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(HopeOptimizationActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * A direct field write, so viewModel must be visible from this package.
   */
  public static void injectViewModel(HopeOptimizationActivity instance, HopeOptimizationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
