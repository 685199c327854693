/*
 * Sets up a ServiceMainDetailesAmapActivity after creation. It pulls a MainViewModel from the
 * provider given at construction and hands it to the base activity's injector. Only that inherited
 * member is filled.
 */
package com.sollenia.dsclient.view.mine;

import com.sollenia.dsclient.view.base.BaseActivity_MembersInjector;
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceMainDetailesAmapActivity_MembersInjector implements MembersInjector<ServiceMainDetailesAmapActivity> {
  /**
   * Stored once in the constructor and read only when injectMembers runs.
   */
  private final Provider<MainViewModel> mainViewModelToRefreshTokenProvider;

  public ServiceMainDetailesAmapActivity_MembersInjector(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider) {
    this.mainViewModelToRefreshTokenProvider = mainViewModelToRefreshTokenProvider;
  }

  /**
   * Factory wrapper around the constructor that returns the result typed as MembersInjector.
   */
  public static MembersInjector<ServiceMainDetailesAmapActivity> create(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider) {
    return new ServiceMainDetailesAmapActivity_MembersInjector(mainViewModelToRefreshTokenProvider);
  }

  @Override
  public void injectMembers(ServiceMainDetailesAmapActivity instance) {
    // The provider is asked for a value at injection time rather than in the constructor. A
    // binding that is not yet ready when this injector is built is therefore not touched until an
    // activity is injected.
    BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, mainViewModelToRefreshTokenProvider.get());
  }
}
