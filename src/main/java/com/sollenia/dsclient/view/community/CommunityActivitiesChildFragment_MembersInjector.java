/*
 * Fills the viewModel field of a CommunityActivitiesChildFragment: injectMembers requests a fresh
 * value from the held provider on every call and passes it to the static injectViewModel, which
 * callers can also use to set an instance they already hold.
 */
package com.sollenia.dsclient.view.community;

import com.sollenia.dsclient.view.community.viewmodel.CommunityActivitiesChildViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityActivitiesChildFragment_MembersInjector implements MembersInjector<CommunityActivitiesChildFragment> {
  private final Provider<CommunityActivitiesChildViewModel> viewModelProvider;

  public CommunityActivitiesChildFragment_MembersInjector(
      Provider<CommunityActivitiesChildViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CommunityActivitiesChildFragment> create(
      Provider<CommunityActivitiesChildViewModel> viewModelProvider) {
    return new CommunityActivitiesChildFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CommunityActivitiesChildFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Plain field assignment; the fragment's viewModel field has to be reachable from this package
   * for this to compile.
   */
  public static void injectViewModel(CommunityActivitiesChildFragment instance,
      CommunityActivitiesChildViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
