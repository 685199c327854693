/*
 * Creates CouponCodeViewModel instances from a UserRepository. get requests one repository from
 * the stored provider per call and passes it to newInstance. Because newInstance always calls the
 * constructor, no instance is reused between calls.
 */
package com.sollenia.dsclient.view.mine.viewmodel;

import com.sollenia.dsclient.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponCodeViewModel_Factory implements Factory<CouponCodeViewModel> {
  private final Provider<UserRepository> repoProvider;

  public CouponCodeViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CouponCodeViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static CouponCodeViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new CouponCodeViewModel_Factory(repoProvider);
  }

  public static CouponCodeViewModel newInstance(UserRepository repo) {
    return new CouponCodeViewModel(repo);
  }
}
