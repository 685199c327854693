/*
 * Dagger factory for HomeViewModelNew. get() resolves a UserRepository from the provider on each
 * call and hands it to newInstance.
 */
package com.sollenia.dsclient.view.home.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeViewModelNew_Factory implements Factory<HomeViewModelNew> {
  private final Provider<UserRepository> repoProvider;

  public HomeViewModelNew_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public HomeViewModelNew get() {
    return newInstance(repoProvider.get());
  }

  public static HomeViewModelNew_Factory create(Provider<UserRepository> repoProvider) {
    return new HomeViewModelNew_Factory(repoProvider);
  }

  // A new view model comes back on every call; no instance is kept.
  public static HomeViewModelNew newInstance(UserRepository repo) {
    return new HomeViewModelNew(repo);
  }
}
