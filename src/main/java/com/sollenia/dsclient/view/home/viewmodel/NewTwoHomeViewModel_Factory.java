/*
 * Produces NewTwoHomeViewModel objects for Dagger; get constructs a fresh view model each time and
 * hands it the UserRepository the held provider returns at that moment.
 */
package com.sollenia.dsclient.view.home.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTwoHomeViewModel_Factory implements Factory<NewTwoHomeViewModel> {
  private final Provider<UserRepository> repoProvider;

  /**
   * Keeps the provider unresolved so the repository is looked up lazily.
   */
  public NewTwoHomeViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public NewTwoHomeViewModel get() {
    return new NewTwoHomeViewModel(repoProvider.get());
  }

  public static NewTwoHomeViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new NewTwoHomeViewModel_Factory(repoProvider);
  }
}
