/*
 * Members injector for SmartRemoteOpenDoorActivity. It holds a SmartRemoteListViewModel provider,
 * the same view model type used for SmartRemoteOpenDoorListActivity. injectMembers requests one
 * value per call and stores it with injectViewModel. Whether both screens get the same instance
 * depends on how the provider is scoped.
 */
package com.sollenia.dsclient.view.smartdoor;

import com.sollenia.dsclient.view.smartdoor.viewmodel.SmartRemoteListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartRemoteOpenDoorActivity_MembersInjector implements MembersInjector<SmartRemoteOpenDoorActivity> {
  private final Provider<SmartRemoteListViewModel> viewModelProvider;

  public SmartRemoteOpenDoorActivity_MembersInjector(Provider<SmartRemoteListViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SmartRemoteOpenDoorActivity> create(Provider<SmartRemoteListViewModel> viewModelProvider) {
    return new SmartRemoteOpenDoorActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SmartRemoteOpenDoorActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SmartRemoteOpenDoorActivity instance, SmartRemoteListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
