/*
 * Builds CommunityActivitiesChildViewModel instances on request, handing each the UserRepository
 * that the stored provider returns.
 */
package com.sollenia.dsclient.view.community.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityActivitiesChildViewModel_Factory implements Factory<CommunityActivitiesChildViewModel> {
  private final Provider<UserRepository> repoProvider;

  public CommunityActivitiesChildViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CommunityActivitiesChildViewModel get() {
    return new CommunityActivitiesChildViewModel(repoProvider.get());
  }

  public static CommunityActivitiesChildViewModel_Factory create(
      Provider<UserRepository> repoProvider) {
    return new CommunityActivitiesChildViewModel_Factory(repoProvider);
  }
}
