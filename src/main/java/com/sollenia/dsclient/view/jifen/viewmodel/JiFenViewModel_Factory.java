/*
 * Builds a JiFenViewModel for Dagger. get asks the stored provider for a UserRepository and passes
 * it to newInstance, which runs the constructor.
 */
package com.sollenia.dsclient.view.jifen.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JiFenViewModel_Factory implements Factory<JiFenViewModel> {
  private final Provider<UserRepository> repoProvider;

  public JiFenViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public JiFenViewModel get() {
    // Every call yields a new JiFenViewModel. Only the repository may be shared, depending on its
    // provider.
    return newInstance(repoProvider.get());
  }

  public static JiFenViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new JiFenViewModel_Factory(repoProvider);
  }

  /**
   * This constructs the view model straight from a repository the caller already has.
   */
  public static JiFenViewModel newInstance(UserRepository repo) {
    return new JiFenViewModel(repo);
  }
}
