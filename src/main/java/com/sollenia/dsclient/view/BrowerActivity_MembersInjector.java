/*
 * Fills the dependency fields of a BrowerActivity from four Dagger providers. A component creates
 * the injector through create or the constructor, then calls injectMembers on an existing
 * activity. That call asks each provider for one value and writes it into the activity. The
 * base-class field is set first, through BaseActivity_MembersInjector, and the three fields
 * declared on BrowerActivity follow. The static inject methods set a single field directly, with
 * no provider involved.
 */
package com.sollenia.dsclient.view;

import com.sollenia.dsclient.view.base.BaseActivity_MembersInjector;
import com.sollenia.dsclient.view.block.viewmodel.BrowerViewModel;
import com.sollenia.dsclient.view.home.viewmodel.NewFourHomeViewModel;
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;
import com.sollenia.dsclient.view.house.viewmodel.PayViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowerActivity_MembersInjector implements MembersInjector<BrowerActivity> {
  /**
   * Supplies the MainViewModel that injectMembers passes to the base-class injector instead of
   * assigning it here.
   */
  private final Provider<MainViewModel> mainViewModelToRefreshTokenProvider;

  private final Provider<PayViewModel> viewModelProvider;

  private final Provider<BrowerViewModel> browerViewModelProvider;

  private final Provider<NewFourHomeViewModel> viewModelFourProvider;

  public BrowerActivity_MembersInjector(Provider<MainViewModel> mainViewModelToRefreshTokenProvider, Provider<PayViewModel> viewModelProvider, Provider<BrowerViewModel> browerViewModelProvider, Provider<NewFourHomeViewModel> viewModelFourProvider) {
    this.mainViewModelToRefreshTokenProvider = mainViewModelToRefreshTokenProvider;
    this.viewModelProvider = viewModelProvider;
    this.browerViewModelProvider = browerViewModelProvider;
    this.viewModelFourProvider = viewModelFourProvider;
  }

  public static MembersInjector<BrowerActivity> create(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider, Provider<PayViewModel> viewModelProvider, Provider<BrowerViewModel> browerViewModelProvider, Provider<NewFourHomeViewModel> viewModelFourProvider) {
    return new BrowerActivity_MembersInjector(mainViewModelToRefreshTokenProvider, viewModelProvider, browerViewModelProvider, viewModelFourProvider);
  }

  @Override
  public void injectMembers(BrowerActivity instance) {
    // Each provider's get() is called once per injectMembers call; the base-class field is
    // assigned before the subclass fields.
    BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, mainViewModelToRefreshTokenProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectBrowerViewModel(instance, browerViewModelProvider.get());
    injectViewModelFour(instance, viewModelFourProvider.get());
  }

  /**
   * Plain field assignment, so viewModel must be visible to this package in BrowerActivity; a null
   * argument is stored as is.
   */
  public static void injectViewModel(BrowerActivity instance, PayViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectBrowerViewModel(BrowerActivity instance,
      BrowerViewModel browerViewModel) {
    instance.browerViewModel = browerViewModel;
  }

  public static void injectViewModelFour(BrowerActivity instance,
      NewFourHomeViewModel viewModelFour) {
    instance.viewModelFour = viewModelFour;
  }
}
