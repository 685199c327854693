/*
 * Supplies SetActivityViewModel objects built around a UserRepository. get requests one repository
 * per call from the held provider and passes it to newInstance. A caller that already has a
 * repository can call newInstance directly and skip the provider.
 */
package com.sollenia.dsclient.view.mine.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetActivityViewModel_Factory implements Factory<SetActivityViewModel> {
  private final Provider<UserRepository> repoProvider;

  public SetActivityViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SetActivityViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static SetActivityViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new SetActivityViewModel_Factory(repoProvider);
  }

  public static SetActivityViewModel newInstance(UserRepository repo) {
    return new SetActivityViewModel(repo);
  }
}
