/*
 * Produces ChooseCommunityListViewModel objects, the type injected into both the room-number and
 * community-selection activities. get fetches a UserRepository from its provider and hands it to
 * newInstance, which calls the constructor. Each call therefore returns a new view model, while
 * the repository may or may not be shared, as the provider decides.
 */
package com.sollenia.dsclient.view.mine.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseCommunityListViewModel_Factory implements Factory<ChooseCommunityListViewModel> {
  private final Provider<UserRepository> repoProvider;

  public ChooseCommunityListViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ChooseCommunityListViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static ChooseCommunityListViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new ChooseCommunityListViewModel_Factory(repoProvider);
  }

  public static ChooseCommunityListViewModel newInstance(UserRepository repo) {
    return new ChooseCommunityListViewModel(repo);
  }
}
