/*
 * Dagger factory for GuanJiaShopListViewModel. get() pulls a UserRepository from the stored
 * provider at call time and passes it to newInstance, which builds the view model.
 */
package com.sollenia.dsclient.view.home.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GuanJiaShopListViewModel_Factory implements Factory<GuanJiaShopListViewModel> {
  private final Provider<UserRepository> repoProvider;

  public GuanJiaShopListViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GuanJiaShopListViewModel get() {
    return newInstance(repoProvider.get());
  }

  // Static entry point used in place of the constructor; it adds no caching or scoping.
  public static GuanJiaShopListViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new GuanJiaShopListViewModel_Factory(repoProvider);
  }

  public static GuanJiaShopListViewModel newInstance(UserRepository repo) {
    return new GuanJiaShopListViewModel(repo);
  }
}
