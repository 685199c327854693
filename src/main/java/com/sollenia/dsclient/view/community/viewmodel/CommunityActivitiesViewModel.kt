/*
 * Fetches community-related data from UserRepository and returns each call as a Single passed
 * through the async() extension. Three methods only relay the repository result. doQueryPageList
 * also copies a successful, non-empty page body into observableList and brackets the request with
 * the PagedViewModel loading hooks.
 */
package com.sollenia.dsclient.view.community.viewmodel

import androidx.databinding.ObservableArrayList

import com.google.gson.Gson
import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestBaseBean
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.model.data.LocalizationProjectBean
import com.sollenia.dsclient.model.data.MineCenterUrl
import com.sollenia.dsclient.model.data.MineHouseList
import com.sollenia.dsclient.model.data.PageList
import com.sollenia.dsclient.model.data.RequestBean.RequestCommon
import com.sollenia.dsclient.model.data.RequestBean.RequestPageList
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.PagedViewModel

import io.reactivex.Single

import javax.inject.Inject

class CommunityActivitiesViewModel @Inject constructor(private val repo: UserRepository) : PagedViewModel() {
    val gson = Gson()
    val observableList = ObservableArrayList<PageList.BodyBean>()

    /**
     * Builds its request from the caller's map with getRequestBaseBean, while the other methods
     * here build a fixed request object with getRequestDataBean.
     */
    fun doQueryLocalizationProject(data: HashMap<String, Any>): Single<LocalizationProjectBean> {
        return repo.doQueryLocalizationProject(data.getRequestBaseBean())
                .async()
                .doOnSuccess { }
                .doFinally { }
    }


    fun attemptToGetHouseUserList(): Single<MineHouseList> {
        return repo.getHouseUserList(RequestCommon().getRequestDataBean())
                .async()
                .doOnSubscribe { }.doFinally { }
    }

    fun getdoQueryH5Url(): Single<MineCenterUrl> {
        return repo.getdoQueryH5Url(RequestCommon().getRequestDataBean())
                .async()
                .doOnSuccess { }.doFinally { }
    }

    /**
     * startLoad runs when subscribed, and stopLoad runs after success or error, so the loading
     * state cannot stay on after a failed request.
     */
    fun doQueryPageList(pageCode:String): Single<PageList> {
        return repo.doQueryPageList(RequestPageList(RequestPageList.Body(pageCode)).getRequestDataBean())
                .async()
                .doOnSuccess {
                    // Only a response code of 0 touches the list, so an error code leaves the
                    // previous page items shown.
                    if (it.head.respCode == 0) {
                        // An empty body also keeps the old items rather than clearing them.
                        // Clearing first means a non-empty result replaces the list instead of
                        // appending to it.
                        if (it.body.size > 0) {
                            observableList.clear();
                            observableList.addAll(it.body)
                        }

                    }
                }
                .doOnSubscribe { }
                .doOnError { }
                .doOnSubscribe { this.startLoad() }
                .doAfterTerminate { this.stopLoad() }
                .doFinally {}


    }
}
