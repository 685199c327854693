/*
 * Injects a BindingHouseNewActivity with three values. injectMembers first gives a MainViewModel
 * to BaseActivity_MembersInjector. It then assigns a ChooseCommunityListViewModel to viewModel,
 * and finally a SetActivityViewModel to setActivityViewModel. Each value comes from its own
 * provider, passed in the same order to the constructor and to create.
 */
package com.sollenia.dsclient.view.mine;

import com.sollenia.dsclient.view.base.BaseActivity_MembersInjector;
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;
import com.sollenia.dsclient.view.mine.viewmodel.ChooseCommunityListViewModel;
import com.sollenia.dsclient.view.mine.viewmodel.SetActivityViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindingHouseNewActivity_MembersInjector implements MembersInjector<BindingHouseNewActivity> {
  private final Provider<MainViewModel> mainViewModelToRefreshTokenProvider;

  /**
   * Despite its generic name, this provider yields the ChooseCommunityListViewModel that lands in
   * the activity's viewModel field.
   */
  private final Provider<ChooseCommunityListViewModel> viewModelProvider;

  /**
   * This provider supplies the second view model, kept in its own field alongside viewModel.
   */
  private final Provider<SetActivityViewModel> setActivityViewModelProvider;

  public BindingHouseNewActivity_MembersInjector(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<ChooseCommunityListViewModel> viewModelProvider,
      Provider<SetActivityViewModel> setActivityViewModelProvider) {
    this.mainViewModelToRefreshTokenProvider = mainViewModelToRefreshTokenProvider;
    this.viewModelProvider = viewModelProvider;
    this.setActivityViewModelProvider = setActivityViewModelProvider;
  }

  public static MembersInjector<BindingHouseNewActivity> create(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<ChooseCommunityListViewModel> viewModelProvider,
      Provider<SetActivityViewModel> setActivityViewModelProvider) {
    // The argument order must match the constructor: base provider, then viewModel, then
    // setActivityViewModel. All three share the Provider type, so swapping two with the same type
    // parameter would not compile, but mixing up the base and view-model slots is only caught by
    // the type arguments.
    return new BindingHouseNewActivity_MembersInjector(mainViewModelToRefreshTokenProvider, viewModelProvider, setActivityViewModelProvider);
  }

  @Override
  public void injectMembers(BindingHouseNewActivity instance) {
    // The injection order is base-activity part, then viewModel, then setActivityViewModel. The
    // two subclass fields are independent, so their relative order only affects which provider is
    // called first.
    BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, mainViewModelToRefreshTokenProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectSetActivityViewModel(instance, setActivityViewModelProvider.get());
  }

  /**
   * This static setter writes the ChooseCommunityListViewModel into viewModel without any check.
   */
  public static void injectViewModel(BindingHouseNewActivity instance,
      ChooseCommunityListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * This static setter writes the SetActivityViewModel into its field, separate from viewModel.
   */
  public static void injectSetActivityViewModel(BindingHouseNewActivity instance,
      SetActivityViewModel setActivityViewModel) {
    instance.setActivityViewModel = setActivityViewModel;
  }
}
