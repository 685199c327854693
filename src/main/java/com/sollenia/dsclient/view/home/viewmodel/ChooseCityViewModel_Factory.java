/*
 * Dagger factory that builds ChooseCityViewModel instances from a UserRepository provider. get()
 * reads the provider on each call and passes the repository to newInstance.
 */
package com.sollenia.dsclient.view.home.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChooseCityViewModel_Factory implements Factory<ChooseCityViewModel> {
  private final Provider<UserRepository> repoProvider;

  public ChooseCityViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ChooseCityViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static ChooseCityViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new ChooseCityViewModel_Factory(repoProvider);
  }

  // Always constructs a new object, so every get() yields a distinct view model.
  public static ChooseCityViewModel newInstance(UserRepository repo) {
    return new ChooseCityViewModel(repo);
  }
}
