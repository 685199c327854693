/*
 * Gives a MineActivityListActivity its CommunityNewViewModel. create wraps the Provider in a new
 * injector. injectMembers pulls one value from the provider per call and stores it through
 * injectViewModel.
 */
package com.sollenia.dsclient.view.mine;

import com.sollenia.dsclient.view.community.viewmodel.CommunityNewViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineActivityListActivity_MembersInjector implements MembersInjector<MineActivityListActivity> {
  /**
   * The provider itself is kept, not a value, so each injectMembers call gets whatever it yields
   * at that moment.
   */
  private final Provider<CommunityNewViewModel> viewModelProvider;

  public MineActivityListActivity_MembersInjector(Provider<CommunityNewViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MineActivityListActivity> create(Provider<CommunityNewViewModel> viewModelProvider) {
    return new MineActivityListActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MineActivityListActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MineActivityListActivity instance, CommunityNewViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
