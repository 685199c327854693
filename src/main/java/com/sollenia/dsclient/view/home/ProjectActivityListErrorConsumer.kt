/*
 * Accepts any Throwable and discards it without logging or changing the UI.
 */
package com.sollenia.dsclient.view.home

import io.reactivex.functions.Consumer

internal object ProjectActivityListErrorConsumer: Consumer<Throwable> {
    override fun accept(throwable: Throwable?) {

    }
}
