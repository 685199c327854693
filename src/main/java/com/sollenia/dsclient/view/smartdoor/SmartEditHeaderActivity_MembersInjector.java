/*
 * Dagger injector that gives SmartEditHeaderActivity its SmartHeaderManagerViewModel.
 * injectMembers takes one value from the provider held since construction and hands it to
 * injectViewModel. injectViewModel assigns the activity's viewModel field directly. It is static,
 * so an already obtained view model can be set without any provider.
 */
package com.sollenia.dsclient.view.smartdoor;

import com.sollenia.dsclient.view.smartdoor.viewmodel.SmartHeaderManagerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartEditHeaderActivity_MembersInjector implements MembersInjector<SmartEditHeaderActivity> {
  private final Provider<SmartHeaderManagerViewModel> viewModelProvider;

  public SmartEditHeaderActivity_MembersInjector(Provider<SmartHeaderManagerViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SmartEditHeaderActivity> create(Provider<SmartHeaderManagerViewModel> viewModelProvider) {
    return new SmartEditHeaderActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SmartEditHeaderActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SmartEditHeaderActivity instance, SmartHeaderManagerViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
