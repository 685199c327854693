/*
 * Assigns a LimitedTimeShoppingViewModel to the viewModel field of a
 * LimitedTimeShoppingChildFragment for Dagger; the stored provider is resolved inside
 * injectMembers, and the static injectViewModel performs the field write.
 */
package com.sollenia.dsclient.view.lifeservice;

import com.sollenia.dsclient.view.lifeservice.viewmodel.LimitedTimeShoppingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LimitedTimeShoppingChildFragment_MembersInjector implements MembersInjector<LimitedTimeShoppingChildFragment> {
  private final Provider<LimitedTimeShoppingViewModel> viewModelProvider;

  public LimitedTimeShoppingChildFragment_MembersInjector(
      Provider<LimitedTimeShoppingViewModel> viewModelProvider) {
    // Only the provider is kept, so nothing is created until an instance is injected.
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<LimitedTimeShoppingChildFragment> create(
      Provider<LimitedTimeShoppingViewModel> viewModelProvider) {
    return new LimitedTimeShoppingChildFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(LimitedTimeShoppingChildFragment instance) {
    // One provider call per injected fragment; the provider's scope decides whether fragments
    // share a view model.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(LimitedTimeShoppingChildFragment instance,
      LimitedTimeShoppingViewModel viewModel) {
    // Whatever the provider returned is stored unchanged, replacing the previous value.
    instance.viewModel = viewModel;
  }
}
