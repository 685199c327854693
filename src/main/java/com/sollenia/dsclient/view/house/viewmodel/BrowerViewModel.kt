/*
 * Wraps four UserRepository requests as Single streams for a browser-style screen. Each method
 * passes its request object through getRequestDataBean, calls the matching repository method and
 * applies async(). The doOnSuccess, doOnSubscribe and doFinally hooks are empty, so nothing is
 * stored here and callers must take results and errors from their own subscription.
 */
package com.sollenia.dsclient.view.house.viewmodel

import androidx.databinding.ObservableArrayList
import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.model.data.AppList
import com.sollenia.dsclient.model.data.BaseResponse
import com.sollenia.dsclient.model.data.MineCenterUrl
import com.sollenia.dsclient.model.data.RequestBean.RequestAliOrder
import com.sollenia.dsclient.model.data.RequestBean.RequestCommon
import com.sollenia.dsclient.model.data.RequestBean.RequestMine
import com.sollenia.dsclient.model.data.RequestBean.RequestParkPayOrder
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel
import com.sollenia.dsclient.viewmodel.PagedViewModel
import io.reactivex.Single
import javax.inject.Inject

class BrowerViewModel @Inject constructor(private val repo: UserRepository) : PagedViewModel() {
    val observableList: ObservableArrayList<AppListItemViewModel> = ObservableArrayList()

    /**
     * The request carries an empty RequestCommon, so no parameters shape the returned
     * MineCenterUrl.
     */
    fun getdoQueryH5Url(): Single<MineCenterUrl> {
        return repo.getdoQueryH5Url(getRequestDataBean(RequestCommon()))
            .async()
            .doOnSuccess { }
            .doFinally { }
    }

    /**
     * The caller's order object is wrapped as given, and the plain BaseResponse is handed back
     * unchanged.
     */
    fun attemptToCheckDataInOrder(requestAliOrder: RequestAliOrder):Single<BaseResponse>{
        return repo.getCheckDataInOrder(getRequestDataBean(requestAliOrder))
            .async()
            .doOnSuccess { }
            .doFinally { }
    }

    /**
     * This is the same flow as attemptToCheckDataInOrder, but it sends the park payment order to
     * the park-order check.
     */
    fun attemptToCheckDataInParkOrder(requestParkPayOrder: RequestParkPayOrder):Single<BaseResponse>{
        return repo.getCheckDataInParkOrder(getRequestDataBean(requestParkPayOrder))
            .async()
            .doOnSuccess { }
            .doFinally { }
    }

    /**
     * The body pairs the given page codes with the fixed strings "1", "1", "10000" and
     * "user_myorder". Their meaning comes from the order of RequestMine.Body's fields, so
     * reordering them changes the request.
     */
    fun  attemptToAppList(pageCodeList:MutableList<String>): Single <AppList> {
        return repo.    getAppList(getRequestDataBean(
            RequestMine(
                RequestMine.Body(
                    pageCodeList, "1", "1", "10000", "user_myorder"
                )
            ))
        )
            .async()
            .doOnSubscribe { }
            .doFinally { }
    }
}
