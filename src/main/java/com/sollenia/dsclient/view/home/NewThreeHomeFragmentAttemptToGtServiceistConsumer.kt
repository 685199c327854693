/*
 * Two-argument callback that ignores both its Unit result and any Throwable.
 */
package com.sollenia.dsclient.view.home

import io.reactivex.functions.BiConsumer

internal object NewThreeHomeFragmentAttemptToGtServiceistConsumer: BiConsumer<Unit, Throwable> {

    override fun accept(unit: Unit?, throwable: Throwable?) {

    }
}
