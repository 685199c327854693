/*
 * Builds MineHouseNewListViewModel objects, the type injected into MineHouseNewListActivity's
 * viewModel field. get obtains a UserRepository from the stored provider and passes it to
 * newInstance, so every get yields a new view model wrapping whatever repository the provider
 * returns.
 */
package com.sollenia.dsclient.view.mine.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineHouseNewListViewModel_Factory implements Factory<MineHouseNewListViewModel> {
  private final Provider<UserRepository> repoProvider;

  public MineHouseNewListViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public MineHouseNewListViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static MineHouseNewListViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new MineHouseNewListViewModel_Factory(repoProvider);
  }

  public static MineHouseNewListViewModel newInstance(UserRepository repo) {
    return new MineHouseNewListViewModel(repo);
  }
}
