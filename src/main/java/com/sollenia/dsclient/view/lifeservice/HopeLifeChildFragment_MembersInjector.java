/*
 * Gives a HopeLifeChildFragment its HopeLifeViewModel: injectMembers pulls a view model from the
 * provider handed to create or the constructor and lets injectViewModel store it in the fragment's
 * viewModel field.
 */
package com.sollenia.dsclient.view.lifeservice;

import com.sollenia.dsclient.view.lifeservice.viewmodel.HopeLifeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HopeLifeChildFragment_MembersInjector implements MembersInjector<HopeLifeChildFragment> {
  private final Provider<HopeLifeViewModel> viewModelProvider;

  public HopeLifeChildFragment_MembersInjector(Provider<HopeLifeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<HopeLifeChildFragment> create(
      Provider<HopeLifeViewModel> viewModelProvider) {
    return new HopeLifeChildFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(HopeLifeChildFragment instance) {
    // Each injected fragment triggers one provider lookup.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(HopeLifeChildFragment instance, HopeLifeViewModel viewModel) {
    // Plain write that replaces any earlier value in the field.
    instance.viewModel = viewModel;
  }
}
