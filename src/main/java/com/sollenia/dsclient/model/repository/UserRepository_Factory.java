/*
 * Dagger factory for UserRepository: each get call pulls a UserService from the injected provider
 * and passes it to newInstance, which builds a new repository, so every get returns a fresh
 * instance.
 */
package com.sollenia.dsclient.model.repository;

import com.sollenia.dsclient.model.remote.api.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {

    private final Provider<UserService> remoteProvider;

    public UserRepository_Factory(Provider<UserService> remoteProvider) {
        this.remoteProvider = remoteProvider;
    }

    @Override
    public UserRepository get() {
        return newInstance(remoteProvider.get());
    }

    public static UserRepository_Factory create(Provider<UserService> remoteProvider) {
        return new UserRepository_Factory(remoteProvider);
    }

    public static UserRepository newInstance(UserService remote) {
        return new UserRepository(remote);
    }
}
