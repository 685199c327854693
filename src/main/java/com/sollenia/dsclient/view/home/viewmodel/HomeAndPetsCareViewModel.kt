/*
 * Loads home-care page data into observable lists for data-binding views. doQuerySpecialAreaData
 * sorts each returned section by template code into the menu, new-product and banner lists.
 * doQueryShelfSpuPagination adds shelf goods page by page to spuPaginationBeanLists and rebuilds
 * observableList from it as grid items. Each query returns a Single, and its doOnSuccess changes
 * the lists only once a caller subscribes. Paging and screen state come from PagedViewModel:
 * getPage, loadMore, state, startLoad and stopLoad.
 */
package com.sollenia.dsclient.view.home.viewmodel

import androidx.databinding.ObservableArrayList

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.model.data.BaseNetListDataBean
import com.sollenia.dsclient.model.data.HomeCareDataBean
import com.sollenia.dsclient.model.data.PagePath
import com.sollenia.dsclient.model.data.RequestBean.RequestAppCategory
import com.sollenia.dsclient.model.data.RequestBean.RequestCommon
import com.sollenia.dsclient.model.data.RequestBean.RequestHomeGoods
import com.sollenia.dsclient.model.data.ShelfSpuPaginationBean
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.PagedViewModel

import io.reactivex.Single

import javax.inject.Inject

