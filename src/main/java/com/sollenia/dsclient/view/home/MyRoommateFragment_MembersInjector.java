/*
 * Injects a MyRoommateFragment, which needs only a RoommateViewModel. Unlike the activity
 * injectors, it makes no base injector call and has no MainViewModel, so injectMembers just takes
 * one value from the provider and sets viewModel.
 */
package com.sollenia.dsclient.view.home;

import com.sollenia.dsclient.view.mine.viewmodel.RoommateViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRoommateFragment_MembersInjector
    implements MembersInjector<MyRoommateFragment> {
  private final Provider<RoommateViewModel> viewModelProvider;

  public MyRoommateFragment_MembersInjector(Provider<RoommateViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MyRoommateFragment> create(
      Provider<RoommateViewModel> viewModelProvider) {
    return new MyRoommateFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MyRoommateFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MyRoommateFragment instance, RoommateViewModel viewModel) {
    // A null instance throws NullPointerException; the value is stored as given.
    instance.viewModel = viewModel;
  }
}
