/*
 * Dagger factory for OptimizationGroupBuyingViewModel. get() obtains a UserRepository from the
 * stored provider on every call and delegates construction to newInstance.
 */
package com.sollenia.dsclient.view.home.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OptimizationGroupBuyingViewModel_Factory implements Factory<OptimizationGroupBuyingViewModel> {
  private final Provider<UserRepository> repoProvider;

  public OptimizationGroupBuyingViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public OptimizationGroupBuyingViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static OptimizationGroupBuyingViewModel_Factory create(
      Provider<UserRepository> repoProvider) {
    return new OptimizationGroupBuyingViewModel_Factory(repoProvider);
  }

  // Static and direct: it builds a new view model from whatever repository is passed in.
  public static OptimizationGroupBuyingViewModel newInstance(UserRepository repo) {
    return new OptimizationGroupBuyingViewModel(repo);
  }
}
