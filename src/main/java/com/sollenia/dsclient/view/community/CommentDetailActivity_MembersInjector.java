/*
 * Fills CommentDetailActivity's two injected fields: the MainViewModel field it inherits from
 * BaseActivity and its own CommentViewNewModel. create and the constructor only keep the
 * providers. injectMembers asks each provider once and sets the inherited field before the
 * activity's own.
 */
package com.sollenia.dsclient.view.community;

import com.sollenia.dsclient.view.base.BaseActivity_MembersInjector;
import com.sollenia.dsclient.view.community.viewmodel.CommentViewNewModel;
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentDetailActivity_MembersInjector implements MembersInjector<CommentDetailActivity> {
  /**
   * Feeds the field declared in BaseActivity, which is written through that class's injector
   * helper.
   */
  private final Provider<MainViewModel> mainViewModelToRefreshTokenProvider;

  private final Provider<CommentViewNewModel> viewModelProvider;

  public CommentDetailActivity_MembersInjector(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<CommentViewNewModel> viewModelProvider) {
    this.mainViewModelToRefreshTokenProvider = mainViewModelToRefreshTokenProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CommentDetailActivity> create(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<CommentViewNewModel> viewModelProvider) {
    return new CommentDetailActivity_MembersInjector(mainViewModelToRefreshTokenProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(CommentDetailActivity instance) {
    BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, mainViewModelToRefreshTokenProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static, so a component can set just this field from a view model it already has; the direct
   * write needs the field to be non-private.
   */
  public static void injectViewModel(CommentDetailActivity instance, CommentViewNewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
