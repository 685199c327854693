/*
 * Injects a FragmentStatePagerAdapter into the pagerAdapter field of a PropertyPaymentFragment.
 * The component builds this injector through create, then calls injectMembers on a fragment, which
 * resolves the provider and leaves the write to injectPagerAdapter.
 */
package com.sollenia.dsclient.view.house;

import androidx.fragment.app.FragmentStatePagerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PropertyPaymentFragment_MembersInjector implements MembersInjector<PropertyPaymentFragment> {
  private final Provider<FragmentStatePagerAdapter> pagerAdapterProvider;

  public PropertyPaymentFragment_MembersInjector(
      Provider<FragmentStatePagerAdapter> pagerAdapterProvider) {
    this.pagerAdapterProvider = pagerAdapterProvider;
  }

  public static MembersInjector<PropertyPaymentFragment> create(
      Provider<FragmentStatePagerAdapter> pagerAdapterProvider) {
    return new PropertyPaymentFragment_MembersInjector(pagerAdapterProvider);
  }

  @Override
  public void injectMembers(PropertyPaymentFragment instance) {
    // The provider is resolved here, once per injected fragment.
    injectPagerAdapter(instance, pagerAdapterProvider.get());
  }

  public static void injectPagerAdapter(PropertyPaymentFragment instance,
      FragmentStatePagerAdapter pagerAdapter) {
    // Whatever the provider returned is stored unchanged, replacing the previous value of
    // pagerAdapter.
    instance.pagerAdapter = pagerAdapter;
  }
}
