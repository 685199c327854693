/*
 * Fetches the union user token through UserRepository with an empty RequestCommon body and hands
 * back the async Single unchanged.
 */
package com.sollenia.dsclient.view.shop

import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.model.data.RequestBean.RequestCommon
import com.sollenia.dsclient.model.data.ResponeUnionUserTokenBean
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.PagedViewModel

import io.reactivex.Single

import javax.inject.Inject

class ShopServiceViewModel @Inject constructor(
    private val repo: UserRepository
): PagedViewModel() {
    /**
     * 获取联合用户信息
     */
    fun getUnionUserToken(): Single<ResponeUnionUserTokenBean> {
        // The empty doOnSuccess and doFinally add no side effects, so the caller handles both the
        // token and any error.
        return repo.getUnionUserToken(RequestCommon().getRequestDataBean())
            .async()
            .doOnSuccess {
            }
            .doFinally {
            }
    }
}
