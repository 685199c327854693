/*
 * Error consumer whose accept ignores every Throwable it receives.
 */
package com.sollenia.dsclient.view.lifeservice

import io.reactivex.functions.Consumer

object DoQueryH5UrlErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
    }
}
