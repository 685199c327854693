/*
 * Sets PendingBillListFragment's viewModel field from a Provider of PropertyPaymentViewModel.
 * create only wraps the constructor, injectMembers fetches one instance from the provider, and
 * injectViewModel assigns it directly, which needs the field to be visible from this package.
 */
package com.sollenia.dsclient.view.house;

import com.sollenia.dsclient.view.house.viewmodel.PropertyPaymentViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PendingBillListFragment_MembersInjector implements MembersInjector<PendingBillListFragment> {
  private final Provider<PropertyPaymentViewModel> viewModelProvider;

  public PendingBillListFragment_MembersInjector(Provider<PropertyPaymentViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PendingBillListFragment> create(Provider<PropertyPaymentViewModel> viewModelProvider) {
    return new PendingBillListFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PendingBillListFragment instance) {
    // A new get() happens on each injection; sharing an instance between fragments comes only from
    // the provider's scope.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PendingBillListFragment instance, PropertyPaymentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
