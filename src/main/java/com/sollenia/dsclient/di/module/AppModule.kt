/*
 * Provides app-wide singletons to Dagger: the Application, a Retrofit client pointed at
 * Constants.HOST_API, and a UserService built from Retrofit.
 */
package com.sollenia.dsclient.di.module

import android.app.Application
import com.sollenia.dsclient.helper.Constants
import com.sollenia.dsclient.lib.network.NetMgr
import com.sollenia.dsclient.model.remote.api.UserService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
class AppModule(val app: Application){

    @Provides
    @Singleton
    fun provideApp() = app

    @Provides
    @Singleton
    fun provideRemoteClient(): Retrofit {
        return NetMgr.getRetrofit(Constants.HOST_API)
    }

    @Provides
    @Singleton
    fun provideUserService(): UserService = provideRemoteClient().create(UserService::class.java)

}
