/*
 * Dagger factory for MultidimensionalModel. It stores a UserRepository provider, and each get()
 * reads the provider and builds the model through newInstance.
 */
package com.sollenia.dsclient.view.home.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultidimensionalModel_Factory implements Factory<MultidimensionalModel> {
  private final Provider<UserRepository> repoProvider;

  public MultidimensionalModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public MultidimensionalModel get() {
    return newInstance(repoProvider.get());
  }

  // Only wraps the constructor; the provider is not read until get() runs.
  public static MultidimensionalModel_Factory create(Provider<UserRepository> repoProvider) {
    return new MultidimensionalModel_Factory(repoProvider);
  }

  public static MultidimensionalModel newInstance(UserRepository repo) {
    return new MultidimensionalModel(repo);
  }
}
