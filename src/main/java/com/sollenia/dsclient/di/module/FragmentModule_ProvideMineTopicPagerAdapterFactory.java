/*
 * Exposes FragmentModule.provideMineTopicPagerAdapter as a Dagger Factory of
 * FragmentStatePagerAdapter. Construction only stores the module; each get() delegates to it and
 * rejects a null result with a NullPointerException.
 */
package com.sollenia.dsclient.di.module;

import androidx.fragment.app.FragmentStatePagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideMineTopicPagerAdapterFactory
    implements Factory<FragmentStatePagerAdapter> {
  private final FragmentModule module;

  public FragmentModule_ProvideMineTopicPagerAdapterFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public FragmentStatePagerAdapter get() {
    return Preconditions.checkNotNull(
        module.provideMineTopicPagerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragmentModule_ProvideMineTopicPagerAdapterFactory create(FragmentModule module) {
    return new FragmentModule_ProvideMineTopicPagerAdapterFactory(module);
  }

  /**
   * Static route that needs no factory object: it calls the given module directly, with the same
   * null check as get().
   */
  public static FragmentStatePagerAdapter proxyProvideMineTopicPagerAdapter(FragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMineTopicPagerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