class HomeAndPetsCareViewModel @Inject constructor(private val repo: UserRepository) :
    PagedViewModel() {

    /**
     * Used for a toJson/fromJson round trip that turns loosely typed response data into typed
     * lists of DataFactory or ShelfSpuPaginationBean.
     */
    val gson = Gson()

    //banner
    val bannerImgLists: MutableList<String> = mutableListOf<String>()
    /**
     * Filled in the same loop as bannerImgLists, so index i in both lists belongs to the same
     * banner entry.
     */
    val bannerUrlLists: ObservableArrayList<String> = ObservableArrayList()
    //栏目入口
    var meunObservableList = ObservableArrayList<HomeCareDataBean.Body.DataFactory>()
    //新品推荐
    var newProductsObservableList = ObservableArrayList<HomeCareDataBean.Body.DataFactory>()
    //getPagePathData

    fun doQueryPagePath(): Single<PagePath> {
        // Forwards the request and leaves all state unchanged, since the doOnSuccess and doFinally
        // blocks are empty.
        return repo.doQueryPagePath(getRequestDataBean(RequestCommon()))
            .async()
            .doOnSuccess {

            }.doFinally {

            }
    }

    /**
     * Callers must subscribe for the lists to change. A failed request leaves all three section
     * lists as they were.
     */
    fun doQuerySpecialAreaData(pageCode: String, projectId: String): Single<HomeCareDataBean> {
        return repo.doQuerySpecialAreaData(
            getRequestDataBean(
                RequestAppCategory(
                    RequestAppCategory.Body(
                        pageCode,
                        projectId
                    )
                )
            )
        )
            .async()
            .doOnSuccess {
                // Each body entry is matched by templateCode, and codes other than the three below
                // are ignored. A repeated code replaces the earlier section, because each branch
                // clears its list first.
                if (it.body.size > 0) {
                    it.body.forEach { data ->
                        when (data.templateCode) {
                            "arera_nav" -> {
                                // The clear runs before the null check, so a section with a null
                                // or empty dataFactoryList empties the menu instead of keeping old
                                // entries.
                                meunObservableList.clear()
                                if (data.dataFactoryList != null && data.dataFactoryList.size > 0) {
                                    val menuList: List<HomeCareDataBean.Body.DataFactory> = gson.fromJson(
                                        gson.toJson(data.dataFactoryList),
                                        object : TypeToken<ArrayList<HomeCareDataBean.Body.DataFactory>>() {}.type
                                    )
                                    if (menuList.isNotEmpty()) {
                                        meunObservableList.addAll(menuList)
                                    }
                                }
                            }
                            "arera_recommend" -> {
                                // As with the menu, an empty recommend section wipes the previous
                                // new-product list.
                                newProductsObservableList.clear()
                                if (data.dataFactoryList != null && data.dataFactoryList.size > 0) {
                                    val newProductsList: List<HomeCareDataBean.Body.DataFactory> = gson.fromJson(
                                        gson.toJson(data.dataFactoryList),
                                        object : TypeToken<ArrayList<HomeCareDataBean.Body.DataFactory>>() {}.type
                                    )
                                    if (newProductsList.isNotEmpty()) {
                                        newProductsObservableList.addAll(newProductsList)
                                    }
                                }
                            }
                            "arera_banner" -> {
                                // Both banner lists are cleared together to keep their indexes
                                // aligned.
                                bannerUrlLists.clear()
                                bannerImgLists.clear()
                                if (data.dataFactoryList != null && data.dataFactoryList.size > 0) {
                                    data.dataFactoryList.forEach {
                                        bannerUrlLists.add(it.h5Url)
                                        bannerImgLists.add(it.picFileUrl)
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

    //咕噜商品列表
    var spuPaginationBeanLists: ObservableArrayList<ShelfSpuPaginationBean> = ObservableArrayList()

    //查询货架SPU信息分页
    fun doQueryShelfSpuPagination(
        projectId: String,
        isRefresh: Boolean
    ): Single<BaseNetListDataBean<Any>> {
        // getPage(isRefresh) from PagedViewModel picks which page to request, based on whether
        // this is a refresh or a load-more.
        return repo.doQueryShelfSpuPagination(
            getRequestDataBean(
                RequestHomeGoods(
                    RequestHomeGoods.Body(projectId, getPage(isRefresh))
                )
            )
        )
            .async()
            .doOnSuccess {
                // Only respCode 0 counts as success. Any other code shows the empty state but
                // keeps the items already loaded.
                if (it.head.respCode == 0) {
                    val mList: List<ShelfSpuPaginationBean> = gson.fromJson(
                        gson.toJson(it.body.data),
                        object : TypeToken<ArrayList<ShelfSpuPaginationBean>>() {}.type
                    )
                    if (mList.isNotEmpty()) {
                        state.hideEmpty()
                        // loadMore follows the server's hasNextPage flag, but only for non-empty
                        // pages.
                        loadMore.set(it.body.isHasNextPage)
                        if (isRefresh) {
                            // On a refresh the old items are dropped. On a load-more the new page
                            // is appended.
                            spuPaginationBeanLists.clear()
                        }
                        spuPaginationBeanLists.addAll(mList)
                        // The whole grid is rebuilt from every item loaded so far. For example,
                        // after pages of 10 and 5 items, all 15 entries are rebuilt with count 15.
                        addGrouponPaginationClient(spuPaginationBeanLists)
                    } else {
                        // An empty page clears both lists and shows the empty state, unless it is
                        // a load-more after items were already shown.
                        if (isRefresh || spuPaginationBeanLists.isEmpty()) {
                            spuPaginationBeanLists.clear()
                            observableList.clear()
                            state.showEmpty(1)
                        } else {
                            // An empty load-more page keeps the shown items and just stops further
                            // paging.
                            loadMore.set(false)
                        }
                    }
                } else {
                    state.showEmpty(1)
                }
            }
            .doOnSubscribe {
            }
            .doOnError {
                // A failed request shows the empty state only if nothing is loaded yet. A failed
                // load-more keeps the current items.
                if (spuPaginationBeanLists.isNullOrEmpty() || spuPaginationBeanLists.size <= 0) {
                    spuPaginationBeanLists.clear()
                    observableList.clear()
                    state.showEmpty(1)
                }
            }
            .doOnSubscribe {
                // startLoad runs on subscribe, and doAfterTerminate calls stopLoad after either
                // success or error.
                startLoad()
            }
            .doAfterTerminate {
                stopLoad()
            }
    }

    //咕噜商品列表
    private fun addGrouponPaginationClient(spuPaginationBeanLists: List<ShelfSpuPaginationBean>) {
        // The list is cleared first so that each call produces exactly one wrapper per item, in
        // order.
        observableList.clear()
        for (i in spuPaginationBeanLists.indices) {
            val snackDetailUiBean = BaseContentBean<ShelfSpuPaginationBean>().apply {
                this.itemType = 1
                this.span = 3
                // Each item stores its own index and the total count, taken from the list passed
                // in.
                this.position = i
                this.count = spuPaginationBeanLists.size
                this.isRightMargin = false
                this.obj = spuPaginationBeanLists[i]
            }
            observableList.add(snackDetailUiBean)
        }
    }

    /**
     * Only methods use this list, so declaring it after them is harmless: property initializers
     * run during construction, before any query can be called.
     */
    val observableList = ObservableArrayList<BaseContentBean<ShelfSpuPaginationBean>>()
}
