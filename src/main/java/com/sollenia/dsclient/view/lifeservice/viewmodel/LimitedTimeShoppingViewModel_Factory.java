/*
 * Produces a LimitedTimeShoppingViewModel for Dagger. get fetches a UserRepository from the stored
 * provider and passes it to newInstance, which invokes the constructor.
 */
package com.sollenia.dsclient.view.lifeservice.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LimitedTimeShoppingViewModel_Factory implements Factory<LimitedTimeShoppingViewModel> {
  private final Provider<UserRepository> repoProvider;

  public LimitedTimeShoppingViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public LimitedTimeShoppingViewModel get() {
    // Each call returns a new LimitedTimeShoppingViewModel, built around whatever repository the
    // provider returns.
    return newInstance(repoProvider.get());
  }

  public static LimitedTimeShoppingViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new LimitedTimeShoppingViewModel_Factory(repoProvider);
  }

  /**
   * This builds the view model from a given repository, without going through a provider.
   */
  public static LimitedTimeShoppingViewModel newInstance(UserRepository repo) {
    return new LimitedTimeShoppingViewModel(repo);
  }
}
