/*
 * Builds AllServiceViewModel instances on demand, giving each one the UserRepository obtained from
 * the supplied provider.
 */
package com.sollenia.dsclient.view.allservice.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllServiceViewModel_Factory implements Factory<AllServiceViewModel> {
  private final Provider<UserRepository> repoProvider;

  public AllServiceViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AllServiceViewModel get() {
    return new AllServiceViewModel(repoProvider.get());
  }

  public static AllServiceViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new AllServiceViewModel_Factory(repoProvider);
  }
}
