/*
 * Populates a SetActivity's injected fields from two providers: a MainViewModel for the field
 * declared in the base activity, and the same SetActivityViewModel type the name-change screen
 * uses for its own viewModel field. Both providers are kept in final fields and are read only
 * inside injectMembers.
 */
package com.sollenia.dsclient.view.set;

import com.sollenia.dsclient.view.base.BaseActivity_MembersInjector;
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;
import com.sollenia.dsclient.view.mine.viewmodel.SetActivityViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetActivity_MembersInjector implements MembersInjector<SetActivity> {
  private final Provider<MainViewModel> mainViewModelToRefreshTokenProvider;

  private final Provider<SetActivityViewModel> viewModelProvider;

  public SetActivity_MembersInjector(Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<SetActivityViewModel> viewModelProvider) {
    this.mainViewModelToRefreshTokenProvider = mainViewModelToRefreshTokenProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SetActivity> create(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<SetActivityViewModel> viewModelProvider) {
    return new SetActivity_MembersInjector(mainViewModelToRefreshTokenProvider, viewModelProvider);
  }

  /**
   * The base-class field is assigned first, and both values come from new get calls on every
   * injection.
   */
  @Override
  public void injectMembers(SetActivity instance) {
    BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, mainViewModelToRefreshTokenProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SetActivity instance, SetActivityViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
