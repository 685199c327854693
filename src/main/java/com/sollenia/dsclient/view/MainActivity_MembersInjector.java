/*
 * Puts two MainViewModel instances into a MainActivity, one for the field BaseActivity declares
 * and one for the activity's own field. The constructor and create only keep the providers, and
 * injectMembers asks each provider once. Both providers have the same type, so only the argument
 * order tells them apart: swapping them at a call site still compiles but fills the fields the
 * other way round.
 */
package com.sollenia.dsclient.view;

import com.sollenia.dsclient.view.base.BaseActivity_MembersInjector;
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;


import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets MainActivity's injected fields: the base activity's mainViewModelToRefreshToken, then its own viewModel.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainViewModel> mainViewModelToRefreshTokenProvider;

  private final Provider<MainViewModel> viewModelProvider;

  public MainActivity_MembersInjector(Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<MainViewModel> viewModelProvider) {
    this.mainViewModelToRefreshTokenProvider = mainViewModelToRefreshTokenProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<MainViewModel> viewModelProvider) {
    return new MainActivity_MembersInjector(mainViewModelToRefreshTokenProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, mainViewModelToRefreshTokenProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MainActivity instance, MainViewModel viewModel) {
    // A plain field write, so viewModel must be visible from this package rather than private.
    instance.viewModel = viewModel;
  }
}
