/*
 * Injects a NewHomeViewModel into NewHomeFragment's viewModel field. Each injectMembers call draws
 * a value from the provider, while the static injectViewModel sets the field to a value the caller
 * supplies. The field must have at least package access, because it is assigned directly from this
 * class.
 */
package com.sollenia.dsclient.view.home;

import com.sollenia.dsclient.view.home.viewmodel.NewHomeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewHomeFragment_MembersInjector implements MembersInjector<NewHomeFragment> {
  private final Provider<NewHomeViewModel> viewModelProvider;

  public NewHomeFragment_MembersInjector(Provider<NewHomeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<NewHomeFragment> create(
      Provider<NewHomeViewModel> viewModelProvider) {
    return new NewHomeFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(NewHomeFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(NewHomeFragment instance, NewHomeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
