package com.sollenia.dsclient.view.community;

import com.sollenia.dsclient.view.community.viewmodel.CommentViewNewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentDetailActivity_MembersInjector implements MembersInjector<CommentDetailActivity> {
  private final Provider<CommentViewNewModel> viewModelProvider;

  public CommentDetailActivity_MembersInjector(Provider<CommentViewNewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CommentDetailActivity> create(Provider<CommentViewNewModel> viewModelProvider) {
    return new CommentDetailActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CommentDetailActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(CommentDetailActivity instance, CommentViewNewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
