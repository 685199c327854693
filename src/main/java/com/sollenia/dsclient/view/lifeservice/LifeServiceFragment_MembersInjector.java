/*
 * Injects a LifeServiceViewModel into a LifeServiceFragment. The injector keeps only the provider;
 * injectMembers resolves a view model and hands it to the static injectViewModel, which assigns
 * the fragment's viewModel field.
 */
package com.sollenia.dsclient.view.lifeservice;

import com.sollenia.dsclient.view.lifeservice.viewmodel.LifeServiceViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LifeServiceFragment_MembersInjector implements MembersInjector<LifeServiceFragment> {
  private final Provider<LifeServiceViewModel> viewModelProvider;

  public LifeServiceFragment_MembersInjector(Provider<LifeServiceViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<LifeServiceFragment> create(
      Provider<LifeServiceViewModel> viewModelProvider) {
    return new LifeServiceFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(LifeServiceFragment instance) {
    // Resolution is put off until here, once per injected fragment.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(LifeServiceFragment instance,
      LifeServiceViewModel viewModel) {
    // Overwrites the field whatever it held before.
    instance.viewModel = viewModel;
  }
}
