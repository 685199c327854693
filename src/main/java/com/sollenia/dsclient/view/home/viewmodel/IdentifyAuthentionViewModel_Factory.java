/*
 * Dagger factory for IdentifyAuthentionViewModel. The stored UserRepository provider is queried on
 * every get(), and the result is passed to newInstance to build the view model.
 */
package com.sollenia.dsclient.view.home.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IdentifyAuthentionViewModel_Factory implements Factory<IdentifyAuthentionViewModel> {
  private final Provider<UserRepository> repoProvider;

  public IdentifyAuthentionViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public IdentifyAuthentionViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static IdentifyAuthentionViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new IdentifyAuthentionViewModel_Factory(repoProvider);
  }

  // Static, so it can build a view model from a ready repository without creating a factory.
  public static IdentifyAuthentionViewModel newInstance(UserRepository repo) {
    return new IdentifyAuthentionViewModel(repo);
  }
}
