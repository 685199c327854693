/*
 * Builds TransireViewAddModel instances: get() reads the UserRepository provider kept since
 * construction and passes the repository to newInstance, which constructs a new object per call.
 */
package com.sollenia.dsclient.view.house.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransireViewAddModel_Factory implements Factory<TransireViewAddModel> {
  private final Provider<UserRepository> repoProvider;

  public TransireViewAddModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public TransireViewAddModel get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Wraps the provider in a new factory each time it is called.
   */
  public static TransireViewAddModel_Factory create(Provider<UserRepository> repoProvider) {
    return new TransireViewAddModel_Factory(repoProvider);
  }

  public static TransireViewAddModel newInstance(UserRepository repo) {
    return new TransireViewAddModel(repo);
  }
}
