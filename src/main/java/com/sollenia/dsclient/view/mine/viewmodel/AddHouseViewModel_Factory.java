/*
 * Builds AddHouseViewModel instances around a UserRepository. get asks the stored provider for a
 * repository at call time and passes it to newInstance, so each get call constructs a new view
 * model. create wraps a provider, and newInstance takes a repository already in hand.
 */
package com.sollenia.dsclient.view.mine.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddHouseViewModel_Factory implements Factory<AddHouseViewModel> {
  private final Provider<UserRepository> repoProvider;

  public AddHouseViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AddHouseViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static AddHouseViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new AddHouseViewModel_Factory(repoProvider);
  }

  public static AddHouseViewModel newInstance(UserRepository repo) {
    return new AddHouseViewModel(repo);
  }
}
