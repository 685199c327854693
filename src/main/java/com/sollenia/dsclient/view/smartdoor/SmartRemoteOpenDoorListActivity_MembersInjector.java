/*
 * Sets SmartRemoteOpenDoorListActivity's viewModel field when Dagger injects the activity. The
 * constructor and create store a SmartRemoteListViewModel provider, and injectMembers calls get on
 * it once per injection. The static injectViewModel performs only the field assignment, so it can
 * be used with a view model obtained elsewhere.
 */
package com.sollenia.dsclient.view.smartdoor;

import com.sollenia.dsclient.view.smartdoor.viewmodel.SmartRemoteListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartRemoteOpenDoorListActivity_MembersInjector implements MembersInjector<SmartRemoteOpenDoorListActivity> {
  private final Provider<SmartRemoteListViewModel> viewModelProvider;

  public SmartRemoteOpenDoorListActivity_MembersInjector(Provider<SmartRemoteListViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SmartRemoteOpenDoorListActivity> create(Provider<SmartRemoteListViewModel> viewModelProvider) {
    return new SmartRemoteOpenDoorListActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SmartRemoteOpenDoorListActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SmartRemoteOpenDoorListActivity instance, SmartRemoteListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
