/*
 * Builds MineOrderHistoryListViewModel instances from a UserRepository provider fixed at
 * construction. get() reads that provider on each call and passes the result to newInstance, which
 * always constructs a new view model.
 */
package com.sollenia.dsclient.view.house.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineOrderHistoryListViewModel_Factory implements Factory<MineOrderHistoryListViewModel> {
  private final Provider<UserRepository> repoProvider;

  public MineOrderHistoryListViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public MineOrderHistoryListViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static MineOrderHistoryListViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new MineOrderHistoryListViewModel_Factory(repoProvider);
  }

  /**
   * Takes the repository directly, so no provider is needed here.
   */
  public static MineOrderHistoryListViewModel newInstance(UserRepository repo) {
    return new MineOrderHistoryListViewModel(repo);
  }
}
