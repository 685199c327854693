/*
 * Ignores every error from the recommendation stream; nothing on screen changes.
 */
package com.sollenia.dsclient.view.home

import io.reactivex.functions.Consumer

object RecommendListErrorConsumer:Consumer<Throwable> {
    override fun accept(t: Throwable?) {

    }
}
