/*
 * Loads two feeds for a screen through the injected repository: a paged product list, and a single
 * unpaged list of nearby shops for a given latitude and longitude. Each query builds a request,
 * runs it with async(), and updates state in side-effect callbacks before the Single reaches the
 * subscriber. Raw items are kept in one observable list and then wrapped into BaseContentBean rows
 * in a second list that the view can bind to. The empty state comes from the shared state object,
 * and the loading indicator runs from startLoad() at subscription to stopLoad() after success or
 * error.
 */
package com.sollenia.dsclient.view.community.viewmodel

import androidx.databinding.ObservableArrayList
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.model.data.BaseNetListDataBean
import com.sollenia.dsclient.model.data.ExploreNearbyShopBean
import com.sollenia.dsclient.model.data.RequestBean.RequestExploreNearbyShop
import com.sollenia.dsclient.model.data.RequestBean.RequestSpuPagination
import com.sollenia.dsclient.model.data.SpuPaginationBean
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.view.home.viewmodel.BaseContentBean
import com.sollenia.dsclient.viewmodel.PagedViewModel
import io.reactivex.Single
import javax.inject.Inject

class NewHomeChildViewModel @Inject constructor(private val repo: UserRepository) : PagedViewModel() {

    val gson = Gson()
    /**
     * Rows for the product feed, rebuilt from spuPaginationBeanLists after every successful
     * non-empty page.
     */
    val observableList = ObservableArrayList<BaseContentBean<SpuPaginationBean>>()
    /**
     * Rows for the nearby-shop feed, rebuilt from exploreNearbyShopBeanLists.
     */
    val observablePaginationList = ObservableArrayList<BaseContentBean<ExploreNearbyShopBean.BodyBean>>()
    /**
     * Raw product items accumulated across pages; a refresh resets it before the new page is
     * appended.
     */
    var spuPaginationBeanLists = ObservableArrayList<SpuPaginationBean>()
    var exploreNearbyShopBeanLists = ObservableArrayList<ExploreNearbyShopBean.BodyBean>()

    fun doQuerySpuPagination(projectId: String,categoryId:String?, spuTypeList: List<String>?, mallShelfRelation: String?, sortName: String?, sortDirection: String,isRefresh :Boolean):Single<BaseNetListDataBean<Any>> {
        // The page number comes from getPage(isRefresh) in PagedViewModel. All side effects run
        // only when the caller subscribes to the returned Single.
        return repo.doQuerySpuPagination(RequestSpuPagination(RequestSpuPagination.Body(projectId,categoryId,spuTypeList,mallShelfRelation,sortName,sortDirection,getPage(isRefresh))).getRequestDataBean<RequestSpuPagination>()).async().doOnSuccess {
            if (it.head.respCode == 0) {
                // body.data is typed Any, so it is serialized back to JSON and parsed as a typed
                // list to get real SpuPaginationBean objects.
                val list = gson.fromJson<ArrayList<SpuPaginationBean>>(gson.toJson(it.body.data), object : TypeToken<ArrayList<SpuPaginationBean>>() {}.type)
                if (list.isNotEmpty()) {
                    state.hideEmpty()
                    // Paging continues only while the server reports another page.
                    loadMore.set(it.body.isHasNextPage)
                    if (isRefresh) {
                        spuPaginationBeanLists.clear()
                    }
                    spuPaginationBeanLists.addAll(list)
                    addGrouponPaginationClient(spuPaginationBeanLists)
                } else if (isRefresh) {
                    // An empty refresh clears everything loaded so far.
                    spuPaginationBeanLists.clear()
                    observableList.clear()
                    state.showEmpty(1)
                } else {
                    // An empty load-more page ends paging and keeps the loaded items.
                    loadMore.set(false)
                }
            } else {
                // A non-zero response code shows the empty state but leaves both lists and
                // loadMore unchanged.
                state.showEmpty(1)

            }

        }.doOnSubscribe {}.doOnError {

            // Any error, including one during load-more, drops every loaded item, not just the
            // failed page.
            spuPaginationBeanLists.clear()
            observableList.clear()
            state.showEmpty(1)

        }.doOnSubscribe { startLoad() }.doAfterTerminate { stopLoad() }
    }

    fun doQueryExploreNearbyShopList(latitude :String,longitude :String):Single<ExploreNearbyShopBean> {
        return repo.doQueryExploreNearbyShopList(
            RequestExploreNearbyShop(RequestExploreNearbyShop.Body(latitude
                ,longitude)).getRequestDataBean<RequestExploreNearbyShop>()).async().doOnSuccess {
            if (it.head.respCode == 0) {

                // Unlike the product query, the whole body is converted, so the body itself must
                // be a JSON array of shops.
                val list = gson.fromJson<ArrayList<ExploreNearbyShopBean.BodyBean>>(gson.toJson(it.body), object : TypeToken<ArrayList<ExploreNearbyShopBean.BodyBean>>() {}.type)
                if (list.isNotEmpty()) {
                    state.hideEmpty()
                    // This feed arrives as one response, so load-more is switched off.
                    loadMore.set(false)
                    // Each call replaces the shops; nothing accumulates.
                    exploreNearbyShopBeanLists.clear()
                    exploreNearbyShopBeanLists.addAll(list)
                    addExploreNearbyShopList(exploreNearbyShopBeanLists)
                } else {
                    exploreNearbyShopBeanLists.clear()
                    observablePaginationList.clear()
                    state.showEmpty(1)
                }

            } else {
                state.showEmpty(1)

            }

        }.doOnSubscribe {}.doOnError {
            exploreNearbyShopBeanLists.clear()
            observablePaginationList.clear()
            state.showEmpty(1)

        }.doOnSubscribe { startLoad() }.doAfterTerminate { stopLoad() }


    }

    private fun addGrouponPaginationClient(spuPaginationBeanLists: List<SpuPaginationBean>) {
        // The whole wrapper list is rebuilt from the full raw list each time. For example, after
        // two pages of 10 items there are 20 rows with positions 0 to 19, and each row has count
        // 20.
        observableList.clear()

        for (i in 0 until spuPaginationBeanLists.size) {
            val grouponPaginationBeanContentBean = BaseContentBean<SpuPaginationBean>()
            grouponPaginationBeanContentBean.itemType = 1
            grouponPaginationBeanContentBean.span = 3
            grouponPaginationBeanContentBean.position = i
            grouponPaginationBeanContentBean.count = spuPaginationBeanLists.size
            grouponPaginationBeanContentBean.isRightMargin = false
            grouponPaginationBeanContentBean.obj = spuPaginationBeanLists[i]
            observableList.add(grouponPaginationBeanContentBean)
        }

    }

    private fun addExploreNearbyShopList(exploreNearbyShopBeanLists: List<ExploreNearbyShopBean.BodyBean>) {
        observablePaginationList.clear()

        // Same row layout as the product feed: itemType 1, span 3, no right margin.
        for (i in 0 until exploreNearbyShopBeanLists.size) {
            val grouponPaginationBeanContentBean = BaseContentBean<ExploreNearbyShopBean.BodyBean>()
            grouponPaginationBeanContentBean.itemType = 1
            grouponPaginationBeanContentBean.span = 3
            grouponPaginationBeanContentBean.position = i
            grouponPaginationBeanContentBean.count = exploreNearbyShopBeanLists.size
            grouponPaginationBeanContentBean.isRightMargin = false
            grouponPaginationBeanContentBean.obj = exploreNearbyShopBeanLists[i]
            observablePaginationList.add(grouponPaginationBeanContentBean)
        }

    }

}
