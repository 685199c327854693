/*
 * Fetches the list of selectable cities through the user repository, sending a common request body
 * built by getRequestDataBean. The result is wrapped by async and handed back as a Single for the
 * caller to subscribe to; its success and finally hooks do nothing.
 */
package com.sollenia.dsclient.view.home.viewmodel

import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.model.data.RequestBean.RequestCommon
import com.sollenia.dsclient.model.data.SelectCityBean
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.PagedViewModel

import io.reactivex.Single

import javax.inject.Inject

class ChooseCityViewModel @Inject constructor(private val repo: UserRepository) : PagedViewModel() {
    fun doQueryCityListV2() : Single<SelectCityBean> {
        return repo.doQueryCityListV2(getRequestDataBean(RequestCommon())).async()
            .doOnSuccess {
            }.doFinally {
            }
    }
}
