/*
 * Dagger factory for knowledgeViewModel. get() reads a UserRepository from the stored provider
 * each time and builds the view model through newInstance.
 */
package com.sollenia.dsclient.view.home.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class knowledgeViewModel_Factory implements Factory<knowledgeViewModel> {
  private final Provider<UserRepository> repoProvider;

  public knowledgeViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public knowledgeViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static knowledgeViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new knowledgeViewModel_Factory(repoProvider);
  }

  // Invokes the constructor on every call, so no view model is reused.
  public static knowledgeViewModel newInstance(UserRepository repo) {
    return new knowledgeViewModel(repo);
  }
}
