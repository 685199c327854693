/*
 * Builds InvitationViewModel instances for Dagger; each get call constructs a new one around the
 * UserRepository the stored provider returns.
 */
package com.sollenia.dsclient.view.invitation.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitationViewModel_Factory implements Factory<InvitationViewModel> {
  private final Provider<UserRepository> repoProvider;

  public InvitationViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public InvitationViewModel get() {
    // The repository is resolved per call, and this factory keeps no repository of its own.
    return new InvitationViewModel(repoProvider.get());
  }

  public static InvitationViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new InvitationViewModel_Factory(repoProvider);
  }
}
