/*
 * Error handler for a list stream that discards every Throwable.
 */
package com.sollenia.dsclient.view.home

import io.reactivex.functions.Consumer

internal object GrouponPaginationErrorConsumer: Consumer<Throwable> {
    override fun accept(throwable: Throwable?) {

    }
}
