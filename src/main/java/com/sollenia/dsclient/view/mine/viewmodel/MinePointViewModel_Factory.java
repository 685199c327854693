/*
 * Produces MinePointViewModel instances around a UserRepository. get asks the held provider for a
 * repository once per call and delegates to newInstance, which always constructs a new object.
 * create only wraps the provider in a new factory.
 */
package com.sollenia.dsclient.view.mine.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePointViewModel_Factory implements Factory<MinePointViewModel> {
  private final Provider<UserRepository> repoProvider;

  public MinePointViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public MinePointViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static MinePointViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new MinePointViewModel_Factory(repoProvider);
  }

  public static MinePointViewModel newInstance(UserRepository repo) {
    return new MinePointViewModel(repo);
  }
}
