/*
 * Loads the user's messages page by page into observableList, and also offers calls to mark
 * messages read, mark all messages read and check an app version. attemptToGetMyMsg asks
 * PagedViewModel for the page and updates loadMore from hasNextPage. On a refresh it clears the
 * list and sets the empty state before appending rows. startLoad and stopLoad bracket that
 * request, while the other three methods only wrap repository calls with async.
 */
package com.sollenia.dsclient.view.home.viewmodel

import androidx.databinding.ObservableArrayList
import com.just.agentwebX5.LogUtils
import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.model.data.Appversion
import com.sollenia.dsclient.model.data.BaseResponse
import com.sollenia.dsclient.model.data.RequestBean.RequestAppVersion
import com.sollenia.dsclient.model.data.RequestBean.RequestMyTopicCommentList
import com.sollenia.dsclient.model.data.RequestBean.RequestReadMsg
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.PagedViewModel
import io.reactivex.Single
import javax.inject.Inject

class NewsViewModel @Inject constructor(private val repo: UserRepository) : PagedViewModel() {
    /**
     * Rows are appended in server order. The list is cleared only at the start of a refresh or
     * after a refresh fails.
     */
    val observableList = ObservableArrayList<NewsItemViewModel>()
    fun attemptToGetMyMsg(isRefresh: Boolean, keyword: String, queryType: String): Single<Boolean> {
       // Requests pages of 15 sorted "asc", with the page chosen by getPage(isRefresh). The map
       // returns the result of addAll as the Boolean.
       return repo.getMyMsg(RequestMyTopicCommentList(RequestMyTopicCommentList.Body(getPage(isRefresh), "15", "asc", keyword, queryType)).getRequestDataBean()).async().map {
           LogUtils.e("myNews", it.toString())
           // With no body, loadMore keeps its previous value.
           if (it.body != null) {
               loadMore.set(it.body.hasNextPage)
           }
            // The empty state is decided only on a refresh, so later pages never change it.
            if (isRefresh) {
                observableList.clear()
                // The empty state is shown unless respCode is 0 and data is non-empty. Rows are
                // still appended below in either case.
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
            // Expects body.data to be non-null; a null throws here and reaches doOnError, which
            // clears the list on a refresh.
            observableList.addAll(it.body.data.map { data -> NewsItemViewModel(data) })
        }
            .doOnError {
                // A failed refresh empties the whole list and shows the empty state; a failed
                // later page keeps the rows already shown.
                if (isRefresh) {
                    observableList.clear()
                    state.showEmpty(1)
                }
            }.doOnSubscribe {
                // Loading starts on subscribe, and doAfterTerminate stops it after either success
                // or error.
                startLoad()
            }.doAfterTerminate { stopLoad() }
    }

    fun attemptGetdoReadUserMsg(redMsgId: List<String>):Single<BaseResponse>{
       // The given message ids are sent in one request body.
       return repo.getdoReadUserMsg(RequestReadMsg(RequestReadMsg.Body(redMsgId)).getRequestDataBean()).async().doOnSuccess {  }
            .doFinally {  }
    }

    /**
     * The listener runs only on success and is never called on error.
     */
    fun doChangeMsgFlagAll(listener: () -> Unit): Single<BaseResponse> {
        // The request is built with RequestMyTopicCommentList's no-argument constructor, so no
        // page, keyword or query type is passed.
        return repo.doChangeMsgFlagAll(RequestMyTopicCommentList().getRequestDataBean()).async()
            .doOnSuccess {
                listener.invoke()
            }
            .doFinally {
            }

    }

    /**
     * retCode and type are sent as given, and the Appversion is returned to the caller unchanged.
     */
    fun checkWgtVersion(retCode:String,type:String): Single<Appversion> {
        return repo.getdoApp(RequestAppVersion(RequestAppVersion.Body(retCode,type)).getRequestDataBean()).async().doOnSuccess {

        }.doFinally {  }
    }
}
