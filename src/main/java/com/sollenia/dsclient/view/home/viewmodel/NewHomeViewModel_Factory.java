/*
 * Builds a NewHomeViewModel on each get() call, asking the repository provider for a
 * UserRepository every time. Whether instances share one repository therefore depends on that
 * provider. create is a static shortcut for the constructor.
 */
package com.sollenia.dsclient.view.home.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewHomeViewModel_Factory implements Factory<NewHomeViewModel> {
  private final Provider<UserRepository> repoProvider;

  public NewHomeViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public NewHomeViewModel get() {
    return new NewHomeViewModel(repoProvider.get());
  }

  public static NewHomeViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new NewHomeViewModel_Factory(repoProvider);
  }
}
