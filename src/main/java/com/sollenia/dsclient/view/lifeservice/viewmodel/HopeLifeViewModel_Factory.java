/*
 * Creates a HopeLifeViewModel for Dagger. get takes a UserRepository from the stored provider and
 * newInstance passes it to the constructor.
 */
package com.sollenia.dsclient.view.lifeservice.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HopeLifeViewModel_Factory implements Factory<HopeLifeViewModel> {
  private final Provider<UserRepository> repoProvider;

  public HopeLifeViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public HopeLifeViewModel get() {
    // A new view model is built on each call, and the repository is fetched from the provider each
    // time.
    return newInstance(repoProvider.get());
  }

  public static HopeLifeViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new HopeLifeViewModel_Factory(repoProvider);
  }

  /**
   * This is a static path for building the view model when a repository is already at hand.
   */
  public static HopeLifeViewModel newInstance(UserRepository repo) {
    return new HopeLifeViewModel(repo);
  }
}
