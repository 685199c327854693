/*
 * Fetches one page of content from "unioncms/doQueryContentList" and keeps the parsed
 * GuanJiaZhishi items in knowledgeList. The repository call is run through async() and its side
 * effects are chained onto the returned Single. On success the response data is converted to JSON
 * and back into typed items, then either replaces the list (refresh) or is appended to it (next
 * page). Any error clears the list and shows the empty state.
 */
package com.sollenia.dsclient.view.home.viewmodel

import android.util.Log
import androidx.databinding.ObservableArrayList
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestBaseBean
import com.sollenia.dsclient.model.data.BaseNetListDataBean
import com.sollenia.dsclient.model.data.GuanJiaZhishi
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.PagedViewModel
import io.reactivex.Single
import javax.inject.Inject

class knowledgeViewModel @Inject constructor(private val repo: UserRepository) : PagedViewModel() {
    val observableList = ObservableArrayList<KnowledgeShareViewModelNew>()

    /**
     * Reset on every refresh and on any error, and appended to on later pages.
     */
    val knowledgeList = mutableListOf<GuanJiaZhishi>()


    /**
     * Nothing is requested or stored until the caller subscribes to the returned Single.
     */
    fun doQueryData(data: Map<String, Any>, isRefresh: Boolean): Single<BaseNetListDataBean<Any>> {
        return repo.doQueryDataByPost("unioncms/doQueryContentList", getRequestBaseBean(data))
                .async()
                .doOnSuccess {
                    // Data arrives untyped, so it is written back to JSON here and parsed below
                    // into GuanJiaZhishi objects.
                    var dataJson: String = Gson().toJson(it.body.data)

                    Log.i("guanjiafuwu", dataJson)
                    // A refresh replaces knowledgeList and updates the empty state; a next
                    // page's items are added after the ones shown.
                    if (isRefresh) {
                        knowledgeList.clear()
                        // Only respCode 0 with non-null data counts as success; anything else
                        // leaves the cleared list empty.
                        if (it.head.respCode == 0 && it.body.data != null) {

                            // The anonymous TypeToken keeps the element type, so Gson builds
                            // GuanJiaZhishi objects rather than generic maps.
                            knowledgeList.addAll(Gson().fromJson<ArrayList<GuanJiaZhishi>>(dataJson, object : TypeToken<ArrayList<GuanJiaZhishi>>() {

                            }.type))
                            if (knowledgeList.isNotEmpty()) {
                                state.hideEmpty()
                            } else {
                                state.showEmpty(1)
                            }
                        } else {
                            state.showEmpty(1)
                        }
                    } else if (it.head.respCode == 0 && it.body.data != null) {
                        // A next-page response that is not a success leaves the items already
                        // loaded untouched.
                        knowledgeList.addAll(Gson().fromJson<ArrayList<GuanJiaZhishi>>(dataJson, object : TypeToken<ArrayList<GuanJiaZhishi>>() {}.type))
                    }
                }
                .doOnError {
                    // This also runs for next-page failures, so earlier pages are dropped too.
                    knowledgeList.clear()
                    state.showEmpty(1)
                }
                .doFinally { }
    }
}
