/*
 * Second runtime-retained javax.inject scope, kept distinct from ActivityScope's component
 * lifetime.
 */
package com.sollenia.dsclient.di.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
