/*
 * Injects a JiFenListActivity in two steps. injectMembers first passes a MainViewModel to
 * BaseActivity_MembersInjector for the base-activity part, then assigns a JiFenViewModel to the
 * activity's own viewModel field. Both values come from the providers given to the constructor or
 * to create.
 */
package com.sollenia.dsclient.view.jifen;

import com.sollenia.dsclient.view.base.BaseActivity_MembersInjector;
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;
import com.sollenia.dsclient.view.jifen.viewmodel.JiFenViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JiFenListActivity_MembersInjector implements MembersInjector<JiFenListActivity> {
  /**
   * This feeds the BaseActivity_MembersInjector step, not a field declared by this activity.
   */
  private final Provider<MainViewModel> mainViewModelToRefreshTokenProvider;

  private final Provider<JiFenViewModel> viewModelProvider;

  public JiFenListActivity_MembersInjector(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<JiFenViewModel> viewModelProvider) {
    this.mainViewModelToRefreshTokenProvider = mainViewModelToRefreshTokenProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<JiFenListActivity> create(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<JiFenViewModel> viewModelProvider) {
    return new JiFenListActivity_MembersInjector(mainViewModelToRefreshTokenProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(JiFenListActivity instance) {
    // The base-activity value is injected before the activity's own field, so the shared base part
    // is filled first.
    BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, mainViewModelToRefreshTokenProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * This is a static assignment with no check, usable without an injector instance.
   */
  public static void injectViewModel(JiFenListActivity instance, JiFenViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
