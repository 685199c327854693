/*
 * Constructs ChooseCommunityListViewResultModel objects around a UserRepository. get pulls the
 * repository from the provider at call time and delegates to newInstance. create does what the
 * constructor does, returning a factory that holds the provider without calling it.
 */
package com.sollenia.dsclient.view.mine.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseCommunityListViewResultModel_Factory implements Factory<ChooseCommunityListViewResultModel> {
  private final Provider<UserRepository> repoProvider;

  public ChooseCommunityListViewResultModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ChooseCommunityListViewResultModel get() {
    return newInstance(repoProvider.get());
  }

  public static ChooseCommunityListViewResultModel_Factory create(
      Provider<UserRepository> repoProvider) {
    return new ChooseCommunityListViewResultModel_Factory(repoProvider);
  }

  /**
   * Usable without any provider. It passes the given repository straight to the constructor, with
   * no null check.
   */
  public static ChooseCommunityListViewResultModel newInstance(UserRepository repo) {
    return new ChooseCommunityListViewResultModel(repo);
  }
}
