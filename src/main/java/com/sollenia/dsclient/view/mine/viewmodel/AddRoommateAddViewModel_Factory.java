/*
 * Supplies AddRoommateAddViewModel objects, each built around a UserRepository taken from the held
 * provider. get defers to newInstance, which calls the constructor, so two get calls yield two
 * distinct view models.
 */
package com.sollenia.dsclient.view.mine.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddRoommateAddViewModel_Factory implements Factory<AddRoommateAddViewModel> {
  private final Provider<UserRepository> repoProvider;

  public AddRoommateAddViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AddRoommateAddViewModel get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Only stores the provider. The repository is not requested until get runs.
   */
  public static AddRoommateAddViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new AddRoommateAddViewModel_Factory(repoProvider);
  }

  public static AddRoommateAddViewModel newInstance(UserRepository repo) {
    return new AddRoommateAddViewModel(repo);
  }
}
