/*
 * Error handler for the H5 load whose empty accept drops the throwable.
 */
package com.sollenia.dsclient.view.home

import io.reactivex.functions.Consumer

// 这是 com/sollenia/dsclient/view/home/NewTwoHomeFragment.kt 的补充部分，包含了匿名类的实现
object NewTwoLoadH5ErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
    }
}
