/*
 * Builds a two-section group-buying screen as a flat observable list of header items and fills it
 * from repository calls. addData must run first: it clears the list and adds a level-1 header for
 * ongoing group buys and a level-2 header for upcoming ones. Later responses find these headers by
 * item type 0 and their level, then attach the user data to the level-1 header or replace a
 * header's sub-items with content rows. The pagination call chooses the section from its type
 * argument, and the H5 URL call only returns its result.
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
import com.sollenia.dsclient.model.data.BaseNetListDataBean
import com.sollenia.dsclient.model.data.GrouponPaginationClientBean
import com.sollenia.dsclient.model.data.GrouponUserBean
import com.sollenia.dsclient.model.data.MineCenterUrl
import com.sollenia.dsclient.model.data.RequestBean.RequestCommon
import com.sollenia.dsclient.model.data.RequestBean.RequestGroupBuying
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.PagedViewModel

import io.reactivex.Single

import javax.inject.Inject

class DiscountZoneViewModel @Inject constructor(private val repo: UserRepository) : PagedViewModel() {
    val gson = Gson()
    /**
     * Holds only the header items; content rows live as sub-items of their header, with item type
     * 1 or 2 matching that header's level.
     */
    val observableList = ObservableArrayList<MultiItemEntity>()

    fun addData() {
        observableList.clear()
        addTitle(1, "正在团", R.mipmap.ic_group_buying_line, 0)
        addTitle(2, "即将开团", 0, 0)
    }

    private fun addTitle(level: Int, title: String, iconLeft: Int, iconRight: Int) {
        // The level set here is the value the load methods later match to find this header again.
        val bean: BaseHeadBean<Any?> = BaseHeadBean(0, level)
        bean.title = title
        bean.titleLeftIcon = iconLeft
        bean.titleRightIcon = iconRight
        observableList.add(bean)
    }

    fun getdoQueryH5Url(): Single<MineCenterUrl> {
        return repo.getdoQueryH5Url(getRequestDataBean(RequestCommon())).async()
                .doOnSuccess {
                }.doFinally {
                }
    }

    fun doQueryGrouponUserList(): Single<GrouponUserBean> {
        // On success, puts the response body on the level-1 header; if addData has not run, no
        // header matches and the body is dropped.
        return repo.doQueryGrouponUserList(getRequestDataBean(RequestCommon())).async()
                .doOnSuccess { body: GrouponUserBean -> addGrouponUser(body.body) }
                .doOnSubscribe { }
                .doFinally { }
    }

    fun doQueryGrouponPaginationClientV2(projectId: String, type: String, isRefresh: Boolean): Single<BaseNetListDataBean<Any>> {
        // The request carries the project, the section type and getPage(isRefresh), plus the fixed
        // values "1", "10" and "asc".
        return repo.doQueryGrouponPaginationClientV2(getRequestDataBean(RequestGroupBuying(RequestGroupBuying.Body(projectId, type, getPage(isRefresh), "1", "10", "asc")))).async()
                .doOnSuccess { body ->
                    val listType = object : TypeToken<ArrayList<GrouponPaginationClientBean>>() {}.type
                    // Round-trips the untyped data through JSON so Gson can rebuild it as
                    // GrouponPaginationClientBean objects using the captured list type.
                    val grouponPaginationClientLists: List<GrouponPaginationClientBean> = gson.fromJson<List<GrouponPaginationClientBean>>(gson.toJson(body.body.data), listType)
                    // Type 1 fills the ongoing section and type 2 the upcoming one; any other type
                    // parses the data but changes nothing.
                    if (type == "1") {
                        addGrouponBuying(grouponPaginationClientLists)
                    } else if (type == "2") {
                        addSoonGrouponBuy(grouponPaginationClientLists)
                    }
                }
                .doOnSubscribe { }
                .doFinally { }
    }

    private fun addGrouponUser(bodyBean: GrouponUserBean.BodyBean) {
        for (multiItemEntity in observableList) {
            // Only level-1 headers are touched; if several match, each gets the body and one
            // refresh event is posted per match.
            if (multiItemEntity.itemType == 0) {
                if (multiItemEntity is BaseHeadBean<*>) {
                    val bean = multiItemEntity as BaseHeadBean<Any?>
                    if (bean.level == 1) {
                        bean.obj = bodyBean
                        // Setting obj changes an existing item rather than the observable list
                        // itself, so the change is announced on RxBus as a RefreshAdapter event.
                        RxBus.getDefault().post("RefreshAdapter")
                    }
                }
            }
        }
    }

    private fun addGrouponBuying(grouponPaginationClientLists: List<GrouponPaginationClientBean>) {
        for (multiItemEntity in observableList) {
            if (multiItemEntity.itemType == 0) {
                if (multiItemEntity is BaseHeadBean<*>) {
                    val bean = multiItemEntity as BaseHeadBean<Any?>
                    if (bean.level == 1) {
                        // Old rows are dropped, so each response replaces the section instead of
                        // appending to it; an empty response leaves the section empty.
                        if (bean.hasSubItem()) {
                            bean.subItems.clear()
                        }
                        // Each row records its index and the list size, e.g. the third of five
                        // rows gets position 2 and count 5, with span 6 and no right margin.
                        for (i in grouponPaginationClientLists.indices) {
                            val contentBean: BaseContentBean<Any?> = BaseContentBean()
                            // Item type 1 marks a row of the ongoing section.
                            contentBean.itemType = 1
                            contentBean.span = 6
                            contentBean.position = i
                            contentBean.count = grouponPaginationClientLists.size
                            contentBean.isRightMargin = false
                            contentBean.obj = grouponPaginationClientLists[i]
                            bean.addSubItem(contentBean)
                        }
                    }
                }
            }
        }
    }

    private fun addSoonGrouponBuy(grouponPaginationClientLists: List<GrouponPaginationClientBean>) {
        for (multiItemEntity in observableList) {
            if (multiItemEntity.itemType == 0) {
                if (multiItemEntity is BaseHeadBean<*>) {
                    val bean = multiItemEntity as BaseHeadBean<Any?>
                    // Mirrors addGrouponBuying but targets the level-2 header, so responses of
                    // type 2 never touch the ongoing section.
                    if (bean.level == 2) {
                        if (bean.hasSubItem()) {
                            bean.subItems.clear()
                        }
                        for (i in grouponPaginationClientLists.indices) {
                            val contentBean: BaseContentBean<Any?> = BaseContentBean()
                            // Item type 2 marks a row of the upcoming section.
                            contentBean.itemType = 2
                            contentBean.span = 6
                            contentBean.position = i
                            contentBean.count = grouponPaginationClientLists.size
                            contentBean.isRightMargin = false
                            contentBean.obj = grouponPaginationClientLists[i]
                            bean.addSubItem(contentBean)
                        }
                    }
                }
            }
        }
    }
}
