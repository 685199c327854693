/*
 * Supplies an AppMessageActivity with its view models for Dagger. It keeps one provider for the
 * MainViewModel the base activity holds and one for NewsViewModel.
 */
package com.sollenia.dsclient.view.home;

import com.sollenia.dsclient.view.base.BaseActivity_MembersInjector;
import com.sollenia.dsclient.view.home.viewmodel.NewsViewModel;
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppMessageActivity_MembersInjector
    implements MembersInjector<AppMessageActivity> {
  private final Provider<MainViewModel> mainViewModelToRefreshTokenProvider;

  private final Provider<NewsViewModel> viewModelProvider;

  public AppMessageActivity_MembersInjector(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<NewsViewModel> viewModelProvider) {
    this.mainViewModelToRefreshTokenProvider = mainViewModelToRefreshTokenProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AppMessageActivity> create(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<NewsViewModel> viewModelProvider) {
    return new AppMessageActivity_MembersInjector(
        mainViewModelToRefreshTokenProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AppMessageActivity instance) {
    // On each injection both providers are asked for a value. The base activity's field is filled
    // first through BaseActivity_MembersInjector, then this class's own viewModel field.
    BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(
        instance, mainViewModelToRefreshTokenProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AppMessageActivity instance, NewsViewModel viewModel) {
    // This is a direct field write from another class, so viewModel cannot be private. Passing
    // null as instance fails with NullPointerException.
    instance.viewModel = viewModel;
  }
}
