/*
 * Supplies CardBagChildFragment with a CardBagChildViewModel. The provider is kept by the
 * constructor or create, injectMembers takes one instance from it, and injectViewModel writes it
 * into the fragment's viewModel field, which must be visible from this package.
 */
package com.sollenia.dsclient.view.mine;

import com.sollenia.dsclient.view.community.viewmodel.CardBagChildViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardBagChildFragment_MembersInjector implements MembersInjector<CardBagChildFragment> {
  private final Provider<CardBagChildViewModel> viewModelProvider;

  public CardBagChildFragment_MembersInjector(Provider<CardBagChildViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CardBagChildFragment> create(Provider<CardBagChildViewModel> viewModelProvider) {
    return new CardBagChildFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CardBagChildFragment instance) {
    // Each injection asks the provider again instead of reusing an earlier instance.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(CardBagChildFragment instance, CardBagChildViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
