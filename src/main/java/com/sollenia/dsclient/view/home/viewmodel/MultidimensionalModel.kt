/*
 * Builds a grouped list in observableList for the community multi-dimensional service screen.
 * addData adds a level-1 header, and getCommunityService then fetches the services and attaches
 * them to that header as sub-items. Call order matters, because addService looks up the header in
 * observableList. If addData has not run, the fetched items are never attached. guanJiaList is
 * assigned only by a successful fetch.
 */
package com.sollenia.dsclient.view.home.viewmodel

import androidx.databinding.ObservableArrayList
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestBaseBean
import com.sollenia.dsclient.model.data.BaseNetListDataBean
import com.sollenia.dsclient.model.data.GuanJiaDuoWeiBean
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.PagedViewModel
import io.reactivex.Single
import javax.inject.Inject

class MultidimensionalModel @Inject constructor(private val repo: UserRepository) : PagedViewModel() {
    /**
     * Used only for the JSON round trip that retypes the response data.
     */
    val gson = Gson()
    /**
     * Reading this before the first successful fetch throws UninitializedPropertyAccessException.
     */
    lateinit var guanJiaList: List<GuanJiaDuoWeiBean>
    val observableList = ObservableArrayList<MultiItemEntity>()
    fun addData() {
        addTitle(1, "社区多维服务", "多维度社区生活服务", false)
    }
    private fun addTitle(level: Int, title: String, subTitle: String, showSeeMore: Boolean) {
        val bean = BaseHeadBean<Any>(level)
        bean.title = title
        bean.subTitle = subTitle
        bean.setShowSeeMore(showSeeMore)
        observableList.add(bean)
    }
    fun getCommunityService(data: Map<String, Any>): Single<BaseNetListDataBean<Any>> {//管家多维
        return repo.doQueryDataByPost("unioncms/doQueryLabelPaginationC", data.getRequestBaseBean()).async()
            .doOnSuccess {
                // body.data is typed Any, so it is serialised to JSON and parsed again as
                // ArrayList<GuanJiaDuoWeiBean>.
                guanJiaList = gson.fromJson(
                    gson.toJson(it.body.data),
                    object : TypeToken<ArrayList<GuanJiaDuoWeiBean>>() {}.type
                )
                // This runs inside doOnSuccess, so the list changes before the subscriber's own
                // success callback is invoked.
                addService(1, guanJiaList)
            }
            .doFinally { }
    }

    private fun addService(level: Int, guanJiaList: List<GuanJiaDuoWeiBean>) {
        var bean: BaseHeadBean<*>? = null
        // The last itemType-0 header in the list wins. Sub-items are cleared only on level-1
        // headers that already have some, so a repeated fetch replaces the services instead of
        // appending them.
        for (value in observableList) {
            if (value.itemType == 0 && value is BaseHeadBean<*>) {
                bean = value
                if (bean.level == 1 && bean.hasSubItem()) {
                    bean.subItems.clear()
                }
            }
        }
        for (i in guanJiaList.withIndex()) {
            val item = BaseContentBean<Any>()
            item.itemType = 1
            item.span = 1
            // Even indexes (0, 2, 4) call setRightMargin(true) and odd ones (1, 3) call
            // setRightMargin(false).
            item.setRightMargin(i.index % 2 == 0)
            item.obj = i.value
            // If no header was found, bean is null and every item is skipped without error.
            bean?.addSubItem(item)
        }
    }
}
