/*
 * Fills SmartDoorActivity's viewModel field for Dagger. The constructor and create keep one
 * SmartMainViewModel provider, and injectMembers reads it once per call. The static
 * injectViewModel does the plain field write, so it can also be called with a view model obtained
 * elsewhere.
 */
package com.sollenia.dsclient.view.smartdoor;

import com.sollenia.dsclient.view.smartdoor.viewmodel.SmartMainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartDoorActivity_MembersInjector implements MembersInjector<SmartDoorActivity> {
  private final Provider<SmartMainViewModel> viewModelProvider;

  public SmartDoorActivity_MembersInjector(Provider<SmartMainViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SmartDoorActivity> create(Provider<SmartMainViewModel> viewModelProvider) {
    return new SmartDoorActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SmartDoorActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SmartDoorActivity instance, SmartMainViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
