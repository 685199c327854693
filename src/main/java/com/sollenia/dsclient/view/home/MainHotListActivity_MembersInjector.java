/*
 * Gives a MainHotListActivity two view models from providers stored at construction. Its
 * MainViewModel goes through BaseActivity_MembersInjector, and its MainHotViewModel is set on the
 * mainHotViewModel field.
 */
package com.sollenia.dsclient.view.home;

import com.sollenia.dsclient.view.base.BaseActivity_MembersInjector;
import com.sollenia.dsclient.view.home.viewmodel.MainHotViewModel;
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainHotListActivity_MembersInjector
    implements MembersInjector<MainHotListActivity> {
  private final Provider<MainViewModel> mainViewModelToRefreshTokenProvider;

  /**
   * Named after the mainHotViewModel field it fills, unlike the viewModelProvider of the sibling
   * injectors.
   */
  private final Provider<MainHotViewModel> mainHotViewModelProvider;

  public MainHotListActivity_MembersInjector(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<MainHotViewModel> mainHotViewModelProvider) {
    this.mainViewModelToRefreshTokenProvider = mainViewModelToRefreshTokenProvider;
    this.mainHotViewModelProvider = mainHotViewModelProvider;
  }

  public static MembersInjector<MainHotListActivity> create(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider,
      Provider<MainHotViewModel> mainHotViewModelProvider) {
    return new MainHotListActivity_MembersInjector(
        mainViewModelToRefreshTokenProvider, mainHotViewModelProvider);
  }

  @Override
  public void injectMembers(MainHotListActivity instance) {
    BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(
        instance, mainViewModelToRefreshTokenProvider.get());
    // Called after the base field is set. A new value is requested from each provider every time
    // injectMembers runs.
    injectMainHotViewModel(instance, mainHotViewModelProvider.get());
  }

  public static void injectMainHotViewModel(
      MainHotListActivity instance, MainHotViewModel mainHotViewModel) {
    // Also usable on its own, for example to put a substitute MainHotViewModel into an activity. A
    // null instance throws NullPointerException.
    instance.mainHotViewModel = mainHotViewModel;
  }
}
