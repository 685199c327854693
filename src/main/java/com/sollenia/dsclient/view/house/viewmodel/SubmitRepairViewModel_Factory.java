/*
 * Builds SubmitRepairViewModel instances from a stored UserRepository provider. get() fetches a
 * repository from it each time and passes it to newInstance, which constructs a new
 * SubmitRepairViewModel.
 */
package com.sollenia.dsclient.view.house.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitRepairViewModel_Factory implements Factory<SubmitRepairViewModel> {
  private final Provider<UserRepository> repoProvider;

  public SubmitRepairViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SubmitRepairViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static SubmitRepairViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new SubmitRepairViewModel_Factory(repoProvider);
  }

  /**
   * Skips the provider and constructs from a repository already obtained.
   */
  public static SubmitRepairViewModel newInstance(UserRepository repo) {
    return new SubmitRepairViewModel(repo);
  }
}
