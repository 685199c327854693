/*
 * Dagger factory for UserService. Each get call goes through the static helper to the held
 * module's provideUserService and fails with an exception, instead of returning null, when the
 * module yields null. Nothing is cached, so every call reaches the module.
 */
package com.sollenia.dsclient.di.module;

import com.sollenia.dsclient.model.remote.api.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final AppModule module;

  public AppModule_ProvideUserServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UserService get() {
    return provideUserService(module);
  }

  public static AppModule_ProvideUserServiceFactory create(AppModule module) {
    return new AppModule_ProvideUserServiceFactory(module);
  }

  public static UserService provideUserService(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserService());
  }
}
