/*
 * Supplies SmartCodeViewModel instances to Dagger by passing the result of a UserRepository
 * provider to the view model's constructor.
 */
package com.sollenia.dsclient.view.smartdoor.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartCodeViewModel_Factory implements Factory<SmartCodeViewModel> {
  private final Provider<UserRepository> repoProvider;

  public SmartCodeViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SmartCodeViewModel get() {
    return new SmartCodeViewModel(repoProvider.get());
  }

  /**
   * Static counterpart of the constructor with no checks of its own, so a null provider only fails
   * when get() runs.
   */
  public static SmartCodeViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new SmartCodeViewModel_Factory(repoProvider);
  }
}
