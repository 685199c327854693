/*
 * Holds a list of bound-house entries and sends a request that binds an existing house to the main
 * user.
 */
package com.sollenia.dsclient.view.home.viewmodel

import androidx.databinding.ObservableArrayList
import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestBaseBean
import com.sollenia.dsclient.model.data.SelectUserBindHouseInfoBean
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.PagedViewModel
import javax.inject.Inject

class SelectHouseViewModel @Inject constructor(private val repo: UserRepository) : PagedViewModel() {
    val observableList = ObservableArrayList<SelectUserBindHouseInfoBean.Body>()

    /**
     * The caller's map becomes the request body through getRequestBaseBean; the subscriber handles
     * the response.
     */
    fun bindAredlyExsitHouse(data: HashMap<String, Any?>) = repo
        .doBindMainUserHouse(getRequestBaseBean(data))
        .async()
        .doOnSuccess {
        }
        .doFinally {
        }!!

}
