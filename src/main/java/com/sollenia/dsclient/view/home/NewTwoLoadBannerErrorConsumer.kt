/*
 * Error handler for the banner load that receives the throwable and takes no action on it.
 */
package com.sollenia.dsclient.view.home

import io.reactivex.functions.Consumer

// 这是 com/sollenia/dsclient/view/home/NewTwoHomeFragment.kt 的补充部分，包含了匿名类的实现
object NewTwoLoadBannerErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        //加载轮播图结果
    }
}
