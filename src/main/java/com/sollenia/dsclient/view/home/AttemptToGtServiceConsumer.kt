/*
 * BiConsumer that receives a Unit result or a Throwable and ignores both.
 */
package com.sollenia.dsclient.view.home

import io.reactivex.functions.BiConsumer

import kotlin.Unit

object AttemptToGtServiceConsumer :BiConsumer<Unit, Throwable>{
    override fun accept(t: Unit?, u: Throwable?) {
    }
}
