/*
 * Fills HousekeeperFragment's viewModel field for Dagger. injectMembers takes one
 * HousekeeperViewModel from the stored provider and hands it to the static injectViewModel, which
 * assigns the field.
 */
package com.sollenia.dsclient.view.housekeeper;

import com.sollenia.dsclient.view.housekeeper.viewmodel.HousekeeperViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HousekeeperFragment_MembersInjector implements MembersInjector<HousekeeperFragment> {
  private final Provider<HousekeeperViewModel> viewModelProvider;

  public HousekeeperFragment_MembersInjector(Provider<HousekeeperViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<HousekeeperFragment> create(
      Provider<HousekeeperViewModel> viewModelProvider) {
    return new HousekeeperFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(HousekeeperFragment instance) {
    // The provider is asked each time this runs, so whether fragments share a view model is
    // decided by the provider, not here.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * This is public and static, so the field can be set without an injector instance. It is a plain
   * assignment with no null check.
   */
  public static void injectViewModel(HousekeeperFragment instance, HousekeeperViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
