/*
 * Builds ChooseTagViewModel instances from a UserRepository provider. Every get() call reads that
 * provider and constructs a new view model via newInstance.
 */
package com.sollenia.dsclient.view.house.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseTagViewModel_Factory implements Factory<ChooseTagViewModel> {
  private final Provider<UserRepository> repoProvider;

  public ChooseTagViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ChooseTagViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static ChooseTagViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new ChooseTagViewModel_Factory(repoProvider);
  }

  /**
   * Usable without a provider when a UserRepository is already at hand.
   */
  public static ChooseTagViewModel newInstance(UserRepository repo) {
    return new ChooseTagViewModel(repo);
  }
}
