/*
 * Sets the viewModel field on a PendingBillOldHistoryListFragment that already exists. Dagger
 * calls injectMembers, which takes a PropertyPaymentViewModel from the held provider and passes it
 * to the static injectViewModel for the assignment.
 */
package com.sollenia.dsclient.view.house;

import com.sollenia.dsclient.view.house.viewmodel.PropertyPaymentViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PendingBillOldHistoryListFragment_MembersInjector implements MembersInjector<PendingBillOldHistoryListFragment> {
  private final Provider<PropertyPaymentViewModel> viewModelProvider;

  public PendingBillOldHistoryListFragment_MembersInjector(
      Provider<PropertyPaymentViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PendingBillOldHistoryListFragment> create(
      Provider<PropertyPaymentViewModel> viewModelProvider) {
    return new PendingBillOldHistoryListFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PendingBillOldHistoryListFragment instance) {
    // The provider is asked at each injectMembers call, not when this injector is created.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PendingBillOldHistoryListFragment instance,
      PropertyPaymentViewModel viewModel) {
    // Static so the component can also set the field with a view model it already holds, without
    // going through the provider.
    instance.viewModel = viewModel;
  }
}
