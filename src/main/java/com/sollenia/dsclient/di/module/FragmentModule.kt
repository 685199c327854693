/*
 * Hands Dagger the fragment this module was built with, together with that fragment's Context and
 * child FragmentManager.
 */
package com.sollenia.dsclient.di.module

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.trello.rxlifecycle3.components.support.RxFragment
import dagger.Module
import dagger.Provides

@Module
class FragmentModule(private val  fragment: RxFragment) {

    @Provides
    fun provideFragment() = fragment

    @Provides
    fun provideContext(): Context = fragment.context!!

    @Provides
    fun provideFragmentManager(): FragmentManager = fragment.childFragmentManager
}
