/*
 * Injects a BrowerViewModel into a BrowerFragment's viewModel field. A Dagger component obtains
 * the injector through create and then calls injectMembers. That call takes one value from the
 * provider and assigns it through the static injectViewModel.
 */
package com.sollenia.dsclient.view.block;

import com.sollenia.dsclient.view.block.viewmodel.BrowerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowerFragment_MembersInjector implements MembersInjector<BrowerFragment> {
  private final Provider<BrowerViewModel> viewModelProvider;

  public BrowerFragment_MembersInjector(Provider<BrowerViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BrowerFragment> create(
      Provider<BrowerViewModel> viewModelProvider) {
    return new BrowerFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(BrowerFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(BrowerFragment instance, BrowerViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
