/*
 * Maps each bus event to a String by a plain cast; a non-String event makes apply throw.
 */
package com.sollenia.dsclient.view.home

import io.reactivex.functions.Function

// 这是 com/sollenia/dsclient/view/home/NewTwoHomeFragment.kt 的补充部分，包含了匿名类的实现
object NewTwoOperateBusMapper : Function<Any, String> {
    override fun apply(o: Any): String {
        return o as String
    }
}
