/*
 * Sends add-roommate and invite-roommate requests. Each method takes a map built by the caller,
 * converts it with getRequestBaseBean, and returns the repository's Single after async(). No keys
 * or values are checked here.
 */
package com.sollenia.dsclient.view.mine.viewmodel

import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestBaseBean
import com.sollenia.dsclient.model.data.BaseResponse
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.PagedViewModel
import io.reactivex.Single
import java.util.HashMap
import javax.inject.Inject

class AddRoommateAddViewModel @Inject constructor(private val repo: UserRepository) : PagedViewModel() {

    /**
     * 新增点击确认的接口
     */
    fun doAddRoommate(data: HashMap<String, Any>): Single<BaseResponse> {
        // Unlike AddHouseViewModel, which builds typed request bodies, this passes the caller's
        // raw map straight through.
        return repo.doAddRoommate(data.getRequestBaseBean()).async()
            .doOnSuccess { }
            .doFinally { }
    }

    /**
     * 邀请的接口
     */
    fun doInviteRoommate(data: HashMap<String, Any>): Single<BaseResponse> {
        return repo.doInviteRoommate(data.getRequestBaseBean()).async()
            .doOnSuccess { }
            .doFinally { }
    }

}
