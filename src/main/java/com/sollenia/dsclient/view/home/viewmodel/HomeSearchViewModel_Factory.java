/*
 * Dagger factory that creates HomeSearchViewModel objects. Each get() asks the provider for a
 * UserRepository and constructs the view model through newInstance.
 */
package com.sollenia.dsclient.view.home.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeSearchViewModel_Factory implements Factory<HomeSearchViewModel> {
  private final Provider<UserRepository> repoProvider;

  public HomeSearchViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public HomeSearchViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static HomeSearchViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new HomeSearchViewModel_Factory(repoProvider);
  }

  // Usable without a factory instance when a repository is already at hand.
  public static HomeSearchViewModel newInstance(UserRepository repo) {
    return new HomeSearchViewModel(repo);
  }
}
