/*
 * Fills the injectable fields of a SmartTakePhotoFromWgtActivity from two Dagger providers. The
 * constructor or create stores them, and injectMembers reads one value from each. It sets the
 * base-activity MainViewModel field first through BaseActivity_MembersInjector, then the
 * activity's viewModel field, which has the type SmartHeaderManagerViewModel.
 */
package com.sollenia.dsclient.view.home;

import com.sollenia.dsclient.view.base.BaseActivity_MembersInjector;
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;
import com.sollenia.dsclient.view.smartdoor.viewmodel.SmartHeaderManagerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartTakePhotoFromWgtActivity_MembersInjector implements
    MembersInjector<SmartTakePhotoFromWgtActivity> {
  private final Provider<MainViewModel> mainViewModelToRefreshTokenProvider;

  private final Provider<SmartHeaderManagerViewModel> viewModelProvider;

  public SmartTakePhotoFromWgtActivity_MembersInjector(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<SmartHeaderManagerViewModel> viewModelProvider) {
    this.mainViewModelToRefreshTokenProvider = mainViewModelToRefreshTokenProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SmartTakePhotoFromWgtActivity> create(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<SmartHeaderManagerViewModel> viewModelProvider) {
    return new SmartTakePhotoFromWgtActivity_MembersInjector(mainViewModelToRefreshTokenProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SmartTakePhotoFromWgtActivity instance) {
    // Both providers are queried at injection time, so each injectMembers call can hand out
    // different instances if the bindings are unscoped.
    BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, mainViewModelToRefreshTokenProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SmartTakePhotoFromWgtActivity instance,
      SmartHeaderManagerViewModel viewModel) {
    // Static and public so other code can assign an already-built view model; the field must not
    // be private for this assignment to compile.
    instance.viewModel = viewModel;
  }
}
