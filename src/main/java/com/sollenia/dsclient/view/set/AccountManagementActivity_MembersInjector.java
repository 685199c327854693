/*
 * Supplies an AccountManagementActivity with its view models: the MainViewModel kept on the base
 * activity, set through BaseActivity_MembersInjector, and the activity's own AccountViewModel. The
 * providers are stored at construction and are only asked for values when injectMembers runs, once
 * for each activity passed in.
 */
package com.sollenia.dsclient.view.set;

import com.sollenia.dsclient.view.base.BaseActivity_MembersInjector;
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;
import com.sollenia.dsclient.view.set.viewmodel.AccountViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountManagementActivity_MembersInjector implements MembersInjector<AccountManagementActivity> {
  private final Provider<MainViewModel> mainViewModelToRefreshTokenProvider;

  private final Provider<AccountViewModel> viewModelProvider;

  public AccountManagementActivity_MembersInjector(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<AccountViewModel> viewModelProvider) {
    this.mainViewModelToRefreshTokenProvider = mainViewModelToRefreshTokenProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AccountManagementActivity> create(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<AccountViewModel> viewModelProvider) {
    return new AccountManagementActivity_MembersInjector(mainViewModelToRefreshTokenProvider, viewModelProvider);
  }

  /**
   * Base-class injection comes first, so the inherited field is already filled when the subclass
   * field is assigned.
   */
  @Override
  public void injectMembers(AccountManagementActivity instance) {
    BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, mainViewModelToRefreshTokenProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * It can be called without an injector instance, and the field must not be private for this
   * direct write to compile.
   */
  public static void injectViewModel(AccountManagementActivity instance, AccountViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
