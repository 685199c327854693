/*
 * Puts a LoginViewModel into a WXEntryActivity's viewModel field. The constructor or create keeps
 * the Provider. Each injectMembers call takes one instance from it and passes it to
 * injectViewModel, which writes the field directly.
 */
package com.sollenia.dsclient.wxapi;

import com.sollenia.dsclient.view.auth.viewmodel.LoginViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXEntryActivity_MembersInjector implements MembersInjector<WXEntryActivity> {
  private final Provider<LoginViewModel> viewModelProvider;

  public WXEntryActivity_MembersInjector(Provider<LoginViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<WXEntryActivity> create(
      Provider<LoginViewModel> viewModelProvider) {
    return new WXEntryActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(WXEntryActivity instance) {
    // get() runs once for each injection.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(WXEntryActivity instance, LoginViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
