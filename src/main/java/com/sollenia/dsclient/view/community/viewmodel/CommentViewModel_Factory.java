/*
 * Dagger factory for CommentViewModel: get() pulls a UserRepository from its provider on each call
 * and hands it to newInstance, which constructs a fresh view model; create only wraps the
 * provider.
 */
package com.sollenia.dsclient.view.community.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentViewModel_Factory implements Factory<CommentViewModel> {
  private final Provider<UserRepository> repoProvider;

  public CommentViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CommentViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static CommentViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new CommentViewModel_Factory(repoProvider);
  }

  public static CommentViewModel newInstance(UserRepository repo) {
    return new CommentViewModel(repo);
  }
}
