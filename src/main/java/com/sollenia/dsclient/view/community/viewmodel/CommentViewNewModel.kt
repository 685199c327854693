/*
 * View model for a community post's detail screen. It holds the post and its comment data as
 * bindable properties and sends repository requests for comment lists, new comments, post and
 * comment praise, and post detail. Each request is wrapped by getRequestDataBean, passed through
 * async, and returned as a Single for the caller to subscribe to. The two comment-list loaders
 * share bbsReadCountFlag and observableList, and they wrap the call in startLoad and stopLoad from
 * PagedViewModel.
 */
package com.sollenia.dsclient.view.community.viewmodel

import android.util.Log
import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import com.google.gson.Gson
import com.sollenia.dsclient.BR
import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.model.data.BaseResponse
import com.sollenia.dsclient.model.data.CommunityCommentList
import com.sollenia.dsclient.model.data.CommunityNewDetail
import com.sollenia.dsclient.model.data.CommunityNewList
import com.sollenia.dsclient.model.data.RequestBean.RequestComment
import com.sollenia.dsclient.model.data.RequestBean.RequestCommentList
import com.sollenia.dsclient.model.data.RequestBean.RequestCommentPraise
import com.sollenia.dsclient.model.data.RequestBean.RequestPraise
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.PagedViewModel
import io.reactivex.Single
import javax.inject.Inject

class CommentViewNewModel @Inject constructor(private val repo: UserRepository) : PagedViewModel() {

    @get:Bindable
    var item: CommunityNewList.Body.Data? = null
        set(value) {
            field = value
            // Setting the post notifies data binding through its generated BR id, so views bound
            // to item refresh.
            notifyPropertyChanged(BR.item)
        }

    @get:Bindable
    var items: CommunityCommentList.Body.Data? = null
        set(value) {
            field = value
            notifyPropertyChanged(12)
        }

    /**
     * Sent as the read-count flag in both comment-list requests. It starts as "Y".
     */
    var bbsReadCountFlag: String = "Y"

    /**
     * Rows for the comment adapter. Only attemptCommunityComment fills it, and both list loaders
     * clear it first.
     */
    val observableList: ObservableArrayList<CommentItemNewViewModel> = ObservableArrayList()

    fun attemptGetCommentList(
        bbsId: String
    ): Single<List<Unit>> {
        // Each entry of the returned data is mapped to Unit, so the Single gives only how many
        // comments arrived, and observableList is left empty.
        return repo.getCommentList(
            getRequestDataBean(RequestCommentList(RequestCommentList.Body(bbsId, bbsReadCountFlag)))
        )
            .async()
            .map {
                observableList.clear()
                // Every reload sets loadMore back to true so paging can continue after the list is
                // replaced.
                loadMore.set(true)
                it.body.data.map {
                }
            }
            .doOnSubscribe { startLoad() }
            .doAfterTerminate { stopLoad() }
    }


    fun attemptToAddComment(
        bbsId: String,
        content: String,
        firstCommentId: String,
        parentBbsCommentId: String
    ): Single<BaseResponse> {
        // The body carries the post id, the text and the two comment ids in that order. The server
        // response is returned unchanged.
        return repo.addComment(
            getRequestDataBean(
                RequestComment(
                    RequestComment.Body(
                        bbsId,
                        content,
                        firstCommentId,
                        parentBbsCommentId
                    )
                )
            )
        )
            .async()
            .doOnSuccess {
                run {

                }
            }
            .doFinally {
            }
    }


    fun attemptToAddPraise(
        bbsId: String
    ): Single<BaseResponse> {
        // Praises the post itself, identified only by bbsId.
        return repo.addPraise(
            getRequestDataBean(RequestPraise(RequestPraise.Body(bbsId)))
        )
            .async()
            .doOnSuccess {
                run {

                }
            }
            .doFinally {
            }
    }


    fun attemptToAddCommentPraise(
        bbsId: String
    ): Single<BaseResponse> {
        // Sends the id to the comment-praise endpoint rather than the post-praise one.
        return repo.addCommentPraise(
            getRequestDataBean(
                RequestCommentPraise(
                    RequestCommentPraise.Body(
                        bbsId
                    )
                )
            )
        )
            .async()
            .doOnSuccess {
                run {

                }
            }
            .doFinally {
            }
    }


    fun attemptGetCommunityDetail(bbsId: String): Single<CommunityNewDetail> {
        // The detail request reuses the comment-list request body, filled with only the post id.
        return repo.getCommunityNewDetail(getRequestDataBean(RequestCommentList(RequestCommentList.Body(bbsId)))
        )
            .async()
            .doOnSuccess {
                run {

                }
            }
            .doFinally {
            }
    }


    fun attemptCommunityComment(
        bbsId: String,
        firstCommentId: String
    ): Single<Int> {
        // Same as the plain list request, but firstCommentId is added as a third body field.
        return repo.getNewCommentList(
            getRequestDataBean(
                RequestCommentList(
                    RequestCommentList.Body(
                        bbsId,
                        bbsReadCountFlag,
                        firstCommentId
                    )
                )
            )

        ).async()
            .map {
                observableList.clear()
                loadMore.set(true)
                // Each returned entry is wrapped in its own CommentItemNewViewModel row.
                observableList.addAll(it.body.data.map {
                    CommentItemNewViewModel(it)
                })
                // notifyChange refreshes every binding on this model, not just one property.
                notifyChange()
                // Log.i is the last expression of the map lambda, so its Int return value is what
                // the Single emits.
                Log.i("适配器",Gson().toJson(observableList))
            }
            .doOnSubscribe { startLoad() }
            .doAfterTerminate { stopLoad() }

    }


}
