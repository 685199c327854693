/*
 * Builds NewHomeChildViewModel instances on demand, passing each one the UserRepository obtained
 * from the stored provider.
 */
package com.sollenia.dsclient.view.community.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewHomeChildViewModel_Factory implements Factory<NewHomeChildViewModel> {
  private final Provider<UserRepository> repoProvider;

  public NewHomeChildViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public NewHomeChildViewModel get() {
    return new NewHomeChildViewModel(repoProvider.get());
  }

  public static NewHomeChildViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new NewHomeChildViewModel_Factory(repoProvider);
  }
}
