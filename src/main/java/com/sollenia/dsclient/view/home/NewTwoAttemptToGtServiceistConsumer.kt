/*
 * BiConsumer of Unit and Throwable whose accept ignores both the result and any error passed in.
 */
package com.sollenia.dsclient.view.home

import io.reactivex.functions.BiConsumer

// 这是 com/sollenia/dsclient/view/home/NewTwoHomeFragment.kt 的补充部分，包含了匿名类的实现
object NewTwoAttemptToGtServiceistConsumer : BiConsumer<Unit, Throwable> {
    override fun accept(t1: Unit?, t2: Throwable?) { }
}
