/*
 * Pages through the products on one shelf and exposes them as bindable rows. Each call asks the
 * repository for the page given by getPage(isRefresh), converts the untyped response data into
 * ShelfSpuPaginationBean items, adds them to a running list, and then rebuilds the row list from
 * that running list. The refresh flag decides whether earlier items are dropped first. Load-more,
 * the empty state and the loading indicator are driven from the same chain.
 */
package com.sollenia.dsclient.view.community.viewmodel

import androidx.databinding.ObservableArrayList
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.model.data.BaseNetListDataBean
import com.sollenia.dsclient.model.data.RequestBean.RequestShelfSpuPagination
import com.sollenia.dsclient.model.data.ShelfSpuPaginationBean
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.view.home.viewmodel.BaseContentBean
import com.sollenia.dsclient.viewmodel.PagedViewModel
import io.reactivex.Single
import javax.inject.Inject

class ShelfSpuPaginationChildViewModel @Inject constructor(private val repo: UserRepository) : PagedViewModel() {

    val gson = Gson()
    val observableList = ObservableArrayList<BaseContentBean<ShelfSpuPaginationBean>>()
    var spuPaginationBeanLists = ObservableArrayList<ShelfSpuPaginationBean>()

    fun doQueryShelfSpuPagination(shelfId: String, isRefresh :Boolean):Single<BaseNetListDataBean<Any>> {
        // Nothing runs until the returned Single is subscribed; startLoad() fires on subscribe and
        // stopLoad() after success or error.
        return repo.doQueryShelfSpuPagination(RequestShelfSpuPagination(RequestShelfSpuPagination.Body(shelfId,getPage(isRefresh))).getRequestDataBean<RequestShelfSpuPagination>()).async().doOnSuccess {
            if (it.head.respCode == 0) {
                // The Gson round-trip turns the untyped body.data into a typed list.
                val list = gson.fromJson<ArrayList<ShelfSpuPaginationBean>>(gson.toJson(it.body.data), object : TypeToken<ArrayList<ShelfSpuPaginationBean>>() {}.type)
                if (list.isNotEmpty()) {
                    state.hideEmpty()
                    // load-more follows the server's hasNextPage flag for the newest page.
                    loadMore.set(it.body.isHasNextPage)
                    if (isRefresh) {
                        spuPaginationBeanLists.clear()
                    }
                    spuPaginationBeanLists.addAll(list)
                    addGrouponPaginationClient(spuPaginationBeanLists)
                } else if (isRefresh) {
                    // An empty refresh clears all loaded items.
                    spuPaginationBeanLists.clear()
                    observableList.clear()
                    state.showEmpty(1)
                } else {
                    // An empty load-more page ends paging and keeps the loaded items.
                    loadMore.set(false)
                }
            } else {
                // A non-zero response code only shows the empty state; items already loaded stay
                // in both lists.
                state.showEmpty(1)

            }

        }.doOnSubscribe {}.doOnError {

            // Only show the empty state when nothing has been loaded yet
            if (spuPaginationBeanLists.isEmpty() || spuPaginationBeanLists.size <= 0) {
                // When items were already loaded, a failed page leaves them and the rows in place,
                // so the user keeps the earlier pages.
                spuPaginationBeanLists.clear()
                observableList.clear()
                state.showEmpty(1)
            }


        }.doOnSubscribe { startLoad() }.doAfterTerminate { stopLoad() }
    }



    private fun addGrouponPaginationClient(spuPaginationBeanLists: List<ShelfSpuPaginationBean>) {
        // Rows are rebuilt from the full running list, so position is the absolute index and count
        // is the running total. For example, with 15 items the last row has position 14 and count
        // 15.
        observableList.clear()

        for (i in 0 until spuPaginationBeanLists.size) {
            val grouponPaginationBeanContentBean = BaseContentBean<ShelfSpuPaginationBean>()
            grouponPaginationBeanContentBean.itemType = 1
            grouponPaginationBeanContentBean.span = 3
            grouponPaginationBeanContentBean.position = i
            grouponPaginationBeanContentBean.count = spuPaginationBeanLists.size
            grouponPaginationBeanContentBean.isRightMargin = false
            grouponPaginationBeanContentBean.obj = spuPaginationBeanLists[i]
            observableList.add(grouponPaginationBeanContentBean)
        }

    }


}
