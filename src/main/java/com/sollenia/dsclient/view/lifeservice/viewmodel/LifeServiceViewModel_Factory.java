/*
 * Supplies a LifeServiceViewModel to Dagger. get reads a UserRepository from the provider held
 * since construction and forwards it to newInstance, which calls the constructor.
 */
package com.sollenia.dsclient.view.lifeservice.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LifeServiceViewModel_Factory implements Factory<LifeServiceViewModel> {
  private final Provider<UserRepository> repoProvider;

  public LifeServiceViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public LifeServiceViewModel get() {
    // This constructs a new view model on every call instead of caching one.
    return newInstance(repoProvider.get());
  }

  public static LifeServiceViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new LifeServiceViewModel_Factory(repoProvider);
  }

  /**
   * This static builder takes the repository directly and skips the provider.
   */
  public static LifeServiceViewModel newInstance(UserRepository repo) {
    return new LifeServiceViewModel(repo);
  }
}
