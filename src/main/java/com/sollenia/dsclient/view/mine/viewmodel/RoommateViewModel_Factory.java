/*
 * Creates RoommateViewModel instances from a UserRepository. get fetches the repository from the
 * stored provider at call time rather than at construction, then hands it to newInstance, which
 * calls the constructor each time.
 */
package com.sollenia.dsclient.view.mine.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoommateViewModel_Factory implements Factory<RoommateViewModel> {
  private final Provider<UserRepository> repoProvider;

  public RoommateViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public RoommateViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static RoommateViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new RoommateViewModel_Factory(repoProvider);
  }

  public static RoommateViewModel newInstance(UserRepository repo) {
    return new RoommateViewModel(repo);
  }
}
