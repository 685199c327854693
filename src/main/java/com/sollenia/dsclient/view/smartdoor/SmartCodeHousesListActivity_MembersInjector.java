/*
 * Fills a SmartCodeHousesListActivity's viewModel with a SmartCodeHouseListViewModel. The injector
 * keeps only the Provider from create or its constructor. injectMembers takes a value from it on
 * each call and stores it through the static injectViewModel.
 */
package com.sollenia.dsclient.view.smartdoor;

import com.sollenia.dsclient.view.smartdoor.viewmodel.SmartCodeHouseListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartCodeHousesListActivity_MembersInjector implements MembersInjector<SmartCodeHousesListActivity> {
  private final Provider<SmartCodeHouseListViewModel> viewModelProvider;

  public SmartCodeHousesListActivity_MembersInjector(Provider<SmartCodeHouseListViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SmartCodeHousesListActivity> create(Provider<SmartCodeHouseListViewModel> viewModelProvider) {
    return new SmartCodeHousesListActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SmartCodeHousesListActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Callable alone, for example to give the activity a chosen view model. The activity's viewModel
   * field must stay visible to this package.
   */
  public static void injectViewModel(SmartCodeHousesListActivity instance, SmartCodeHouseListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
