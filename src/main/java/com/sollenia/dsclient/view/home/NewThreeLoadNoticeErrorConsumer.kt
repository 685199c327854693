/*
 * Error handler for the home notice load that receives the throwable and takes no action.
 */
package com.sollenia.dsclient.view.home

import io.reactivex.functions.Consumer

// 这是 com/sollenia/dsclient/view/home/NewThreeHomeFragment.kt 的补充部分，包含了匿名类的实现
object NewThreeLoadNoticeErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        //加载首页公告
    }
}
