/*
 * Builds ShelfSpuPaginationChildViewModel instances on request, each constructed with the
 * UserRepository supplied by the stored provider.
 */
package com.sollenia.dsclient.view.community.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShelfSpuPaginationChildViewModel_Factory implements Factory<ShelfSpuPaginationChildViewModel> {
  private final Provider<UserRepository> repoProvider;

  public ShelfSpuPaginationChildViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ShelfSpuPaginationChildViewModel get() {
    return new ShelfSpuPaginationChildViewModel(repoProvider.get());
  }

  public static ShelfSpuPaginationChildViewModel_Factory create(
      Provider<UserRepository> repoProvider) {
    return new ShelfSpuPaginationChildViewModel_Factory(repoProvider);
  }
}
