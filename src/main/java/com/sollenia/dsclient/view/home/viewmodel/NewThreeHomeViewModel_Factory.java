/*
 * Supplies NewThreeHomeViewModel instances to Dagger, each built with a UserRepository read from
 * the provider when get runs rather than when the factory is made.
 */
package com.sollenia.dsclient.view.home.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewThreeHomeViewModel_Factory implements Factory<NewThreeHomeViewModel> {
  private final Provider<UserRepository> repoProvider;

  public NewThreeHomeViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public NewThreeHomeViewModel get() {
    return new NewThreeHomeViewModel(repoProvider.get());
  }

  /**
   * Static entry point for the component; it only wraps the provider and resolves nothing yet.
   */
  public static NewThreeHomeViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new NewThreeHomeViewModel_Factory(repoProvider);
  }
}
