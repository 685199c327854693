/*
 * Accepts a Throwable and does nothing with it, so errors are dropped.
 */
package com.sollenia.dsclient.view.home

import io.reactivex.functions.Consumer

internal object PaoPaoCutePetErrorConsumer: Consumer<Throwable> {

    override fun accept(throwable: Throwable?) {
    }
}
