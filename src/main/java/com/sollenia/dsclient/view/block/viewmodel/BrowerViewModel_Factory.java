/*
 * Builds BrowerViewModel instances for Dagger: each get() asks the provider for a UserRepository
 * and passes it to newInstance, so a new view model is constructed on every call; newInstance can
 * also be called directly with a repository.
 */
package com.sollenia.dsclient.view.block.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowerViewModel_Factory implements Factory<BrowerViewModel> {
  private final Provider<UserRepository> repoProvider;

  public BrowerViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public BrowerViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static BrowerViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new BrowerViewModel_Factory(repoProvider);
  }

  public static BrowerViewModel newInstance(UserRepository repo) {
    return new BrowerViewModel(repo);
  }
}
