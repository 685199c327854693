/*
 * Supplies a MinePointListActivity with a MinePointViewModel. The Provider is kept at
 * construction. Every injectMembers call fetches a value from it and passes it to injectViewModel.
 */
package com.sollenia.dsclient.view.mine;

import com.sollenia.dsclient.view.mine.viewmodel.MinePointViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinePointListActivity_MembersInjector implements MembersInjector<MinePointListActivity> {
  private final Provider<MinePointViewModel> viewModelProvider;

  public MinePointListActivity_MembersInjector(Provider<MinePointViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MinePointListActivity> create(Provider<MinePointViewModel> viewModelProvider) {
    return new MinePointListActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MinePointListActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static, so a caller can set the view model directly, without a provider. The field must stay
   * reachable from this package.
   */
  public static void injectViewModel(MinePointListActivity instance, MinePointViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
