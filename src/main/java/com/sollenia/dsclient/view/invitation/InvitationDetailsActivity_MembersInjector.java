/*
 * Member injector for InvitationDetailsActivity: injectMembers obtains an InvitationViewModel from
 * its provider on each call and sets it on the activity's viewModel field through the static
 * injectViewModel helper.
 */
package com.sollenia.dsclient.view.invitation;

import com.sollenia.dsclient.view.invitation.viewmodel.InvitationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitationDetailsActivity_MembersInjector implements MembersInjector<InvitationDetailsActivity> {
  private final Provider<InvitationViewModel> viewModelProvider;

  public InvitationDetailsActivity_MembersInjector(Provider<InvitationViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Factory method for the component; it does the same as calling the constructor.
   */
  public static MembersInjector<InvitationDetailsActivity> create(
      Provider<InvitationViewModel> viewModelProvider) {
    return new InvitationDetailsActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(InvitationDetailsActivity instance) {
    // One provider lookup per injected activity; whether activities share a view model depends on
    // the provider's scope.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(InvitationDetailsActivity instance,
      InvitationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
