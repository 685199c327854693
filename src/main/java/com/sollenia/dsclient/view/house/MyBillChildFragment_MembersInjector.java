/*
 * Fills the pagerAdapter field of an existing MyBillChildFragment for Dagger. injectMembers
 * fetches a FragmentStatePagerAdapter from the stored provider and hands it to the static
 * injectPagerAdapter, which does the plain field write.
 */
package com.sollenia.dsclient.view.house;

import androidx.fragment.app.FragmentStatePagerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBillChildFragment_MembersInjector implements MembersInjector<MyBillChildFragment> {
  private final Provider<FragmentStatePagerAdapter> pagerAdapterProvider;

  public MyBillChildFragment_MembersInjector(Provider<FragmentStatePagerAdapter> pagerAdapterProvider) {
    this.pagerAdapterProvider = pagerAdapterProvider;
  }

  public static MembersInjector<MyBillChildFragment> create(
      Provider<FragmentStatePagerAdapter> pagerAdapterProvider) {
    return new MyBillChildFragment_MembersInjector(pagerAdapterProvider);
  }

  @Override
  public void injectMembers(MyBillChildFragment instance) {
    // The adapter is fetched on every call, so two injected fragments may get different adapters,
    // depending on the provider.
    injectPagerAdapter(instance, pagerAdapterProvider.get());
  }

  public static void injectPagerAdapter(MyBillChildFragment instance,
      FragmentStatePagerAdapter pagerAdapter) {
    // Direct assignment, so pagerAdapter must be visible from this package; any value already in
    // the field is overwritten.
    instance.pagerAdapter = pagerAdapter;
  }
}
