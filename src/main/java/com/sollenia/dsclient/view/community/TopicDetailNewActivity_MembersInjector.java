/*
 * Fills TopicDetailNewActivity's two injected fields: the MainViewModel one inherited from
 * BaseActivity and its own CommentViewNewModel, the same view model type the comment detail screen
 * gets. The providers are only stored at construction, and each is asked once per injectMembers
 * call.
 */
package com.sollenia.dsclient.view.community;

import com.sollenia.dsclient.view.base.BaseActivity_MembersInjector;
import com.sollenia.dsclient.view.community.viewmodel.CommentViewNewModel;
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicDetailNewActivity_MembersInjector implements MembersInjector<TopicDetailNewActivity> {
  private final Provider<MainViewModel> mainViewModelToRefreshTokenProvider;

  private final Provider<CommentViewNewModel> viewModelProvider;

  public TopicDetailNewActivity_MembersInjector(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<CommentViewNewModel> viewModelProvider) {
    this.mainViewModelToRefreshTokenProvider = mainViewModelToRefreshTokenProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TopicDetailNewActivity> create(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<CommentViewNewModel> viewModelProvider) {
    return new TopicDetailNewActivity_MembersInjector(mainViewModelToRefreshTokenProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(TopicDetailNewActivity instance) {
    // The inherited field comes first, then viewModel, which CommentSendClickListener later reads
    // as activity.viewModel.
    BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, mainViewModelToRefreshTokenProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so it must be reachable from this package; a caller can use this
   * alone to set viewModel.
   */
  public static void injectViewModel(TopicDetailNewActivity instance, CommentViewNewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
