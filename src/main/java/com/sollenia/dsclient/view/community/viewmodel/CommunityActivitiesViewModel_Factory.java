/*
 * Builds CommunityActivitiesViewModel instances on demand, giving each one a UserRepository from
 * the supplied provider.
 */
package com.sollenia.dsclient.view.community.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityActivitiesViewModel_Factory implements Factory<CommunityActivitiesViewModel> {
  private final Provider<UserRepository> repoProvider;

  public CommunityActivitiesViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CommunityActivitiesViewModel get() {
    return new CommunityActivitiesViewModel(repoProvider.get());
  }

  public static CommunityActivitiesViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new CommunityActivitiesViewModel_Factory(repoProvider);
  }
}
