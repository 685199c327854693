/*
 * Constructs SetShowBirthdayViewModel instances around a UserRepository. get delays the provider
 * call until a view model is wanted, then passes the repository to newInstance, which always
 * returns a new object. create builds the factory from a provider without calling it.
 */
package com.sollenia.dsclient.view.mine.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetShowBirthdayViewModel_Factory implements Factory<SetShowBirthdayViewModel> {
  private final Provider<UserRepository> repoProvider;

  public SetShowBirthdayViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SetShowBirthdayViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static SetShowBirthdayViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new SetShowBirthdayViewModel_Factory(repoProvider);
  }

  public static SetShowBirthdayViewModel newInstance(UserRepository repo) {
    return new SetShowBirthdayViewModel(repo);
  }
}
