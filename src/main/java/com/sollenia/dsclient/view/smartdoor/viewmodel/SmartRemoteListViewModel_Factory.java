/*
 * Produces SmartRemoteListViewModel instances for Dagger, handing each new view model whatever
 * UserRepository the stored provider returns at that call.
 */
package com.sollenia.dsclient.view.smartdoor.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartRemoteListViewModel_Factory implements Factory<SmartRemoteListViewModel> {
  private final Provider<UserRepository> repoProvider;

  public SmartRemoteListViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SmartRemoteListViewModel get() {
    // No instance is reused: two get() calls yield two separate view models, even if the provider
    // returns the same repository.
    return new SmartRemoteListViewModel(repoProvider.get());
  }

  public static SmartRemoteListViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new SmartRemoteListViewModel_Factory(repoProvider);
  }
}
