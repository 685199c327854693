/*
 * Result callback taking a Boolean and a Throwable for the app load; both arguments are ignored.
 */
package com.sollenia.dsclient.view.home

import io.reactivex.functions.BiConsumer

// 这是 com/sollenia/dsclient/view/home/NewThreeHomeFragment.kt 的补充部分，包含了匿名类的实现
object NewThreeLoadAppResultConsumer : BiConsumer<Boolean, Throwable> {
    override fun accept(t1: Boolean?, t2: Throwable?) {
    }
}
