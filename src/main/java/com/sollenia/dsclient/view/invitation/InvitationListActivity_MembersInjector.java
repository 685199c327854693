/*
 * Sets the viewModel field of an InvitationListActivity to an InvitationViewModel taken from the
 * provider given at creation; injectMembers does the lookup and injectViewModel the assignment.
 */
package com.sollenia.dsclient.view.invitation;

import com.sollenia.dsclient.view.invitation.viewmodel.InvitationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitationListActivity_MembersInjector implements MembersInjector<InvitationListActivity> {
  private final Provider<InvitationViewModel> viewModelProvider;

  public InvitationListActivity_MembersInjector(Provider<InvitationViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<InvitationListActivity> create(
      Provider<InvitationViewModel> viewModelProvider) {
    return new InvitationListActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(InvitationListActivity instance) {
    // The lookup happens here, so the provider is not touched until an activity is injected.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(InvitationListActivity instance,
      InvitationViewModel viewModel) {
    // Public and static so the field can be set with a known value without using the provider.
    instance.viewModel = viewModel;
  }
}
