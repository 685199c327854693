/*
 * Builds ShopServiceViewModel instances from a UserRepository provider: get reads the repository
 * each time and hands it to newInstance, which calls the constructor.
 */
package com.sollenia.dsclient.view.shop;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopServiceViewModel_Factory implements Factory<ShopServiceViewModel> {
  private final Provider<UserRepository> repoProvider;

  public ShopServiceViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ShopServiceViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static ShopServiceViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new ShopServiceViewModel_Factory(repoProvider);
  }

  /**
   * Lets callers build the view model from a repository they already hold, without going through
   * the provider.
   */
  public static ShopServiceViewModel newInstance(UserRepository repo) {
    return new ShopServiceViewModel(repo);
  }
}
