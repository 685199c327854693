/*
 * Fills the viewModel field of a ShopBrowerFragment with a BrowerViewModel: injectMembers takes a
 * value from the provider on each call and passes it to the static injectViewModel, which can also
 * assign an instance directly.
 */
package com.sollenia.dsclient.view.block;

import com.sollenia.dsclient.view.house.viewmodel.BrowerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopBrowerFragment_MembersInjector implements MembersInjector<ShopBrowerFragment> {
  private final Provider<BrowerViewModel> viewModelProvider;

  public ShopBrowerFragment_MembersInjector(Provider<BrowerViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ShopBrowerFragment> create(
      Provider<BrowerViewModel> viewModelProvider) {
    return new ShopBrowerFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ShopBrowerFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the field without checks, so a null argument leaves the fragment with a null
   * viewModel.
   */
  public static void injectViewModel(ShopBrowerFragment instance, BrowerViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
