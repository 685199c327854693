/*
 * Dagger factory that builds MainHotViewModel objects. get() fetches a UserRepository from the
 * provider each time and passes it to newInstance.
 */
package com.sollenia.dsclient.view.home.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainHotViewModel_Factory implements Factory<MainHotViewModel> {
  private final Provider<UserRepository> repoProvider;

  public MainHotViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public MainHotViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static MainHotViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new MainHotViewModel_Factory(repoProvider);
  }

  // Constructs a fresh object on every call; nothing is cached here.
  public static MainHotViewModel newInstance(UserRepository repo) {
    return new MainHotViewModel(repo);
  }
}
