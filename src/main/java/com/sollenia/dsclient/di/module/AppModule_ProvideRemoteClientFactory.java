/*
 * Dagger factory that supplies the Retrofit instance. Both get and the static provideRemoteClient
 * call the wrapped module's provideRemoteClient. checkNotNullFromProvides rejects a null result
 * with an exception, so callers never receive null.
 */
package com.sollenia.dsclient.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class AppModule_ProvideRemoteClientFactory implements Factory<Retrofit> {
  private final AppModule module;

  public AppModule_ProvideRemoteClientFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideRemoteClient(module);
  }

  public static AppModule_ProvideRemoteClientFactory create(AppModule module) {
    return new AppModule_ProvideRemoteClientFactory(module);
  }

  public static Retrofit provideRemoteClient(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteClient());
  }
}
