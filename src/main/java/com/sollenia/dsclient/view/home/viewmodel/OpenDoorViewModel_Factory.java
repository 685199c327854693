/*
 * Dagger factory that produces OpenDoorViewModel objects. Each get() reads a UserRepository from
 * the provider and hands it to newInstance.
 */
package com.sollenia.dsclient.view.home.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenDoorViewModel_Factory implements Factory<OpenDoorViewModel> {
  private final Provider<UserRepository> repoProvider;

  public OpenDoorViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public OpenDoorViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static OpenDoorViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new OpenDoorViewModel_Factory(repoProvider);
  }

  // Always a new object; any sharing must come from the caller, not from this factory.
  public static OpenDoorViewModel newInstance(UserRepository repo) {
    return new OpenDoorViewModel(repo);
  }
}
