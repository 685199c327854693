/*
 * Dagger factory for DiscountZoneViewModel. It keeps a UserRepository provider, and get() fetches
 * a repository from it on each call before delegating to newInstance.
 */
package com.sollenia.dsclient.view.home.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscountZoneViewModel_Factory implements Factory<DiscountZoneViewModel> {
  private final Provider<UserRepository> repoProvider;

  public DiscountZoneViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public DiscountZoneViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static DiscountZoneViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new DiscountZoneViewModel_Factory(repoProvider);
  }

  // Calls the constructor directly, so repeated get() calls never reuse a view model.
  public static DiscountZoneViewModel newInstance(UserRepository repo) {
    return new DiscountZoneViewModel(repo);
  }
}
