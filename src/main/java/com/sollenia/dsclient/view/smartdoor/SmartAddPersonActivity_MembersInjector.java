/*
 * Assigns a SmartHeaderManagerViewModel to a SmartAddPersonActivity. The Provider given at
 * construction is read once per injectMembers call. The result goes through injectViewModel into
 * the activity's viewModel field.
 */
package com.sollenia.dsclient.view.smartdoor;

import com.sollenia.dsclient.view.smartdoor.viewmodel.SmartHeaderManagerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartAddPersonActivity_MembersInjector implements MembersInjector<SmartAddPersonActivity> {
  private final Provider<SmartHeaderManagerViewModel> viewModelProvider;

  public SmartAddPersonActivity_MembersInjector(Provider<SmartHeaderManagerViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SmartAddPersonActivity> create(Provider<SmartHeaderManagerViewModel> viewModelProvider) {
    return new SmartAddPersonActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SmartAddPersonActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Injecting the same activity twice calls the provider twice and leaves the second value in the
   * field.
   */
  public static void injectViewModel(SmartAddPersonActivity instance, SmartHeaderManagerViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
