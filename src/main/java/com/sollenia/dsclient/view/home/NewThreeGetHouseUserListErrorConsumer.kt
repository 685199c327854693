/*
 * Error handler for the house user list request that accepts the throwable and discards it.
 */
package com.sollenia.dsclient.view.home

import io.reactivex.functions.Consumer

// 这是 com/sollenia/dsclient/view/home/NewThreeHomeFragment.kt 的补充部分，包含了匿名类的实现
object NewThreeGetHouseUserListErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
    }
}
