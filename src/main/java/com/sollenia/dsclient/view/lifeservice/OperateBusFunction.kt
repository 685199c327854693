/*
 * Casts each item to String, and any non-String input throws ClassCastException.
 */
package com.sollenia.dsclient.view.lifeservice

import io.reactivex.functions.Function

object OperateBusFunction : Function<Any, String> {
    override fun apply(o: Any): String {
        return o as String
    }
}
