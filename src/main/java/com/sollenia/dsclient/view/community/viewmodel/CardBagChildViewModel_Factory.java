/*
 * Builds CardBagChildViewModel instances on demand, each constructed with the UserRepository
 * obtained from the supplied provider.
 */
package com.sollenia.dsclient.view.community.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardBagChildViewModel_Factory implements Factory<CardBagChildViewModel> {
  private final Provider<UserRepository> repoProvider;

  public CardBagChildViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CardBagChildViewModel get() {
    return new CardBagChildViewModel(repoProvider.get());
  }

  public static CardBagChildViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new CardBagChildViewModel_Factory(repoProvider);
  }
}
