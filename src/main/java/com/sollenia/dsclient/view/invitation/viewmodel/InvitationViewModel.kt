/*
 * Wraps the UserRepository invitation requests as Singles for the invitation screens. The paged
 * list query fills a shared observable list, sets the paging flag, loading and empty state, and
 * tells a listener to redraw. Cancel reports success or failure to a callback; the other calls
 * forward their requests and return the response unchanged.
 */
package com.sollenia.dsclient.view.invitation.viewmodel

import androidx.databinding.ObservableArrayList

import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.model.data.BaseResponse
import com.sollenia.dsclient.model.data.RequestBean.RequestInvitation
import com.sollenia.dsclient.model.data.ResponeInvitation
import com.sollenia.dsclient.model.data.ResponeInvitationAdd
import com.sollenia.dsclient.model.data.ResponeInvitationDetails
import com.sollenia.dsclient.model.data.ResponeSmartMainBean
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.view.INotifyInterCommoface
import com.sollenia.dsclient.view.INotifyInterface
import com.sollenia.dsclient.viewmodel.PagedViewModel

import io.reactivex.Single

import javax.inject.Inject

class InvitationViewModel @Inject constructor(private val repo: UserRepository) :
    PagedViewModel() {

    /**
     * Shared across loads: each page appends to it, and a refresh clears it first.
     */
    val observableList = ObservableArrayList<ResponeInvitation.Data>()

    fun doQueryInvitationList(isRefresh: Boolean, body: RequestInvitation.Body, lis: INotifyInterface) : Single<List<Boolean>> {
        return repo.doQueryInvitationList(RequestInvitation(body).getRequestDataBean()).async().async()
            .map {
                if (isRefresh) {
                    observableList.clear()
                }
                loadMore.set(it.body.hasNextPage)
                // Each add yields true, so the Single emits one true per appended item. A null
                // data list throws here and takes the error path, which clears the list.
                it.body?.data!!.map {
                    observableList.add(it)
                }
            }
            .doOnError {
                // 失败
                observableList.clear()
                state.showEmpty(1)
            }
            .doOnSubscribe {
                // Loading starts when subscribed and stops after success or error.
                startLoad()
            }
            .doAfterTerminate {
                stopLoad()
            }
            .doFinally {
                // Runs after success, error or dispose, so the empty view always follows the final
                // list size.
                if (observableList.size==0) showEmpty(1) else hideEmpty()
                lis.notifyDataChanges()
            }
            .doOnError {
                observableList.clear()
                state.showEmpty(1)
                // On error this runs before the doFinally block, so the listener is notified
                // twice.
                lis.notifyDataChanges()
            }
    }

    fun doInvitationCancle(body: RequestInvitation.Body, lis: INotifyInterCommoface) :Single<BaseResponse>{
        return repo.doInvitationCancle(RequestInvitation(body).getRequestDataBean()).async()
            .doOnSuccess {
                // Only respCode 0 counts as success; every other code, and any error, calls fail
                // with an empty message.
                if (it.head.respCode==0) lis.success("") else lis.fail("")
            }.doOnError {
                lis.fail("")
            }.doFinally {}
    }


    //获取小区信息
    fun doQueryAccessTypeByProjectId(params: Map<String, String>) : Single<ResponeSmartMainBean> =
        repo.doQueryAccessTypeByProjectId(params.toMutableMap()).async().doOnSubscribe {

        }.doFinally {}

    /**
     * 添加邀请
     */
    fun doVisitorInvitationt(body: RequestInvitation.Body) : Single<ResponeInvitationAdd> =
        repo.doVisitorInvitationt(RequestInvitation(body).getRequestDataBean()).async()
            .doOnSubscribe {

            }.doFinally {}

    /**
     * 邀请详情
     */
    fun doInvitationDetails(body: RequestInvitation.Body) : Single<ResponeInvitationDetails> =
        repo.doInvitationDetails(RequestInvitation(body).getRequestDataBean()).async()
            .doOnSubscribe {

            }.doFinally {}

}
