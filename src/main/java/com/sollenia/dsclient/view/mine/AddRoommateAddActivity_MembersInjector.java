/*
 * Injects an AddRoommateAddActivity. injectMembers hands a MainViewModel to
 * BaseActivity_MembersInjector for the base-activity part, then assigns an AddRoommateAddViewModel
 * to the activity's viewModel field. Both providers are fixed when the injector is built through
 * the constructor or create.
 */
package com.sollenia.dsclient.view.mine;

import com.sollenia.dsclient.view.base.BaseActivity_MembersInjector;
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;
import com.sollenia.dsclient.view.mine.viewmodel.AddRoommateAddViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddRoommateAddActivity_MembersInjector implements MembersInjector<AddRoommateAddActivity> {
  /**
   * This value goes to the BaseActivity_MembersInjector helper, not to a field set in this class.
   */
  private final Provider<MainViewModel> mainViewModelToRefreshTokenProvider;

  private final Provider<AddRoommateAddViewModel> viewModelProvider;

  public AddRoommateAddActivity_MembersInjector(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<AddRoommateAddViewModel> viewModelProvider) {
    this.mainViewModelToRefreshTokenProvider = mainViewModelToRefreshTokenProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AddRoommateAddActivity> create(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<AddRoommateAddViewModel> viewModelProvider) {
    return new AddRoommateAddActivity_MembersInjector(mainViewModelToRefreshTokenProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AddRoommateAddActivity instance) {
    // The base-activity member is filled before the subclass field, so the base part is ready
    // first.
    BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, mainViewModelToRefreshTokenProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * This is public and static so the field can be set without an injector. It is a plain write
   * with no null check.
   */
  public static void injectViewModel(AddRoommateAddActivity instance,
      AddRoommateAddViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
