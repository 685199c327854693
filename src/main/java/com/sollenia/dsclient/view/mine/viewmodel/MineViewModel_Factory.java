/*
 * Builds MineViewModel objects, the type NewMineFragment receives in its viewModel field. get
 * pulls a UserRepository from the provider and passes it to newInstance, so each call makes a new
 * view model.
 */
package com.sollenia.dsclient.view.mine.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineViewModel_Factory implements Factory<MineViewModel> {
  private final Provider<UserRepository> repoProvider;

  public MineViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public MineViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static MineViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new MineViewModel_Factory(repoProvider);
  }

  public static MineViewModel newInstance(UserRepository repo) {
    return new MineViewModel(repo);
  }
}
