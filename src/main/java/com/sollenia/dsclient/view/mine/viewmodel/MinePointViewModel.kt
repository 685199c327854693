/*
 * View model for a points screen. It exposes a bindable total-points header and an observable list
 * of point records, loaded page by page through the injected UserRepository.
 * attemptToGetdoRecordList gets the page number from the paged base class, then either refreshes
 * or appends the list, sets the load-more flag and the empty state, and wraps the request in
 * startLoad and stopLoad. The other two methods build a common request body and return the
 * repository's Single after async(), so the caller subscribes and handles the result.
 */
package com.sollenia.dsclient.view.mine.viewmodel

import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList

import com.sollenia.dsclient.BR
import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.model.data.MineCenterUrl
import com.sollenia.dsclient.model.data.RequestBean.RequestCommon
import com.sollenia.dsclient.model.data.RequestBean.RequestRecordList
import com.sollenia.dsclient.model.data.TotalPointInfo
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.PagedViewModel

import io.reactivex.Single

import javax.inject.Inject

class MinePointViewModel @Inject
constructor(private val repo: UserRepository) : PagedViewModel() {

    // The setter stores the value, including null, and then notifies data binding so views bound
    // to totalPointInfo redraw.
    @get:Bindable
    var totalPointInfo: TotalPointInfo? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.totalPointInfo)
        }

    //积分 列表
    val observableList = ObservableArrayList<RecordListItemViewModel>()

    //我的积分 页面 头部数据
    fun attemptToGetdoTotalPointInfo(): Single<TotalPointInfo> {
        val requestDataBean = getRequestDataBean(RequestCommon())
        return repo.getdoTotalPointInfo(requestDataBean).async()
                .doOnSuccess {  }
                .doFinally {  }
    }

    //分页  积分队列
    fun attemptToGetdoRecordList(isRefresh: Boolean, type: String): Single<Boolean> {
        // getPage is called before the request is built, and isRefresh decides which page number
        // is sent.
        val page = getPage(isRefresh)
        return repo.getdoRecordList(getRequestDataBean(RequestRecordList(body = RequestRecordList.Body(page = page, type = type))))
                .async()
                .map {
                    // hasNextPage from each response sets loadMore, whether this call is a refresh
                    // or an append.
                    loadMore.set(it.body.hasNextPage)
                    if (isRefresh) {
                        // Only a refresh clears the old rows, and it does so before the empty
                        // state is chosen; an append keeps the existing rows.
                        observableList.clear()
                        // The empty view is shown for a non-zero respCode, null data or an empty
                        // list; only a successful, non-empty first page hides it.
                        if (it.head.respCode == 0 && it.body.data != null) {
                            if (it.body.data.isNotEmpty()) {
                                state.hideEmpty()
                            } else {
                                state.showEmpty(1)
                            }
                        } else {
                            state.showEmpty(1)
                        }
                    }

                    // Each record is wrapped in a RecordListItemViewModel and added after the
                    // existing rows.
                    observableList.addAll(it.body.data.map { viewModelItem ->
                        RecordListItemViewModel(viewModelItem)
                    })

                }
                .doOnError {

                    // On any error the list is emptied and the empty view is shown, for appends as
                    // well as refreshes.
                    observableList.clear()
                    state.showEmpty(1)

                }
                .doOnSubscribe {
                    // startLoad runs on subscribe and stopLoad runs after success or error, so
                    // each subscription opens and closes one loading state.
                    startLoad()
                }
                .doAfterTerminate {
                    stopLoad()
                }
    }

    //积分页面 中 积分管理 url
    fun getdoQueryH5Url(): Single<MineCenterUrl> {
        val requestDataBean = getRequestDataBean(RequestCommon())
        return repo.getdoQueryH5Url(requestDataBean).async()
                .doOnSuccess {  }
                .doFinally {  }
    }

}
