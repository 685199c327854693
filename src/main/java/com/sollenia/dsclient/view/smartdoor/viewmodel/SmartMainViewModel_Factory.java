/*
 * Creates SmartMainViewModel objects for Dagger, and its only state is the UserRepository
 * provider, which is read once per get() call.
 */
package com.sollenia.dsclient.view.smartdoor.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartMainViewModel_Factory implements Factory<SmartMainViewModel> {
  /**
   * Set once by the constructor and never changed, so every get() call reads the same provider.
   */
  private final Provider<UserRepository> repoProvider;

  public SmartMainViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SmartMainViewModel get() {
    return new SmartMainViewModel(repoProvider.get());
  }

  public static SmartMainViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new SmartMainViewModel_Factory(repoProvider);
  }
}
