/*
 * Fills an UnRegisterAccountResutActivity with its dependencies. It gets a MainViewModel from the
 * provider supplied at construction and forwards it to the base activity's injector. The only
 * member it sets is the one inherited from the base class.
 */
package com.sollenia.dsclient.view.set;

import com.sollenia.dsclient.view.base.BaseActivity_MembersInjector;
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnRegisterAccountResutActivity_MembersInjector implements MembersInjector<UnRegisterAccountResutActivity> {
  /**
   * Kept unread until an activity is injected.
   */
  private final Provider<MainViewModel> mainViewModelToRefreshTokenProvider;

  public UnRegisterAccountResutActivity_MembersInjector(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider) {
    this.mainViewModelToRefreshTokenProvider = mainViewModelToRefreshTokenProvider;
  }

  /**
   * Same as calling the constructor, with the result typed as the MembersInjector interface.
   */
  public static MembersInjector<UnRegisterAccountResutActivity> create(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider) {
    return new UnRegisterAccountResutActivity_MembersInjector(mainViewModelToRefreshTokenProvider);
  }

  @Override
  public void injectMembers(UnRegisterAccountResutActivity instance) {
    // Because get() is deferred to this point, the provider is not asked for a MainViewModel until
    // the activity is actually injected. The value is handed on rather than stored.
    BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, mainViewModelToRefreshTokenProvider.get());
  }
}
