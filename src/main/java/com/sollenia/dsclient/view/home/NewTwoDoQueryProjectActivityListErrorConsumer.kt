/*
 * Error handler for the project activity list query that receives the throwable and does nothing.
 */
package com.sollenia.dsclient.view.home

import io.reactivex.functions.Consumer

// 这是 com/sollenia/dsclient/view/home/NewTwoHomeFragment.kt 的补充部分，包含了匿名类的实现
object NewTwoDoQueryProjectActivityListErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) { }
}
