/*
 * Error handler whose accept body is empty, so received Throwables are silently dropped.
 */
package com.sollenia.dsclient.view.home

import io.reactivex.functions.Consumer

object LoadBannerErrorConsumer :Consumer<Throwable>{
    override fun accept(t: Throwable?) {

    }
}
