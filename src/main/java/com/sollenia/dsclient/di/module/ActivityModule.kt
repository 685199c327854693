/*
 * Hands Dagger the activity this module was built with, and declares FragmentComponent as a
 * subcomponent that can be created under it.
 */
package com.sollenia.dsclient.di.module

import com.sollenia.dsclient.di.component.FragmentComponent
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import dagger.Module
import dagger.Provides

@Module(subcomponents = [FragmentComponent::class])
class ActivityModule(private val activity: RxAppCompatActivity) {

    @Provides
    fun provideActivity() = activity
}
