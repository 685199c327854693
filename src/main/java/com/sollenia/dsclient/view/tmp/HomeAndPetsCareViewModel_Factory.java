/*
 * Creates a HomeAndPetsCareViewModel on every get() call, passing the UserRepository the provider
 * returns at that moment. Repository sharing across instances depends entirely on that provider.
 * create is a static shortcut for the constructor.
 */
package com.sollenia.dsclient.view.tmp;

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
    return new HomeAndPetsCareViewModel(repoProvider.get());
  }

  public static HomeAndPetsCareViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new HomeAndPetsCareViewModel_Factory(repoProvider);
  }
}
