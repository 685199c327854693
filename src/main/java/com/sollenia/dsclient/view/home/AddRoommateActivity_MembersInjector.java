/*
 * Fills the dependency fields of an AddRoommateActivity for Dagger. injectMembers takes a
 * MainViewModel and an IdentifyAuthentionViewModel from the two stored providers. It hands the
 * first to BaseActivity_MembersInjector and sets viewModel itself with the second.
 */
package com.sollenia.dsclient.view.home;

import com.sollenia.dsclient.view.base.BaseActivity_MembersInjector;
import com.sollenia.dsclient.view.home.viewmodel.IdentifyAuthentionViewModel;
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddRoommateActivity_MembersInjector
    implements MembersInjector<AddRoommateActivity> {
  private final Provider<MainViewModel> mainViewModelToRefreshTokenProvider;

  private final Provider<IdentifyAuthentionViewModel> viewModelProvider;

  public AddRoommateActivity_MembersInjector(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<IdentifyAuthentionViewModel> viewModelProvider) {
    this.mainViewModelToRefreshTokenProvider = mainViewModelToRefreshTokenProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AddRoommateActivity> create(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<IdentifyAuthentionViewModel> viewModelProvider) {
    return new AddRoommateActivity_MembersInjector(
        mainViewModelToRefreshTokenProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AddRoommateActivity instance) {
    // The base-class field is set before the subclass field. Each call asks both providers again,
    // so what arrives depends on how each provider is bound.
    BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(
        instance, mainViewModelToRefreshTokenProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(
      AddRoommateActivity instance, IdentifyAuthentionViewModel viewModel) {
    // The field is written directly, so viewModel cannot be private. A null instance throws
    // NullPointerException, while a null viewModel is stored as given.
    instance.viewModel = viewModel;
  }
}
