/*
 * Error consumer whose accept ignores every Throwable it receives.
 */
package com.sollenia.dsclient.view.lifeservice

import io.reactivex.functions.Consumer

object DoQueryPageTemplateListErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
    }
}
