/*
 * Builds a HomeAndPetsCareViewModel on demand for Dagger, passing its constructor a UserRepository
 * taken from the stored provider at each get call.
 */
package com.sollenia.dsclient.view.home.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeAndPetsCareViewModel_Factory implements Factory<HomeAndPetsCareViewModel> {
  private final Provider<UserRepository> repoProvider;

  public HomeAndPetsCareViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public HomeAndPetsCareViewModel get() {
    // Each call constructs a new view model, and the provider is asked again each time, so whether
    // view models share one repository depends on that provider's scope.
    return new HomeAndPetsCareViewModel(repoProvider.get());
  }

  public static HomeAndPetsCareViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new HomeAndPetsCareViewModel_Factory(repoProvider);
  }
}
