/*
 * Root Dagger graph, scoped @Singleton and built from AppModule; plus() creates an
 * ActivityComponent child that inherits these bindings.
 */
package com.sollenia.dsclient.di.component

import android.app.Application
import com.sollenia.dsclient.di.module.ActivityModule
import com.sollenia.dsclient.di.module.AppModule
import dagger.Component
import javax.inject.Singleton

@Component(modules = [(AppModule::class)])
@Singleton
interface AppComponent {

    fun plus(module: ActivityModule): ActivityComponent

    fun inject(app: Application)

}
