/*
 * Fetches a page template and keeps only its hot-search entries in observableList for the search
 * screen to bind. The request carries the page code, the project id and the template code. On
 * success the list is cleared before it is refilled, so each call replaces the earlier results
 * instead of adding to them.
 */
package com.sollenia.dsclient.view.home.viewmodel

import androidx.databinding.ObservableArrayList

import com.google.gson.Gson
import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.model.data.PageTemplateBean
import com.sollenia.dsclient.model.data.RequestBean.RequestPageTemplate
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.PagedViewModel

import io.reactivex.Single

import javax.inject.Inject

class HomeSearchViewModel @Inject constructor(
    private val repo: UserRepository
) : PagedViewModel() {

    val gson = Gson()
    val observableList = ObservableArrayList<PageTemplateBean.BodyBean.DataFactoryListBean>()

    /**
     * 获取热搜信息
     */
    fun attemptToGetAdImgEx(pageCode: String,projectId:String,templateCode:String):Single<PageTemplateBean>{
        return repo.doQueryPageTemplateList(
            RequestPageTemplate(
                RequestPageTemplate.Body(
                    pageCode,
                    projectId,
                    templateCode = templateCode
                )
            ).getRequestDataBean()
        ).async()
            .doOnSuccess { pageTemplateBean ->
                observableList.clear()
                // Only body sections whose templateCode is miniHotSearch contribute. Entries from
                // every matching section are appended in order, and a section with a null
                // dataFactoryList adds nothing.
                if (pageTemplateBean.body.size>0){
                    pageTemplateBean.body?.let {
                        for (i in it){
                            if (i.templateCode == "miniHotSearch"){

                                i.dataFactoryList?.let {
                                    for (item in it){
                                        observableList.add(item)
                                    }
                                }

                            }
                        }
                    }
                }
            }
            .doFinally {

            }
    }

}
