/*
 * Exposes one screen's network calls: an H5 address lookup reported through a listener, plus two
 * order checks and an app-list query returned as Single values. Each Single call wraps its request
 * with getRequestDataBean, sends it through the injected UserRepository and applies async().
 * Nothing is sent until the caller subscribes.
 */
package com.sollenia.dsclient.view.block.viewmodel

import androidx.databinding.ObservableArrayList

import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpServiceEncapsulation
import com.sollenia.dsclient.model.data.AppList
import com.sollenia.dsclient.model.data.BaseResponse
import com.sollenia.dsclient.model.data.MineCenterUrl
import com.sollenia.dsclient.model.data.RequestBean.RequestAliOrder
import com.sollenia.dsclient.model.data.RequestBean.RequestMine
import com.sollenia.dsclient.model.data.RequestBean.RequestParkPayOrder
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel
import com.sollenia.dsclient.viewmodel.PagedViewModel

import io.reactivex.Single

import javax.inject.Inject

class
BrowerViewModel @Inject constructor(
    private val repo: UserRepository
) : PagedViewModel() {

    val observableList: ObservableArrayList<AppListItemViewModel> = ObservableArrayList()



    // Delegates to OtherHttpServiceEncapsulation, so the result comes back through lis rather than
    // as a Single the caller subscribes to.
    fun getdoQueryH5Url(
        lis: OnDataResultListener2<MineCenterUrl.Body>) {
        OtherHttpServiceEncapsulation.getdoQueryH5UrltEncapsulation(
            lis)
    }

    fun attemptToCheckDataInOrder(
        requestAliOrder: RequestAliOrder
    ): Single<BaseResponse> {
        return repo.getCheckDataInOrder(
            getRequestDataBean(
                requestAliOrder)).async()
            .doOnSuccess {

            }
            .doFinally {

            }
    }

    //车位支付
    fun attemptToCheckDataInParkOrder(
        requestParkPayOrder: RequestParkPayOrder
    ): Single<BaseResponse> {
        // Works the same way as attemptToCheckDataInOrder, but sends the park-order request to the
        // park-order repository call.
        return repo.getCheckDataInParkOrder(
            getRequestDataBean(
                requestParkPayOrder)).async()
            .doOnSuccess {

            }
            .doFinally {

            }
    }

    fun attemptToAppList(
        pageCodeList: List<String>
    ): Single<AppList> {
        // Only pageCodeList varies per call; the other RequestMine.Body arguments are fixed
        // literals, so changing them changes every app-list request.
        return repo.getAppList(
            getRequestDataBean(RequestMine(RequestMine.Body(pageCodeList, "1", "1", "10000", "user_myorder"))))
            .async()
            .doOnSubscribe {
            }
            .doFinally {
            }
    }
}
