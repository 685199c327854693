/*
 * Dagger factory for CommentViewNewModel: each get() obtains a UserRepository from the stored
 * provider and constructs a new view model from it through newInstance, which callers holding a
 * repository can also use directly.
 */
package com.sollenia.dsclient.view.community.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentViewNewModel_Factory implements Factory<CommentViewNewModel> {
  private final Provider<UserRepository> repoProvider;

  public CommentViewNewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CommentViewNewModel get() {
    return newInstance(repoProvider.get());
  }

  public static CommentViewNewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new CommentViewNewModel_Factory(repoProvider);
  }

  public static CommentViewNewModel newInstance(UserRepository repo) {
    return new CommentViewNewModel(repo);
  }
}
