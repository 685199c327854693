/*
 * Hands a MineTopicSubmitListFragment a CommunityViewModel. create or the constructor keeps the
 * Provider. injectMembers asks it for a value every time it runs and assigns the value through
 * injectViewModel.
 */
package com.sollenia.dsclient.view.mine;

import com.sollenia.dsclient.view.community.viewmodel.CommunityViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineTopicSubmitListFragment_MembersInjector implements MembersInjector<MineTopicSubmitListFragment> {
  private final Provider<CommunityViewModel> viewModelProvider;

  public MineTopicSubmitListFragment_MembersInjector(Provider<CommunityViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MineTopicSubmitListFragment> create(Provider<CommunityViewModel> viewModelProvider) {
    return new MineTopicSubmitListFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MineTopicSubmitListFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * The fragment's viewModel field needs package or wider visibility for this write to compile,
   * and it is replaced on every call.
   */
  public static void injectViewModel(MineTopicSubmitListFragment instance, CommunityViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
