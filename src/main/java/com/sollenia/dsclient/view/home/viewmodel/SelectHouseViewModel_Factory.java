/*
 * Dagger factory for SelectHouseViewModel. Each get() pulls a UserRepository from the provider and
 * passes it to newInstance, which constructs the view model.
 */
package com.sollenia.dsclient.view.home.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectHouseViewModel_Factory implements Factory<SelectHouseViewModel> {
  private final Provider<UserRepository> repoProvider;

  public SelectHouseViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SelectHouseViewModel get() {
    return newInstance(repoProvider.get());
  }

  // Stores the provider only; no repository is fetched until get() is called.
  public static SelectHouseViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new SelectHouseViewModel_Factory(repoProvider);
  }

  public static SelectHouseViewModel newInstance(UserRepository repo) {
    return new SelectHouseViewModel(repo);
  }
}
