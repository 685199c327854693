/*
 * Error handler for the V2 paginated query that receives the throwable and takes no action.
 */
package com.sollenia.dsclient.view.home

import io.reactivex.functions.Consumer

// 这是 com/sollenia/dsclient/view/home/NewTwoHomeFragment.kt 的补充部分，包含了匿名类的实现
object NewTwoDoQueryGrouponPaginationClientV2ErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) { }
}
