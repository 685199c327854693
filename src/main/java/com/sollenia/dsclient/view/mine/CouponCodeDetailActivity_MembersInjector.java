/*
 * Puts a CouponCodeViewModel into a CouponCodeDetailActivity through Dagger's MembersInjector
 * contract. The constructor or create keeps a Provider. Each injectMembers call asks that provider
 * for a value and hands it to injectViewModel, which assigns the activity's viewModel field.
 */
package com.sollenia.dsclient.view.mine;

import com.sollenia.dsclient.view.mine.viewmodel.CouponCodeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponCodeDetailActivity_MembersInjector implements MembersInjector<CouponCodeDetailActivity> {
  private final Provider<CouponCodeViewModel> viewModelProvider;

  public CouponCodeDetailActivity_MembersInjector(Provider<CouponCodeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CouponCodeDetailActivity> create(Provider<CouponCodeViewModel> viewModelProvider) {
    return new CouponCodeDetailActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CouponCodeDetailActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * This only compiles while the activity's viewModel field is visible to this package.
   */
  public static void injectViewModel(CouponCodeDetailActivity instance, CouponCodeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
