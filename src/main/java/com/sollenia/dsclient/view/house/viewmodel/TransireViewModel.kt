/*
 * Loads goods pass records page by page into a bindable list and drives the empty state of the
 * shared page state. Each successful response body is converted to a TransireBean list through a
 * JSON round trip. A refresh replaces the list, while other loads append to it.
 */
package com.sollenia.dsclient.view.house.viewmodel

import androidx.databinding.ObservableArrayList
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestBaseBean
import com.sollenia.dsclient.model.data.TransireBean
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.PagedViewModel
import javax.inject.Inject

class TransireViewModel @Inject constructor(private val repo: UserRepository)  : PagedViewModel() {

    fun addData() {
    }

    val observableList = ObservableArrayList<TransireBean>()
    val gson = Gson()

    fun getGoodsPassRecords(isRefresh: Boolean, data: Map<String, Any>) =
        repo.doQueryDataByPost("visitor/doQueryGoodsPassRecordPagination",getRequestBaseBean(data)).async()
            .doOnSuccess {
                // The body's data is serialised and parsed again with a TypeToken so that Gson
                // keeps the TransireBean element type.
                gson.fromJson<ArrayList<TransireBean>>(gson.toJson(it.body.data),object :TypeToken<ArrayList<TransireBean>>(){}.type).let {list ->
                    if (isRefresh && observableList.size > 0){
                        observableList.clear()
                    }
                    // A non-zero respCode or a null data field is treated like an empty result.
                    if (it.head.respCode == 0 && it.body.data != null){
                        if (list.isNotEmpty()){
                            state.hideEmpty()
                            observableList.addAll(list)
                        }else{
                            // The empty state is shown even when this was a later page and earlier
                            // rows remain in the list.
                            state.showEmpty(1)
                        }
                    }else{
                        state.showEmpty(1)
                    }
                }


            }
            .doOnError{
                // A failed request shows the same empty state as an empty result.
                state.showEmpty(1)
            }
            .doFinally {

            }

}
