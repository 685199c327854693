/*
 * Success consumer for a BaseResponse whose accept does nothing with the response it receives.
 */
package com.sollenia.dsclient.view.home

import com.sollenia.dsclient.model.data.BaseResponse

import io.reactivex.functions.Consumer

object UploadLogSuccessConsumer :Consumer<BaseResponse>{
    override fun accept(t: BaseResponse?) {

    }

}
