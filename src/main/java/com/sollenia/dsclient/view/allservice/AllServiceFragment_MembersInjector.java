/*
 * Sets the viewModel field of an AllServiceFragment from a Provider: injectMembers asks the
 * provider for a value on each call and passes it to the static injectViewModel, which callers can
 * also use directly with an instance they already hold.
 */
package com.sollenia.dsclient.view.allservice;

import com.sollenia.dsclient.view.allservice.viewmodel.AllServiceViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllServiceFragment_MembersInjector implements MembersInjector<AllServiceFragment> {
  private final Provider<AllServiceViewModel> viewModelProvider;

  public AllServiceFragment_MembersInjector(Provider<AllServiceViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AllServiceFragment> create(
      Provider<AllServiceViewModel> viewModelProvider) {
    return new AllServiceFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AllServiceFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so that field must stay visible from this package.
   */
  public static void injectViewModel(AllServiceFragment instance, AllServiceViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
