package com.sollenia.dsclient.view.community;

import com.sollenia.dsclient.view.community.viewmodel.CommentViewNewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicDetailNewActivity_MembersInjector implements MembersInjector<TopicDetailNewActivity> {
  private final Provider<CommentViewNewModel> viewModelProvider;

  public TopicDetailNewActivity_MembersInjector(Provider<CommentViewNewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TopicDetailNewActivity> create(Provider<CommentViewNewModel> viewModelProvider) {
    return new TopicDetailNewActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(TopicDetailNewActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(TopicDetailNewActivity instance, CommentViewNewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
