/*
 * Injects an UnRegisterAccountActivity by taking a MainViewModel from the stored provider when
 * injectMembers runs. It passes that value to the base activity's injector, so only the member
 * declared on the base class is set.
 */
package com.sollenia.dsclient.view.set;

import com.sollenia.dsclient.view.base.BaseActivity_MembersInjector;
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnRegisterAccountActivity_MembersInjector implements MembersInjector<UnRegisterAccountActivity> {
  /**
   * Only used inside injectMembers, not at construction.
   */
  private final Provider<MainViewModel> mainViewModelToRefreshTokenProvider;

  public UnRegisterAccountActivity_MembersInjector(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider) {
    this.mainViewModelToRefreshTokenProvider = mainViewModelToRefreshTokenProvider;
  }

  /**
   * Static factory matching the constructor that returns the injector as a MembersInjector.
   */
  public static MembersInjector<UnRegisterAccountActivity> create(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider) {
    return new UnRegisterAccountActivity_MembersInjector(mainViewModelToRefreshTokenProvider);
  }

  @Override
  public void injectMembers(UnRegisterAccountActivity instance) {
    // The provider is queried on every call. Repeated injection fetches a value each time, and
    // whether that value is shared depends on the provider's binding.
    BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, mainViewModelToRefreshTokenProvider.get());
  }
}
