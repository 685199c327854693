/*
 * Loads, adds and praises comments for one post and fetches its detail, each through the injected
 * UserRepository with the request wrapped by getRequestDataBean. Only the comment-list call
 * changes state: it replaces observableList and brackets the request with the paged loading state.
 * The other calls just return the repository Single for the caller to subscribe to.
 */
package com.sollenia.dsclient.view.community.viewmodel

import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList

import com.sollenia.dsclient.BR
import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.model.data.BaseResponse
import com.sollenia.dsclient.model.data.CommunityDetail
import com.sollenia.dsclient.model.data.CommunityList
import com.sollenia.dsclient.model.data.RequestBean.RequestComment
import com.sollenia.dsclient.model.data.RequestBean.RequestCommentList
import com.sollenia.dsclient.model.data.RequestBean.RequestPraise
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.PagedViewModel

import io.reactivex.Single

import javax.inject.Inject

/**
 * Description：评论界面数据管理
 */
class CommentViewModel @Inject constructor(
    private val repo: UserRepository
) : PagedViewModel() {

    val observableList: ObservableArrayList<CommentItemViewModel> = ObservableArrayList()

    /**
     * Sent with every comment-list request and stays Y unless a caller reassigns it.
     */
    var bbsReadCountFlag = "Y"

    @get:Bindable
    var item: CommunityList.Body.Data? = null
        set(value) {
            field = value
            // Without this call, layouts bound to item would not learn that the value changed.
            notifyPropertyChanged(BR.item)
        }

    /**
     * 获取评论列表
     */
    fun attemptGetCommentList(bbsId: String): Single<Boolean> {
        return repo
            .getCommentList(getRequestDataBean(RequestCommentList(RequestCommentList.Body(bbsId, bbsReadCountFlag))))
            .async()
            .map { t ->
                observableList.clear()
                loadMore.set(true)
                observableList.addAll(t.body.data.map { CommentItemViewModel(it) })
            }
            .doOnSubscribe {
                // doAfterTerminate runs after both success and error, so stopLoad ends the loading
                // state either way.
                startLoad()
            }
            .doAfterTerminate {
                stopLoad()
            }
    }

    /**
     * 添加评论
     */
    fun attemptToAddComment(bbsId: String, content: String): Single<BaseResponse> {
        return repo.addComment(getRequestDataBean(RequestComment(RequestComment.Body(bbsId, content))))
            .async()
            .doOnSuccess {
            }
            .doFinally {
            }
    }

    /**
     * 点赞
     */
    fun attemptToAddPraise(bbsId: String): Single<BaseResponse> {
        return repo.addPraise(getRequestDataBean( RequestPraise(RequestPraise.Body(bbsId))))
            .async()
            .doOnSuccess {
            }
            .doFinally {
            }
    }

    /**
     * 获取详情
     */
    fun attemptGetCommunityDetail(bbsId: String): Single<CommunityDetail> {
        return repo
            .getCommunityDetail(getRequestDataBean(RequestCommentList(RequestCommentList.Body(bbsId))))
            .async()
            .doOnSuccess {
            }
            .doFinally {
            }
    }
}
