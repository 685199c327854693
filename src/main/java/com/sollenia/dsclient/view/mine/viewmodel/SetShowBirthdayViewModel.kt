/*
 * Fetches a user's identity verification info from a caller-built map of parameters and returns it
 * as a Single.
 */
package com.sollenia.dsclient.view.mine.viewmodel

import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestBaseBean
import com.sollenia.dsclient.model.data.SelectUserIndentifyInfoBean
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.PagedViewModel
import io.reactivex.Single
import javax.inject.Inject

/**
 * 身份认证
 */
class SetShowBirthdayViewModel @Inject constructor(private val repo: UserRepository) : PagedViewModel() {

    /**
     * The map is wrapped with getRequestBaseBean unchanged, so the caller supplies every key.
     */
    fun doQueryUserAuthInfo(data:HashMap<String,Any>) : Single<SelectUserIndentifyInfoBean>{
        return repo.doQueryUserAuthInfo(getRequestBaseBean(data))
                .async().doOnSuccess {

                }.doFinally { }
    }
}
