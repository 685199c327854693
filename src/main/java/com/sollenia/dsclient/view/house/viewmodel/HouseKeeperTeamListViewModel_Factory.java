/*
 * Builds HouseKeeperTeamListViewModel instances from a UserRepository provider held since
 * construction. Each get() asks the provider for a repository and passes it to newInstance, which
 * constructs a new view model.
 */
package com.sollenia.dsclient.view.house.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseKeeperTeamListViewModel_Factory implements Factory<HouseKeeperTeamListViewModel> {
  private final Provider<UserRepository> repoProvider;

  public HouseKeeperTeamListViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public HouseKeeperTeamListViewModel get() {
    // A separate instance is returned on every call; nothing here caches it.
    return newInstance(repoProvider.get());
  }

  public static HouseKeeperTeamListViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new HouseKeeperTeamListViewModel_Factory(repoProvider);
  }

  public static HouseKeeperTeamListViewModel newInstance(UserRepository repo) {
    return new HouseKeeperTeamListViewModel(repo);
  }
}
