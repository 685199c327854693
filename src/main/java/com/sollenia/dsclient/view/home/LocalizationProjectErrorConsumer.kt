/*
 * Receives Throwables from a stream and ignores every one.
 */
package com.sollenia.dsclient.view.home

import io.reactivex.functions.Consumer

internal object LocalizationProjectErrorConsumer: Consumer<Throwable> {
    override fun accept(throwable: Throwable?) {
    }
}
