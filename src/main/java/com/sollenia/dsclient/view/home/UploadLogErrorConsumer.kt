/*
 * Error consumer whose accept is empty, so errors passed in are dropped without any action.
 */
package com.sollenia.dsclient.view.home

import io.reactivex.functions.Consumer

object UploadLogErrorConsumer :Consumer<Throwable>{
    override fun accept(t: Throwable?) {

    }
}
