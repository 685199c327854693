/*
 * Loads a home and pets care area and its paged product list into observable lists for data
 * binding. doQuerySpecialAreaData splits the response body by position: entry 0 feeds the banner
 * URL and image lists, entry 1 the menu list and entry 2 the new-products list.
 * doQuerySpuPagination fetches one page, replaces or extends spuPaginationBeanLists, sets loadMore
 * and rebuilds observableList as grid wrappers. All updates run in doOnSuccess, so they happen
 * only when the caller subscribes and the request succeeds.
 */
package com.sollenia.dsclient.view.tmp

import androidx.databinding.ObservableArrayList
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.model.data.BaseNetListDataBean
import com.sollenia.dsclient.model.data.HomeCareDataBean
import com.sollenia.dsclient.model.data.RequestBean.RequestAd
import com.sollenia.dsclient.model.data.RequestBean.RequestAppCategory
import com.sollenia.dsclient.model.data.RequestBean.RequestHomeGoods
import com.sollenia.dsclient.model.data.SpuPaginationBean
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.view.home.viewmodel.BaseContentBean
import com.sollenia.dsclient.viewmodel.PagedViewModel
import io.reactivex.Single
import javax.inject.Inject

class HomeAndPetsCareViewModel  @Inject constructor(private val repo: UserRepository) : PagedViewModel() {
   val gson=Gson()
    val bannerImgLists : MutableList<String> = mutableListOf<String>()
    val bannerUrlLists = ObservableArrayList<String>()
    var meunObservableList = ObservableArrayList<HomeCareDataBean.Body.DataFactory>()
    var newProductsObservableList = ObservableArrayList<HomeCareDataBean.Body.DataFactory>()
    var spuPaginationBeanLists = ObservableArrayList<SpuPaginationBean>()
    val observableList = ObservableArrayList<BaseContentBean<SpuPaginationBean>>()

    /**
     * Only pageCode goes into the request; projectId is not sent. The response body must hold at
     * least three entries, or indexing throws inside doOnSuccess and the Single fails.
     */
    fun doQuerySpecialAreaData(pageCode: String,projectId:String): Single<HomeCareDataBean> {
        return repo.doQuerySpecialAreaData(
            data = getRequestDataBean(
                RequestAd(
                    body = RequestAppCategory.Body(
                        pageCode = pageCode
                    )
                )
            )
        )
            .async()
            .doOnSuccess {
                // Both banner lists are cleared and refilled in the same loop, so index i in
                // bannerUrlLists and bannerImgLists describes the same banner.
                bannerUrlLists.clear()
                bannerImgLists.clear()
                if (it.body[0].dataFactoryList.size > 0) {
                    it.body[0].dataFactoryList.forEach {
                        bannerUrlLists.add(it.url)
                        bannerImgLists.add(it.picFileUrl)
                    }

                }
                meunObservableList.clear()
                // Round-tripping through Gson JSON builds fresh DataFactory objects, so the menu
                // list does not share instances with the response.
                val meunTypeList: MutableList<HomeCareDataBean.Body.DataFactory> = gson.fromJson(
                    gson.toJson(it.body[1].dataFactoryList),
                    object : TypeToken<ArrayList<HomeCareDataBean.Body.DataFactory>>() {}.type
                )
                if (!meunTypeList.isNullOrEmpty()) {
                    meunObservableList.addAll(meunTypeList)
                }
                newProductsObservableList.clear()
                val newProductsBeanList: MutableList<HomeCareDataBean.Body.DataFactory> = gson.fromJson(
                    gson.toJson(it.body[2].dataFactoryList),
                    object : TypeToken<ArrayList<HomeCareDataBean.Body.DataFactory>>() {}.type
                )
                if (!newProductsBeanList.isNullOrEmpty()) {
                    newProductsObservableList.addAll(newProductsBeanList)
                }

            }
            .doFinally {  }
    }

    fun  doQuerySpuPagination(projectId:String, spuTypeList:List<String>?, mallShelfRelation: String,
                              sortName: String?, sortDirection: String, isRefresh: Boolean): Single<BaseNetListDataBean<Any>> {
        // The page number comes from getPage(isRefresh) and is sent as the last body field.
        val page = getPage(isRefresh)
        return repo.doQuerySpuPagination(
            data = getRequestDataBean(
                RequestHomeGoods(
                    body = RequestHomeGoods.Body(
                        projectId,spuTypeList,mallShelfRelation,
                        sortName,sortDirection,page
                    )
                )
            ))
            .async()
            .doOnSuccess {
               // body.data is typed as Any, so it is serialized back to JSON and parsed as
               // SpuPaginationBean objects.
               var  spuPaginationResult = gson.fromJson<List<SpuPaginationBean>>(gson.toJson(it.body.data),
                    object : TypeToken<ArrayList<SpuPaginationBean>>() {}.type
                )
                // loadMore follows the server's isHasNextPage flag, which tells the view whether
                // another page can be requested.
                loadMore.set(it.body.isHasNextPage)
                // A refresh replaces the list; otherwise the page is appended. For example, 10
                // held items plus a page of 10 gives 20.
                if (isRefresh) {
                    spuPaginationBeanLists.clear()
                }
                spuPaginationBeanLists.addAll(spuPaginationResult)
                // observableList is rebuilt from the whole accumulated list, not only the new
                // page.
                addGrouponPaginationClient(spuPaginationBeanLists)
            }
            .doOnSubscribe {  }
            .doFinally {  }
    }


    /**
     * Each bean gets a wrapper with itemType 1, span 3 and no right margin, plus its index as
     * position and the list size as count. With 4 beans, positions run 0 to 3 and every count is
     * 4.
     */
    private fun addGrouponPaginationClient(pagerBeanList:MutableList<SpuPaginationBean>){
        // Clearing first is required because every call re-adds the full list; without it, earlier
        // wrappers would be duplicated.
        observableList.clear();
        for (i in 0 until pagerBeanList.size) {
            val viewModel = BaseContentBean<SpuPaginationBean>()
            viewModel.itemType = 1
            viewModel.span = 3
            viewModel.position = i
            viewModel.count = pagerBeanList.size
            viewModel.isRightMargin = false
            viewModel.obj =pagerBeanList.get(i)
            observableList.add(viewModel)
        }

    }
}
