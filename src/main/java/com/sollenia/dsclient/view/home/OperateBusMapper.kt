/*
 * Maps any value to a String by casting, so a non-String input throws ClassCastException.
 */
package com.sollenia.dsclient.view.home

import io.reactivex.functions.Function

object OperateBusMapper:Function<Any,String>{
    override fun apply(t: Any): String {
        return t as String
    }
}
