/*
 * Injects a CommunityViewModel into a MineTopicCommentListFragment. The injector holds only the
 * Provider. On each injectMembers call it reads one value and writes it into the fragment's
 * viewModel field via injectViewModel.
 */
package com.sollenia.dsclient.view.mine;

import com.sollenia.dsclient.view.community.viewmodel.CommunityViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineTopicCommentListFragment_MembersInjector implements MembersInjector<MineTopicCommentListFragment> {
  private final Provider<CommunityViewModel> viewModelProvider;

  public MineTopicCommentListFragment_MembersInjector(Provider<CommunityViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MineTopicCommentListFragment> create(Provider<CommunityViewModel> viewModelProvider) {
    return new MineTopicCommentListFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MineTopicCommentListFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * A plain field write with no check, so a null viewModel passed here lands in the fragment as
   * is.
   */
  public static void injectViewModel(MineTopicCommentListFragment instance, CommunityViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
