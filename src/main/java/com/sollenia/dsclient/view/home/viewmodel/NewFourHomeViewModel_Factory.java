/*
 * Dagger factory for NewFourHomeViewModel. get() resolves a UserRepository from the stored
 * provider at call time and passes it to newInstance.
 */
package com.sollenia.dsclient.view.home.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewFourHomeViewModel_Factory implements Factory<NewFourHomeViewModel> {
  private final Provider<UserRepository> repoProvider;

  public NewFourHomeViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public NewFourHomeViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static NewFourHomeViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new NewFourHomeViewModel_Factory(repoProvider);
  }

  // Each call constructs a separate view model, so two get() calls return two objects.
  public static NewFourHomeViewModel newInstance(UserRepository repo) {
    return new NewFourHomeViewModel(repo);
  }
}
