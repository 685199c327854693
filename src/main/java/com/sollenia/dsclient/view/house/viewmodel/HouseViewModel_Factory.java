/*
 * Builds HouseViewModel instances: get() reads the stored UserRepository provider and hands the
 * repository to newInstance, which calls the HouseViewModel constructor.
 */
package com.sollenia.dsclient.view.house.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseViewModel_Factory implements Factory<HouseViewModel> {
  private final Provider<UserRepository> repoProvider;

  public HouseViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public HouseViewModel get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Same as the constructor, exposed as a static entry point.
   */
  public static HouseViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new HouseViewModel_Factory(repoProvider);
  }

  public static HouseViewModel newInstance(UserRepository repo) {
    return new HouseViewModel(repo);
  }
}
