/*
 * Injects a MyRoommateActivity with a MainViewModel for its base activity and a RoommateViewModel,
 * from the mine package, for its viewModel field.
 */
package com.sollenia.dsclient.view.home;

import com.sollenia.dsclient.view.base.BaseActivity_MembersInjector;
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;
import com.sollenia.dsclient.view.mine.viewmodel.RoommateViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRoommateActivity_MembersInjector
    implements MembersInjector<MyRoommateActivity> {
  private final Provider<MainViewModel> mainViewModelToRefreshTokenProvider;

  private final Provider<RoommateViewModel> viewModelProvider;

  public MyRoommateActivity_MembersInjector(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<RoommateViewModel> viewModelProvider) {
    this.mainViewModelToRefreshTokenProvider = mainViewModelToRefreshTokenProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static factory equal to the constructor; the providers are kept as given.
   */
  public static MembersInjector<MyRoommateActivity> create(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<RoommateViewModel> viewModelProvider) {
    return new MyRoommateActivity_MembersInjector(
        mainViewModelToRefreshTokenProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(MyRoommateActivity instance) {
    // The base activity's field is filled before the subclass field. A failure in the first get
    // leaves both unset.
    BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(
        instance, mainViewModelToRefreshTokenProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(
      MyRoommateActivity instance, RoommateViewModel viewModel) {
    // RoommateViewModel is the same type MyRoommateFragment receives, but this method only sets
    // the activity's field.
    instance.viewModel = viewModel;
  }
}
