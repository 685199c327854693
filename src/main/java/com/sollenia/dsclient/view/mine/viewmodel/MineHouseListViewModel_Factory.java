/*
 * Makes MineHouseListViewModel instances. get takes a UserRepository from the provider held since
 * construction and passes it to newInstance, which builds a new view model on every call. create
 * is the static equivalent of the constructor.
 */
package com.sollenia.dsclient.view.mine.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineHouseListViewModel_Factory implements Factory<MineHouseListViewModel> {
  private final Provider<UserRepository> repoProvider;

  public MineHouseListViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public MineHouseListViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static MineHouseListViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new MineHouseListViewModel_Factory(repoProvider);
  }

  public static MineHouseListViewModel newInstance(UserRepository repo) {
    return new MineHouseListViewModel(repo);
  }
}
