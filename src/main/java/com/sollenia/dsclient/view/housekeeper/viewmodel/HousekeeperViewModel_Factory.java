/*
 * Builds a HousekeeperViewModel for Dagger. get pulls a UserRepository from the stored provider
 * and passes it to newInstance, which calls the constructor.
 */
package com.sollenia.dsclient.view.housekeeper.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HousekeeperViewModel_Factory implements Factory<HousekeeperViewModel> {
  private final Provider<UserRepository> repoProvider;

  public HousekeeperViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public HousekeeperViewModel get() {
    // Each call constructs a new view model, taking the repository from the provider at that
    // moment.
    return newInstance(repoProvider.get());
  }

  public static HousekeeperViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new HousekeeperViewModel_Factory(repoProvider);
  }

  /**
   * This lets callers that already hold a repository build the view model without a factory.
   */
  public static HousekeeperViewModel newInstance(UserRepository repo) {
    return new HousekeeperViewModel(repo);
  }
}
