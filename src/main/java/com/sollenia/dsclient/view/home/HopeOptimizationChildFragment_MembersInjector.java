/*
 * Injects a NewHomeChildViewModel from the community view model package into the viewModel field
 * of HopeOptimizationChildFragment. create only keeps the provider. injectMembers asks it once per
 * call and writes the result straight into the field, which therefore cannot be private.
 */
package com.sollenia.dsclient.view.home;

import com.sollenia.dsclient.view.community.viewmodel.NewHomeChildViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HopeOptimizationChildFragment_MembersInjector implements MembersInjector<HopeOptimizationChildFragment> {
  private final Provider<NewHomeChildViewModel> viewModelProvider;

  public HopeOptimizationChildFragment_MembersInjector(Provider<NewHomeChildViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<HopeOptimizationChildFragment> create(Provider<NewHomeChildViewModel> viewModelProvider) {
    return new HopeOptimizationChildFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(HopeOptimizationChildFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static, so a component can reuse it with a view model it already holds.
   */
  public static void injectViewModel(HopeOptimizationChildFragment instance, NewHomeChildViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
