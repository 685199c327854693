/*
 * Sets a ShopServiceFragment's viewModel field from a single ShopServiceViewModel provider, with
 * no base-class injection step. The provider is read once per injectMembers call.
 */
package com.sollenia.dsclient.view.shop;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopServiceFragment_MembersInjector implements MembersInjector<ShopServiceFragment> {
  private final Provider<ShopServiceViewModel> viewModelProvider;

  public ShopServiceFragment_MembersInjector(Provider<ShopServiceViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ShopServiceFragment> create(
      Provider<ShopServiceViewModel> viewModelProvider) {
    return new ShopServiceFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ShopServiceFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * This assigns the field directly, so the field must stay non-private for code in this package.
   */
  public static void injectViewModel(ShopServiceFragment instance, ShopServiceViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
