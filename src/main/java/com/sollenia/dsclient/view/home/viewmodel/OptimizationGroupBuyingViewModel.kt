/*
 * Builds a grouped list with two header items, levels 1 and 2, and fills them from network
 * replies. addData must run first, because the query methods only change existing headers: the
 * user data goes into the level-1 header's obj, and paged results become sub-items of the header
 * chosen by type. Each change posts "RefreshAdapter" on RxBus so the adapter redraws. The H5 URL
 * and page-path calls return async requests and leave their results to the subscriber.
 */
package com.sollenia.dsclient.view.home.viewmodel

import androidx.databinding.ObservableArrayList
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollenia.dsclient.R
import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.model.data.GrouponPaginationClientBean
import com.sollenia.dsclient.model.data.GrouponUserBean
import com.sollenia.dsclient.model.data.RequestBean.RequestCommon
import com.sollenia.dsclient.model.data.RequestBean.RequestGroupBuying
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.PagedViewModel
import javax.inject.Inject

class OptimizationGroupBuyingViewModel @Inject constructor(private val repo: UserRepository) : PagedViewModel() {
    /**
     * Used to turn the untyped reply data into a typed list.
     */
    val gson = Gson()
    val observableList = ObservableArrayList<MultiItemEntity>()

    /**
     * Clearing first means a second call throws away loaded users and sub-items until the queries
     * run again.
     */
    fun addData() {
        observableList.clear()
        addTitle(1, "正在团", R.mipmap.ic_group_buying_line, 0)
        addTitle(2, "即将开团", 0, 0)
    }

    /**
     * An icon value of 0 is passed where a header has no icon.
     */
    private fun addTitle(level: Int, title: String, iconLeft: Int, iconRight: Int) {
        val bean = BaseHeadBean<Any>(0, level)
        bean.title = title
        bean.titleLeftIcon = iconLeft
        bean.titleRightIcon = iconRight
        observableList.add(bean)
    }

    fun getdoQueryH5Url() = repo.getdoQueryH5Url(getRequestDataBean(RequestCommon()))
        .async()
        .doOnSuccess { }
        .doFinally { }!!

    fun doQueryPagePath() = repo.doQueryPagePath(getRequestDataBean(RequestCommon()))
        .async()
        .doOnSuccess { }
        .doFinally { }!!


    fun doQueryGrouponUserList() = repo.doQueryGrouponUserList(getRequestDataBean(RequestCommon()))
        .async()
        .doOnSuccess {
            addGrouponUser(it.body)
        }.doOnSubscribe { }
        .doFinally { }!!

    /**
     * getPage(isRefresh) supplies the page number from PagedViewModel; the other request values
     * are fixed. Only type "1" or "2" puts results on screen; other types are parsed and then
     * dropped.
     */
    fun doQueryGrouponPaginationClientV2(projectId: String, type: String, isRefresh: Boolean) =
        repo.doQueryGrouponPaginationClientV2(
            getRequestDataBean(
                RequestGroupBuying(
                    RequestGroupBuying.Body(
                        projectId,
                        type,
                        getPage(isRefresh),
                        "1",
                        "10",
                        "asc"
                    )
                )
            )
        )
            .async()
            .doOnSuccess {
                // Writing body.data back to JSON and parsing it with a TypeToken turns whatever
                // shape it was read into into GrouponPaginationClientBean objects.
                val data =
                    gson.fromJson<List<GrouponPaginationClientBean>>(
                        gson.toJson(it.body.data),
                        object : TypeToken<ArrayList<GrouponPaginationClientBean>>() {}.type
                    )
                if (type == "1") {
                    addGrouponBuying(data)
                } else if (type == "2") {
                    addSoonGrouponBuy(data)
                }
            }.doOnSubscribe { }
            .doFinally { }!!

    /**
     * Does nothing if no level-1 header exists, for example when addData has not run.
     */
    private fun addGrouponUser(bodyBean: GrouponUserBean.BodyBean) {
        observableList.forEach {
            if (it.itemType == 0 && it is BaseHeadBean<*>) {
                // An unchecked cast, so obj can take any value.
                it as BaseHeadBean<Any?>
                if (it.level == 1) {
                    it.obj = bodyBean
                    RxBus.getDefault().post("RefreshAdapter")
                }

            }
        }
    }

    /**
     * Replaces the level-1 sub-items on each call instead of appending pages. For 3 results it
     * adds beans with positions 0, 1 and 2, all with count 3, span 6 and itemType 1.
     */
    private fun addGrouponBuying(grouponPaginationClientLists: List<GrouponPaginationClientBean>) {
        observableList.forEach {
            if (it.itemType == 0 && it is BaseHeadBean<*>) {
                it as BaseHeadBean<Any?>
                if (it.level == 1) {
                    if (it.hasSubItem()) {
                        it.subItems.clear()
                        // Posts a refresh after clearing, then again after adding, so the adapter
                        // sees both changes.
                        RxBus.getDefault().post("RefreshAdapter")
                    }
                    for (s in 0 until grouponPaginationClientLists.size) {
                        val bean = BaseContentBean<Any>()
                        bean.itemType = 1
                        bean.span = 6
                        bean.position = s
                        bean.count = grouponPaginationClientLists.size
                        bean.isRightMargin = false
                        bean.obj = grouponPaginationClientLists[s]
                        it.addSubItem(bean)
                    }
                    RxBus.getDefault().post("RefreshAdapter")
                }
            }
        }
    }

    /**
     * The same as addGrouponBuying, but for the level-2 header and with itemType 2 on each
     * sub-item.
     */
    private fun addSoonGrouponBuy(grouponPaginationClientLists: List<GrouponPaginationClientBean>) {
        observableList.forEach {
            if (it.itemType == 0 && it is BaseHeadBean<*>) {
                it as BaseHeadBean<Any?>
                if (it.level == 2) {
                    if (it.hasSubItem()) {
                        it.subItems.clear()
                        RxBus.getDefault().post("RefreshAdapter")
                    }
                    for (s in 0 until grouponPaginationClientLists.size) {
                        val bean = BaseContentBean<Any>()
                        bean.itemType = 2
                        bean.span = 6
                        bean.position = s
                        bean.count = grouponPaginationClientLists.size
                        bean.isRightMargin = false
                        bean.obj = grouponPaginationClientLists[s]
                        it.addSubItem(bean)
                    }
                    RxBus.getDefault().post("RefreshAdapter")
                }
            }
        }
    }
}
