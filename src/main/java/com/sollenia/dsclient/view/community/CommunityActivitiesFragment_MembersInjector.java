/*
 * Fills the viewModel field of a CommunityActivitiesFragment: injectMembers pulls a value from the
 * stored provider on every call and passes it to the static injectViewModel, which callers can
 * also use on their own.
 */
package com.sollenia.dsclient.view.community;

import com.sollenia.dsclient.view.community.viewmodel.CommunityActivitiesViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityActivitiesFragment_MembersInjector implements MembersInjector<CommunityActivitiesFragment> {
  private final Provider<CommunityActivitiesViewModel> viewModelProvider;

  public CommunityActivitiesFragment_MembersInjector(
      Provider<CommunityActivitiesViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CommunityActivitiesFragment> create(
      Provider<CommunityActivitiesViewModel> viewModelProvider) {
    return new CommunityActivitiesFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CommunityActivitiesFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Sets the field directly, so the field has to stay accessible from this package, and a later
   * call overwrites any earlier value.
   */
  public static void injectViewModel(CommunityActivitiesFragment instance,
      CommunityActivitiesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
