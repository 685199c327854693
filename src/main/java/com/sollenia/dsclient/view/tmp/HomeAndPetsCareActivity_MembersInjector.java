/*
 * Injects a HomeAndPetsCareViewModel into HomeAndPetsCareActivity's viewModel field. Each
 * injectMembers call takes a value from the provider, while the static injectViewModel assigns a
 * caller-supplied instance directly. The field must have at least package access, because it is
 * written from this class.
 */
package com.sollenia.dsclient.view.tmp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeAndPetsCareActivity_MembersInjector implements MembersInjector<HomeAndPetsCareActivity> {
  private final Provider<HomeAndPetsCareViewModel> viewModelProvider;

  public HomeAndPetsCareActivity_MembersInjector(Provider<HomeAndPetsCareViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<HomeAndPetsCareActivity> create(
      Provider<HomeAndPetsCareViewModel> viewModelProvider) {
    return new HomeAndPetsCareActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(HomeAndPetsCareActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(HomeAndPetsCareActivity instance,
      HomeAndPetsCareViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
