/*
 * Loads topic tags through a POST query and appends them to tagList, an observable list that bound
 * views can watch. getTags builds the request from the given map with getRequestBaseBean and
 * applies the async extension. It returns a Single, so nothing runs until a caller subscribes.
 * Each successful response adds its tags to tagList, and nothing in this class clears that list.
 */
package com.sollenia.dsclient.view.house.viewmodel

import androidx.databinding.ObservableArrayList
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestBaseBean
import com.sollenia.dsclient.model.data.BaseNetListDataBean
import com.sollenia.dsclient.model.data.TopicTagBean
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.PagedViewModel
import io.reactivex.Single
import javax.inject.Inject

class ChooseTagViewModel @Inject constructor(private val repo: UserRepository) : PagedViewModel() {
    val observableList = ObservableArrayList<TopicTagBean>()
    val tagList = ObservableArrayList<TopicTagBean>()

    val editTagList = ObservableArrayList<TopicTagBean>()
    val gson = Gson()

    fun addData() {

    }
    fun getTags(data: Map<String, Any>): Single<BaseNetListDataBean<Any>> {
        return repo.doQueryDataByPost(
            "unioncms/doQueryTagPagination",
            data.getRequestBaseBean()
        )
            .async()
            .doOnSuccess {
                // The response data is untyped, so it is written back to JSON and parsed again to
                // get TopicTagBean objects; the TypeToken keeps the list's element type, which
                // erasure would otherwise drop.
                val json = gson.toJson(it.body.data)
                tagList += gson.fromJson<List<TopicTagBean>>(
                    json,
                    object : TypeToken<ArrayList<TopicTagBean>>() {}.type
                )
            }
            .doFinally {
            }
    }
}
