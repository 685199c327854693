/*
 * Sends the WeChat unbinding request to "user/doEditUserWechat" through UserRepository and returns
 * the async Single for the caller to subscribe.
 */
package com.sollenia.dsclient.view.set.viewmodel

import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.model.data.BaseResponse
import com.sollenia.dsclient.model.data.RequestBean.RequestUserWechatLogout
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.PagedViewModel

import io.reactivex.Single

import javax.inject.Inject

class AccountViewModel @Inject constructor(
        private val repo: UserRepository
) : PagedViewModel() {

    /**
     * 解绑解绑微信
     */
    fun doEditUserWechatLogout(type: String): Single<BaseResponse> {
        // The type argument is the only payload, wrapped in RequestUserWechatLogout.Body; the
        // empty doOnSuccess and doFinally leave the response untouched for the subscriber.
        return repo.doQueryDataByPostReturnBean(
                url = "user/doEditUserWechat",
                body = RequestUserWechatLogout(RequestUserWechatLogout.Body(type)).getRequestDataBean()
        ).async()
                .doOnSuccess {
                }.doFinally {
                }
    }
}
