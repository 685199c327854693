/*
 * Injects an EditAppCodeActivity by getting a MainViewModel from the stored provider. That value
 * goes to the base activity's injector, so the only member filled is the one the base class
 * declares.
 */
package com.sollenia.dsclient.view.set;

import com.sollenia.dsclient.view.base.BaseActivity_MembersInjector;
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAppCodeActivity_MembersInjector implements MembersInjector<EditAppCodeActivity> {
  /**
   * Read only within injectMembers.
   */
  private final Provider<MainViewModel> mainViewModelToRefreshTokenProvider;

  public EditAppCodeActivity_MembersInjector(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider) {
    this.mainViewModelToRefreshTokenProvider = mainViewModelToRefreshTokenProvider;
  }

  /**
   * Returns a new injector exactly as the constructor would, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<EditAppCodeActivity> create(
      Provider<MainViewModel> mainViewModelToRefreshTokenProvider) {
    return new EditAppCodeActivity_MembersInjector(mainViewModelToRefreshTokenProvider);
  }

  @Override
  public void injectMembers(EditAppCodeActivity instance) {
    // Each call to get() here may or may not yield the same MainViewModel. That depends on the
    // provider's binding, not on this class.
    BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, mainViewModelToRefreshTokenProvider.get());
  }
}
