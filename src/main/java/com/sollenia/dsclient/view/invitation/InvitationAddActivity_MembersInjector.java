/*
 * Supplies an InvitationAddActivity with its InvitationViewModel after the activity exists.
 * injectMembers asks the stored provider for a view model and passes it to injectViewModel, which
 * writes it straight into the activity's viewModel field.
 */
package com.sollenia.dsclient.view.invitation;

import com.sollenia.dsclient.view.invitation.viewmodel.InvitationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitationAddActivity_MembersInjector implements MembersInjector<InvitationAddActivity> {
  private final Provider<InvitationViewModel> viewModelProvider;

  public InvitationAddActivity_MembersInjector(Provider<InvitationViewModel> viewModelProvider) {
    // Holding the provider instead of a view model defers creation until injectMembers runs.
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<InvitationAddActivity> create(
      Provider<InvitationViewModel> viewModelProvider) {
    return new InvitationAddActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(InvitationAddActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(InvitationAddActivity instance,
      InvitationViewModel viewModel) {
    // Field assignment only; it overwrites any earlier value.
    instance.viewModel = viewModel;
  }
}
