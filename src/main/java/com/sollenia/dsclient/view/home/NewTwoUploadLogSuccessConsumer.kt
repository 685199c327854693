/*
 * Success handler for the log upload that receives the BaseResponse and does not read any of it.
 */
package com.sollenia.dsclient.view.home

import com.sollenia.dsclient.model.data.BaseResponse
import io.reactivex.functions.Consumer

// 这是 com/sollenia/dsclient/view/home/NewTwoHomeFragment.kt 的补充部分，包含了匿名类的实现
object NewTwoUploadLogSuccessConsumer : Consumer<BaseResponse> {
    override fun accept(t: BaseResponse?) {
    }
}
