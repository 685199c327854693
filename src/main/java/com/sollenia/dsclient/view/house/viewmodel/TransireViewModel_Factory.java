/*
 * Builds TransireViewModel instances from a UserRepository provider. Each get() reads that
 * provider and hands the repository to newInstance, which constructs a new view model.
 */
package com.sollenia.dsclient.view.house.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransireViewModel_Factory implements Factory<TransireViewModel> {
  private final Provider<UserRepository> repoProvider;

  public TransireViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public TransireViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static TransireViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new TransireViewModel_Factory(repoProvider);
  }

  /**
   * Constructs directly from a repository, without going through a provider.
   */
  public static TransireViewModel newInstance(UserRepository repo) {
    return new TransireViewModel(repo);
  }
}
