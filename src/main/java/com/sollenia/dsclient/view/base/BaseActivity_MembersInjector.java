/*
 * Sets the MainViewModel field on any BaseActivity, whatever its binding type VB, from a single
 * Dagger provider. injectMembers pulls one value and delegates to the static
 * injectMainViewModelToRefreshToken. Subclass injectors such as BrowerActivity_MembersInjector
 * also call that method, so the base field is filled during their own injection.
 */
package com.sollenia.dsclient.view.base;

import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<VB extends ViewDataBinding> implements MembersInjector<BaseActivity<VB>> {
  private final Provider<MainViewModel> mainViewModelToRefreshTokenProvider;

  public BaseActivity_MembersInjector(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider) {
    this.mainViewModelToRefreshTokenProvider = mainViewModelToRefreshTokenProvider;
  }

  public static <VB extends ViewDataBinding> MembersInjector<BaseActivity<VB>> create(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider) {
    return new BaseActivity_MembersInjector<VB>(mainViewModelToRefreshTokenProvider);
  }

  @Override
  public void injectMembers(BaseActivity<VB> instance) {
    injectMainViewModelToRefreshToken(instance, mainViewModelToRefreshTokenProvider.get());
  }

  /**
   * Generic over VB only so it accepts any BaseActivity subclass; it writes the field directly.
   */
  public static <VB extends ViewDataBinding> void injectMainViewModelToRefreshToken(
      BaseActivity<VB> instance, MainViewModel mainViewModelToRefreshToken) {
    instance.mainViewModelToRefreshToken = mainViewModelToRefreshToken;
  }
}
