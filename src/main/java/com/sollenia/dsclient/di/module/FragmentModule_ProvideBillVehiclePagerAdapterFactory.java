/*
 * Wraps FragmentModule's bill-vehicle pager adapter provider in Dagger's Factory interface. The
 * module is fixed when the factory is built, either directly or through create, and is queried
 * again on each get(). The static proxy makes the same checked call against a module the caller
 * supplies.
 */
package com.sollenia.dsclient.di.module;

import androidx.fragment.app.FragmentStatePagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideBillVehiclePagerAdapterFactory implements Factory<FragmentStatePagerAdapter> {
  private final FragmentModule module;

  public FragmentModule_ProvideBillVehiclePagerAdapterFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public FragmentStatePagerAdapter get() {
    // A null from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.provideBillVehiclePagerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragmentModule_ProvideBillVehiclePagerAdapterFactory create(FragmentModule module) {
    return new FragmentModule_ProvideBillVehiclePagerAdapterFactory(module);
  }

  public static FragmentStatePagerAdapter proxyProvideBillVehiclePagerAdapter(FragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBillVehiclePagerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
