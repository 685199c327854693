/*
 * Dagger members injector for SmartCodeOpenDoorActivity. injectMembers asks the SmartCodeViewModel
 * provider for a value on each call and passes it to the static injectViewModel. That method
 * writes the activity's viewModel field directly and needs no injector instance. create is a
 * static factory over the same provider.
 */
package com.sollenia.dsclient.view.smartdoor;

import com.sollenia.dsclient.view.smartdoor.viewmodel.SmartCodeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartCodeOpenDoorActivity_MembersInjector implements MembersInjector<SmartCodeOpenDoorActivity> {
  private final Provider<SmartCodeViewModel> viewModelProvider;

  public SmartCodeOpenDoorActivity_MembersInjector(Provider<SmartCodeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SmartCodeOpenDoorActivity> create(Provider<SmartCodeViewModel> viewModelProvider) {
    return new SmartCodeOpenDoorActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SmartCodeOpenDoorActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SmartCodeOpenDoorActivity instance, SmartCodeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
