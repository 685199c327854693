/*
 * Fills two view-model fields of a NewMineFragment: viewModel from a MineViewModel provider and
 * viewModelFour from a NewFourHomeViewModel provider. Unlike the activity injectors beside it, it
 * calls no base-class injector, so only these two fields are set. injectMembers asks each provider
 * once, in that order, and passes the results to static setters that write the fields directly.
 */
package com.sollenia.dsclient.view.mine;

import com.sollenia.dsclient.view.home.viewmodel.NewFourHomeViewModel;
import com.sollenia.dsclient.view.mine.viewmodel.MineViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMineFragment_MembersInjector implements MembersInjector<NewMineFragment> {
  private final Provider<MineViewModel> viewModelProvider;

  private final Provider<NewFourHomeViewModel> viewModelFourProvider;

  public NewMineFragment_MembersInjector(Provider<MineViewModel> viewModelProvider,
      Provider<NewFourHomeViewModel> viewModelFourProvider) {
    this.viewModelProvider = viewModelProvider;
    this.viewModelFourProvider = viewModelFourProvider;
  }

  public static MembersInjector<NewMineFragment> create(Provider<MineViewModel> viewModelProvider,
      Provider<NewFourHomeViewModel> viewModelFourProvider) {
    return new NewMineFragment_MembersInjector(viewModelProvider, viewModelFourProvider);
  }

  @Override
  public void injectMembers(NewMineFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectViewModelFour(instance, viewModelFourProvider.get());
  }

  public static void injectViewModel(NewMineFragment instance, MineViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * The parameter is named viewModel, but it is stored in viewModelFour. Keep this setter apart
   * from injectViewModel, whose target field is different.
   */
  public static void injectViewModelFour(NewMineFragment instance, NewFourHomeViewModel viewModel) {
    instance.viewModelFour = viewModel;
  }
}
