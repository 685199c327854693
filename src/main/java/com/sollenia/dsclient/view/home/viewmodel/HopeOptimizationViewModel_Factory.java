/*
 * Dagger factory for HopeOptimizationViewModel. Each get() obtains a UserRepository from the
 * stored provider and passes it to newInstance, which constructs the view model.
 */
package com.sollenia.dsclient.view.home.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HopeOptimizationViewModel_Factory implements Factory<HopeOptimizationViewModel> {
  private final Provider<UserRepository> repoProvider;

  public HopeOptimizationViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public HopeOptimizationViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static HopeOptimizationViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new HopeOptimizationViewModel_Factory(repoProvider);
  }

  // Never returns a shared object, because it always calls the constructor.
  public static HopeOptimizationViewModel newInstance(UserRepository repo) {
    return new HopeOptimizationViewModel(repo);
  }
}
