/*
 * Injects a NewFourHomeFragment with a single NewFourHomeViewModel, taken from the stored provider
 * and written to its viewModelFour field. No base-class field is set, so injectMembers makes one
 * provider call.
 */
package com.sollenia.dsclient.view.home;

import com.sollenia.dsclient.view.home.viewmodel.NewFourHomeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFourHomeFragment_MembersInjector
    implements MembersInjector<NewFourHomeFragment> {
  private final Provider<NewFourHomeViewModel> viewModelFourProvider;

  public NewFourHomeFragment_MembersInjector(
      Provider<NewFourHomeViewModel> viewModelFourProvider) {
    this.viewModelFourProvider = viewModelFourProvider;
  }

  public static MembersInjector<NewFourHomeFragment> create(
      Provider<NewFourHomeViewModel> viewModelFourProvider) {
    return new NewFourHomeFragment_MembersInjector(viewModelFourProvider);
  }

  @Override
  public void injectMembers(NewFourHomeFragment instance) {
    injectViewModelFour(instance, viewModelFourProvider.get());
  }

  public static void injectViewModelFour(
      NewFourHomeFragment instance, NewFourHomeViewModel viewModelFour) {
    // This is a plain assignment, so viewModelFour cannot be private; a null value is kept.
    instance.viewModelFour = viewModelFour;
  }
}
