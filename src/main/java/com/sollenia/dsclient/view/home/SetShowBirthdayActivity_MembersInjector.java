/*
 * Fills the injectable fields of a SetShowBirthdayActivity from two Dagger providers. The
 * constructor or create stores the providers, and each injectMembers call reads one value from
 * each and assigns it. The base-activity field is set first through BaseActivity_MembersInjector,
 * then the activity's own viewModel field.
 */
package com.sollenia.dsclient.view.home;

import com.sollenia.dsclient.view.base.BaseActivity_MembersInjector;
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;
import com.sollenia.dsclient.view.mine.viewmodel.SetShowBirthdayViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetShowBirthdayActivity_MembersInjector implements
    MembersInjector<SetShowBirthdayActivity> {
  private final Provider<MainViewModel> mainViewModelToRefreshTokenProvider;

  private final Provider<SetShowBirthdayViewModel> viewModelProvider;

  public SetShowBirthdayActivity_MembersInjector(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<SetShowBirthdayViewModel> viewModelProvider) {
    this.mainViewModelToRefreshTokenProvider = mainViewModelToRefreshTokenProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SetShowBirthdayActivity> create(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<SetShowBirthdayViewModel> viewModelProvider) {
    return new SetShowBirthdayActivity_MembersInjector(mainViewModelToRefreshTokenProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SetShowBirthdayActivity instance) {
    // Providers are read on every injectMembers call, not when the injector is built, so the
    // injected objects follow whatever scoping the providers apply.
    BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, mainViewModelToRefreshTokenProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SetShowBirthdayActivity instance,
      SetShowBirthdayViewModel viewModel) {
    // Plain field assignment, so viewModel cannot be private in the activity; a second injection
    // overwrites it.
    instance.viewModel = viewModel;
  }
}
