/*
 * Builds PropertyPaymentViewModel instances from a UserRepository provider. Each get() queries the
 * provider and forwards the repository to newInstance, so two calls yield two distinct view
 * models.
 */
package com.sollenia.dsclient.view.house.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyPaymentViewModel_Factory implements Factory<PropertyPaymentViewModel> {
  private final Provider<UserRepository> repoProvider;

  public PropertyPaymentViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public PropertyPaymentViewModel get() {
    // Whatever repository the provider returns is passed on unchecked.
    return newInstance(repoProvider.get());
  }

  public static PropertyPaymentViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new PropertyPaymentViewModel_Factory(repoProvider);
  }

  public static PropertyPaymentViewModel newInstance(UserRepository repo) {
    return new PropertyPaymentViewModel(repo);
  }
}
