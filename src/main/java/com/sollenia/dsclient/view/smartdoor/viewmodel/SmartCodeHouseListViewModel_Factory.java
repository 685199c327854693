/*
 * Builds SmartCodeHouseListViewModel instances for Dagger, pulling a UserRepository from the held
 * provider whenever get() is called.
 */
package com.sollenia.dsclient.view.smartdoor.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartCodeHouseListViewModel_Factory implements Factory<SmartCodeHouseListViewModel> {
  private final Provider<UserRepository> repoProvider;

  public SmartCodeHouseListViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SmartCodeHouseListViewModel get() {
    // Each call constructs a fresh view model, and the repository is fetched from the provider at
    // that moment rather than cached here.
    return new SmartCodeHouseListViewModel(repoProvider.get());
  }

  public static SmartCodeHouseListViewModel_Factory create(
      Provider<UserRepository> repoProvider) {
    return new SmartCodeHouseListViewModel_Factory(repoProvider);
  }
}
