/*
 * Fills PendingBillHistoryListFragment's viewModel field from a Provider of
 * PropertyPaymentViewModel. The constructor or create keeps the provider, injectMembers asks it
 * for an instance, and the static injectViewModel writes that instance straight into the field, so
 * the field must stay reachable from this package.
 */
package com.sollenia.dsclient.view.house;

import com.sollenia.dsclient.view.house.viewmodel.PropertyPaymentViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PendingBillHistoryListFragment_MembersInjector implements MembersInjector<PendingBillHistoryListFragment> {
  private final Provider<PropertyPaymentViewModel> viewModelProvider;

  public PendingBillHistoryListFragment_MembersInjector(Provider<PropertyPaymentViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PendingBillHistoryListFragment> create(Provider<PropertyPaymentViewModel> viewModelProvider) {
    return new PendingBillHistoryListFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PendingBillHistoryListFragment instance) {
    // Asks the provider on every call, so whether repeated injections share one view model depends
    // on how the provider is scoped.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PendingBillHistoryListFragment instance, PropertyPaymentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
