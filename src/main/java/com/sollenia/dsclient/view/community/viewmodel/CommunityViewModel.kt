/*
 * Loads three paged lists (community posts of a given type, notices and the user's topic comments)
 * and exposes them as observable lists for binding. Each paged method maps the response's data
 * into item view models and appends them. It sets loadMore from hasNextPage and brackets the call
 * with startLoad/stopLoad. A refresh clears the matching list and decides the empty state before
 * appending. The emitted Boolean is the result of addAll, so a page with no items emits false.
 */
package com.sollenia.dsclient.view.community.viewmodel

import androidx.databinding.ObservableArrayList

import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.model.data.NoticeList
import com.sollenia.dsclient.model.data.RequestBean.RequestCommunityList
import com.sollenia.dsclient.model.data.RequestBean.RequestCommunityNoticList
import com.sollenia.dsclient.model.data.RequestBean.RequestMyTopicCommentList
import com.sollenia.dsclient.model.data.RequestBean.RequestNoticeList
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.view.home.viewmodel.NoticViewModel
import com.sollenia.dsclient.viewmodel.PagedViewModel

import io.reactivex.Single

import javax.inject.Inject

class CommunityViewModel @Inject constructor(private val repo: UserRepository) : PagedViewModel() {
    val observableList = ObservableArrayList<CommunityItemNewViewModel>()
    val observableMyTopicList = ObservableArrayList<MyTopicCommentItemViewModel>()
    val observableMyNoticList = ObservableArrayList<NoticViewModel>()
    /**
     * Sends the page from isRefresh.getPage() together with the caller's type, and fills
     * observableList.
     */
    fun attemptToList(isRefresh: Boolean, type: String): Single<Boolean> {
        return repo.getCommunityNewList(RequestCommunityList(RequestCommunityList.Body(isRefresh.getPage(), type)).getRequestDataBean())
                .async()
                .map {
                    //是否还有分页
                    loadMore.set(it.body.hasNextPage)
                    // Only a refresh resets the list and the empty view. A later page with no
                    // items leaves the existing items and the empty state untouched.
                    if (isRefresh) {
                        observableList.clear()
                        // The empty view is shown for a non-zero response code, for null data and
                        // for an empty list. For example, refreshing into zero posts calls
                        // showEmpty(1) and then emits false.
                        if (it.head.respCode == 0 && it.body.data != null) {
                            if (!it.body.data.isEmpty()) {
                                state.hideEmpty()
                            } else {
                                state.showEmpty(1)
                            }
                        } else {
                            state.showEmpty(1)
                        }
                    }
                    val list = it.body.data.map {
                        CommunityItemNewViewModel(it)
                    }
                    observableList.addAll(list)
                }
                .doOnError {
                    observableList.clear()
                    state.showEmpty(1)
                }
                .doOnSubscribe { this.startLoad() }
                .doAfterTerminate {this.stopLoad() }
    }

    /**
     * This overload sends a RequestNoticeList and relays the raw NoticeList without touching any
     * list or loading state.
     */
    fun attemptToGtNoticeList(): Single<NoticeList> {
        return repo.getNoticeList(RequestNoticeList().getRequestDataBean())
                .async()
                .doOnSuccess {  }
                .doFinally {  }
    }

    /**
     * This is the paged overload. It sends the page plus the fixed values "notice", "10", "" and
     * "begin_time", and fills observableMyNoticList.
     */
    fun attemptToGtNoticeList(isRefresh: Boolean): Single<Boolean> {
        return repo.getNoticeList(RequestCommunityNoticList(RequestCommunityNoticList.Body(isRefresh.getPage(), "notice", "10", "", "begin_time")).getRequestDataBean())
                .async()
                .map {
                    //是否还有分页
                    loadMore.set(it.body.hasNextPage)
                    if (isRefresh) {
                        observableMyNoticList.clear()
                        if (it.head.respCode == 0 && it.body.data != null) {
                            if (!it.body.data.isEmpty()) {
                                state.hideEmpty()
                            } else {
                                state.showEmpty(1)
                            }
                        } else {
                            state.showEmpty(1)
                        }
                    }
                    val list = it.body.data.map {
                        NoticViewModel(it)
                    }
                    observableMyNoticList.addAll(list)
                }
                .doOnError {
                    observableMyNoticList.clear()
                    state.showEmpty(1)
                }
                .doOnSubscribe { this.startLoad() }
                .doAfterTerminate { this.stopLoad() }
    }

    /**
     * This method has no doOnError, so on failure observableMyTopicList and the empty state stay
     * as they were and only the subscriber sees the error.
     */
    fun attemptTogetMyTopicCommentList(isRefresh: Boolean): Single<Boolean> {
        return repo.getMyTopicCommentList(RequestMyTopicCommentList(RequestMyTopicCommentList.Body(isRefresh.getPage())).getRequestDataBean())
                .async()
                .map {
                    //是否还有分页
                    loadMore.set(it.body.hasNextPage)
                    // The refresh-only clear and the empty-state rules are the same as in the
                    // other two paged methods.
                    if (isRefresh) {
                        observableMyTopicList.clear()
                        if (it.head.respCode == 0 && it.body.data != null) {
                            if (!it.body.data.isEmpty()) {
                                state.hideEmpty()
                            } else {
                                state.showEmpty(1)
                            }
                        } else {
                            state.showEmpty(1)
                        }
                    }
                    val list = it.body.data.map {
                        MyTopicCommentItemViewModel(it)
                    }
                    observableMyTopicList.addAll(list)
                }
                .doOnSubscribe { this.startLoad() }
                .doAfterTerminate { this.stopLoad() }
    }
}
