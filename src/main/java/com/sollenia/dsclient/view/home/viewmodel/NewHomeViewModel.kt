/*
 * Builds the home screen's sectioned list and banner data from several repository queries. addData
 * clears observableList and fills it with up to four header entries, each tagged with a level from
 * 1 to 4. Later query callbacks find the header with a matching level and replace its sub-items
 * with content entries; if a result is empty, they remove the header instead. addData must
 * therefore run before those queries succeed, or their results have no header to attach to. The
 * banner queries refill three parallel string lists, and the other queries return their responses
 * unchanged to the caller.
 */
package com.sollenia.dsclient.view.home.viewmodel

import androidx.databinding.ObservableArrayList
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollenia.dsclient.R
import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.model.data.AdImg
import com.sollenia.dsclient.model.data.AppList
import com.sollenia.dsclient.model.data.BaseNetListDataBean
import com.sollenia.dsclient.model.data.BaseResponse
import com.sollenia.dsclient.model.data.GrouponPaginationClientBean
import com.sollenia.dsclient.model.data.HousekeeperUserBean
import com.sollenia.dsclient.model.data.LocalizationProjectBean
import com.sollenia.dsclient.model.data.MineCenterUrl
import com.sollenia.dsclient.model.data.MineHouseList
import com.sollenia.dsclient.model.data.NoticeList
import com.sollenia.dsclient.model.data.PageTemplateBean
import com.sollenia.dsclient.model.data.ProjectActivityBean
import com.sollenia.dsclient.model.data.RequestBean.RequestAd
import com.sollenia.dsclient.model.data.RequestBean.RequestApp
import com.sollenia.dsclient.model.data.RequestBean.RequestCommon
import com.sollenia.dsclient.model.data.RequestBean.RequestCommunityNoticList
import com.sollenia.dsclient.model.data.RequestBean.RequestDoorLog
import com.sollenia.dsclient.model.data.RequestBean.RequestGroupBuying
import com.sollenia.dsclient.model.data.RequestBean.RequestNoticeList
import com.sollenia.dsclient.model.data.RequestBean.RequestPageTemplate
import com.sollenia.dsclient.model.data.RequestBean.RequestProjectActivity
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.PagedViewModel
import io.reactivex.Single
import javax.inject.Inject

/**
 * Holds the home page state as observable lists, so changes made in the success callbacks reach
 * any bound views; paging comes from the inherited getPage, startLoad, stopLoad and loadMore.
 */
class NewHomeViewModel @Inject constructor(private val repo: UserRepository):PagedViewModel() {

    /**
     * Shared by the groupon callback, which converts an untyped response body into a typed list.
     */
    val gson = Gson()

    //轮播图标题
    val bannerTitleLists = ObservableArrayList<String>()

    //轮播图图片
    val bannerImgList = ObservableArrayList<String>()

    //轮播图跳转链接
    val bannerUrlLists = ObservableArrayList<String>()

    //app列表
    val appList = ObservableArrayList<AppListItemViewModel>()

    //首页列表
    val observableList = ObservableArrayList<MultiItemEntity>()

    /**
     * Resets the section layout, so a header removed by an earlier empty result comes back only
     * when this runs again. The order of the addTitle calls is the order of the headers in
     * observableList.
     */
    fun addData() {
        // When this preference is true, no level-4 header is added, so attemptToGtServiceist later
        // finds nothing to fill and its results are dropped.
        val localizationProject = PrefsUtils.getInstance().getBoolean("localization_project", false)
        observableList.clear()
        addTitle(1, "优选团购", R.mipmap.icon_clock, R.mipmap.icon_group_buying, true)
        addTitle(2, "功能推荐位", 0, 0, true)
        addTitle(3, "漫生活（活动）", R.mipmap.icon_activity_header, 0, true)
        if (!localizationProject)
            addTitle(4, "希望社区", R.mipmap.icon_service_header, 0, true)
    }

    /**
     * Creates a header entry with item type 0, which is the value every fill method checks
     * together with the level. Passing 0 for an icon, as the level-2 header does for both, sends 0
     * through as the resource value.
     */
    private fun addTitle(level: Int, title: String, titleLeftIcon: Int, titleRightIcon: Int, showSeeMore: Boolean) {
        val titleBean = BaseHeadBean<Any>(0, level)
        titleBean.title = title
        titleBean.titleLeftIcon = titleLeftIcon
        titleBean.titleRightIcon = titleRightIcon
        titleBean.setShowSeeMore(showSeeMore)
        observableList.add(titleBean)
    }

    /**
     * Like the other plain query methods here, this only wraps the repository call with async and
     * empty hooks, so it changes no state and the caller handles the result.
     */
    fun doQueryLocalizationProject(): Single<LocalizationProjectBean> {
        return repo.doQueryLocalizationProject(getRequestDataBean(RequestCommon()))
            .async()
            .doOnSuccess { }
            .doFinally { }
    }

    /**
     * The paging value comes from getPage(isRefresh), so the caller's refresh flag decides which
     * page is requested; the other body arguments are fixed strings.
     */
    fun attemptToGtNoticeList(isRefresh: Boolean): Single<NoticeList> {
        return repo.getNoticeList(getRequestDataBean(RequestCommunityNoticList(RequestCommunityNoticList.Body(getPage(isRefresh), "notice", "10000", "asc", "begin_time"))))
            .async()
            .doOnSubscribe { }
            .doFinally { }
    }

    fun attemptToGetHouseUserList(): Single<MineHouseList> {
        return repo.getHouseUserList(getRequestDataBean(RequestCommon()))
            .async()
            .doOnSubscribe { }
            .doFinally { }
    }

    fun getdoQueryH5Url(): Single<MineCenterUrl> {
        return repo.getdoQueryH5Url(getRequestDataBean(RequestCommon()))
            .async()
            .doOnSuccess { }
            .doFinally { }
    }

    fun doQueryHousekeeperUser(): Single<HousekeeperUserBean> {
        return repo.doQueryHousekeeperUser(getRequestDataBean(RequestCommon()))
            .async()
            .doOnSubscribe { }
            .doFinally { }
    }

    /**
     * Rebuilds the banner from an ad query; the same three lists are also rewritten by
     * attemptToGetAdImgEx, so whichever succeeds last decides the banner.
     */
    fun attemptToGetAdImg(pageCode: String): Single<AdImg> {
        return repo.getAdImg(getRequestDataBean(RequestAd(RequestAd.Body(pageCode))))
            .async()
            .doOnSuccess {
                    // All three lists are cleared and appended together, so index i in each refers
                    // to the same banner: its title, its image and its link.
                    bannerImgList.clear()
                    bannerTitleLists.clear()
                    bannerUrlLists.clear()
                    if (it.body.data?.size!! > 0) {
                        it.body?.data?.forEach {
                            bannerTitleLists.add(it.title)
                            bannerImgList.add(it.src)
                            bannerUrlLists.add(it.url)
                        }
                    }
                }
            .doFinally { }
    }

    /**
     * Builds the banner from a page-template query instead of the ad query. Only pages whose
     * templateCode is "newAppBanner" contribute, and every such page appends its items, so two
     * matching pages with 2 items each give 4 banners.
     */
    fun attemptToGetAdImgEx(pageCode: String, projectId: String,templateCode:String):Single<PageTemplateBean>{
        return repo.doQueryPageTemplateList(getRequestDataBean(RequestPageTemplate(RequestPageTemplate.Body(pageCode,projectId,templateCode))))
            .async()
            .doOnSuccess {
                 bannerImgList.clear()
                bannerTitleLists.clear()
                bannerUrlLists.clear()
                if (it.body.size>0){
                    it.body?.forEach {page->
                        if (page.templateCode == "newAppBanner"){
                            // A matching page with a null dataFactoryList adds nothing, so the
                            // banner can end up empty even though the response was not.
                            page.dataFactoryList?.forEach {
                                bannerTitleLists.add(it.title)
                                bannerImgList.add(it.picFileUrl)
                                bannerUrlLists.add(it.h5Url)
                            }
                        }
                    }
                }
            }
            .doFinally {  }
    }

    fun attemptToAppLists(): Single<AppList> {
        return repo.getAppList(getRequestDataBean(RequestApp()))
            .async()
            .doOnSubscribe { }
            .doFinally { }
    }

    fun attemptToGetdoAddDoorOpenLog(retCode: Int): Single<BaseResponse>{
        return repo.getdoAddDoorOpenLog(getRequestDataBean(RequestDoorLog(RequestDoorLog.Body(retCode))))
            .async()
            .doOnSuccess {  }
            .doFinally { }
    }

    /**
     * Fills the level-1 group-buying header. The body's data is untyped
     * (BaseNetListDataBean<Any>), so the callback converts it to a typed list before use.
     */
    fun doQueryGrouponPaginationClientV2(projectId:String,type:String,isRefresh: Boolean): Single<BaseNetListDataBean<Any>> {
        return repo.doQueryGrouponPaginationClientV2(getRequestDataBean(RequestGroupBuying(RequestGroupBuying.Body(projectId,type,getPage(isRefresh), "1", "10", "asc"))))
            .async()
            .doOnSuccess {
                try {
                    val listType: java.lang.reflect.Type =
                        object : TypeToken<ArrayList<GrouponPaginationClientBean?>?>() {}.type
                    // The data is written to JSON and read back with the TypeToken's list type,
                    // which turns Gson's generic maps into GrouponPaginationClientBean objects.
                    val grouponPaginationClientLists: List<GrouponPaginationClientBean> = gson.fromJson(gson.toJson(it.body.data), listType)
                    addGrouponPaginationClient(grouponPaginationClientLists)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any conversion failure is handled as an empty result, which makes
                    // addGrouponPaginationClient remove the level-1 header.
                    addGrouponPaginationClient(ObservableArrayList<GrouponPaginationClientBean>())
                }
            }
            .doOnSubscribe {  }
            .doFinally { }
    }

    /**
     * Queries the same notice endpoint as attemptToGtNoticeList, but with "recommended_banner" as
     * the type, and places the whole body under the level-2 header.
     */
    fun doQueryRecommendList(isRefresh: Boolean): Single<NoticeList> {
        return repo.getNoticeList(getRequestDataBean(RequestCommunityNoticList(
            RequestCommunityNoticList.Body(getPage(isRefresh),"recommended_banner", "10000", "asc", "begin_time"))))
            .async()
            .doOnSuccess {
                // The body is passed on even if it is null; addRecommendBean still replaces the
                // level-2 sub-items with one entry holding it.
                val recommendBean = it.body
                addRecommendBean(recommendBean)
            }
            .doOnSubscribe {  }
            .doFinally { }
    }

    /**
     * Fills the level-2 header from the page-template query. Each page whose templateCode is
     * "newAppEntrance" replaces the previous entry, so with two matching pages the second one is
     * kept.
     */
    fun doQueryRecommendListEx(pageCode: String, projectId: String, templateCode:String):Single<PageTemplateBean>{
        return repo.doQueryPageTemplateList(getRequestDataBean(RequestPageTemplate(RequestPageTemplate.Body(pageCode,projectId,templateCode))))
            .async()
            .doOnSuccess {
                if (it.body.size>0){
                    it.body?.forEach {page->
                        if (page.templateCode == "newAppEntrance"){
                            addRecommendBeanEx(page)
                        }
                    }
                }
            }
            .doFinally {  }
    }

    /**
     * Fills the level-3 activity header with every returned item; unlike the group-buying section,
     * there is no cap on the count.
     */
    fun doQueryProjectActivityList(projectId: String,isRefresh: Boolean): Single<ProjectActivityBean> {
        return repo.doQueryProjectActivityList(getRequestDataBean(RequestProjectActivity(RequestProjectActivity.Body(projectId,getPage(isRefresh), "10", "asc"))))
            .async()
            .doOnSuccess {
                try {
                    // A null body is treated as an empty list, so the level-3 header is removed
                    // rather than left without content.
                    val projectActivityLists: List<ProjectActivityBean.BodyBean?> = if (it.body == null) ObservableArrayList<ProjectActivityBean.BodyBean>() else it.body
                    addProjectActivity(projectActivityLists)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A failure while filling the section is handled as an empty result, which
                    // also removes the level-3 header.
                    addProjectActivity(ObservableArrayList<ProjectActivityBean.BodyBean>())
                }
            }
            .doOnSubscribe {  }
            .doFinally {  }
    }

    /**
     * Returns Single<Unit> because map performs the list update and its result is the Unit from
     * addConvinSer. startLoad runs on subscribe, and stopLoad runs after either success or error.
     */
    fun attemptToGtServiceist():Single<Unit>{
        return repo.getNoticeList(getRequestDataBean((RequestNoticeList(RequestNoticeList.Body("civilian_service")))))
            .async()
            .map {
                it.body.data.isEmpty()
                // Turns off the inherited loadMore flag before the service list is built.
                loadMore.set(false)
                // Each notice in the response is wrapped in a ServiceListItemViewModel; an empty
                // response gives an empty list, which removes the level-4 header.
                val serviceList = it.body.data.map { ServiceListItemViewModel(it) }
                try {
                    addConvinSer(serviceList)
                } catch (e: Exception) {
                    e.printStackTrace()
                    addConvinSer(ObservableArrayList<ServiceListItemViewModel>())
                }
            }
            .doOnSubscribe { startLoad() }
            .doOnSuccess { }
            .doAfterTerminate { stopLoad() }

    }

    /**
     * Walks observableList with its own iterator, so the level-1 header can be removed safely in
     * the middle of the loop.
     */
    private fun addGrouponPaginationClient(grouponPaginationClientLists: List<GrouponPaginationClientBean>) {
        val observables: MutableIterator<MultiItemEntity> = observableList.iterator()
        while (observables.hasNext()) {
            val multiItemEntity: MultiItemEntity = observables.next()
            if (multiItemEntity.itemType == 0 && multiItemEntity is BaseHeadBean<*>) {
                val baseHeadBean = multiItemEntity as BaseHeadBean<Any>
                if (baseHeadBean.level == 1) {
                    // A non-empty list replaces the old sub-items; an empty list removes the
                    // header, and it does not return until addData runs again.
                    if (grouponPaginationClientLists != null && grouponPaginationClientLists.size > 0) {
                        if (baseHeadBean.hasSubItem()) {
                            baseHeadBean.subItems.clear()
                        }
                        // Caps the section at three entries: with 5 results, count is 3 and the
                        // entries get positions 0, 1 and 2, each with count 3; with 2 results,
                        // count is 2.
                        var count = 0
                        if (grouponPaginationClientLists.size > 3) {
                            count = 3
                        } else {
                            count = grouponPaginationClientLists.size
                        }
                        for (i in 0 until count) {
                            if (i < 3) {
                                val baseContentBean = BaseContentBean<Any>()
                                baseContentBean.setItemType(1)
                                baseContentBean.setSpan(2)
                                baseContentBean.setPosition(i)
                                baseContentBean.setCount(count)
                                baseContentBean.setRightMargin(false)
                                baseContentBean.setObj(grouponPaginationClientLists[i])
                                baseHeadBean.addSubItem(baseContentBean)
                            }
                        }
                    } else {
                        //移除标题
                        observables.remove()
                    }
                }
            }
        }
    }

    /**
     * Always replaces the level-2 sub-items with exactly one type-2 entry and never removes the
     * header, whatever the body holds.
     */
    private fun addRecommendBean(recommendBean: NoticeList.Body?) {
        val observables: Iterator<MultiItemEntity> = observableList.iterator()
        while (observables.hasNext()) {
            val multiItemEntity: MultiItemEntity = observables.next()
            if (multiItemEntity.itemType == 0 && multiItemEntity is BaseHeadBean<*>) {
                val baseHeadBean = multiItemEntity as BaseHeadBean<Any>
                // The stored object here is a NoticeList.Body, while addRecommendBeanEx stores a
                // PageTemplateBean.BodyBean under the same item type; whichever call ran last
                // decides which one the header holds.
                if (baseHeadBean.level == 2) {
                    if (baseHeadBean.hasSubItem()) {
                        baseHeadBean.subItems.clear()
                    }
                    val baseContentBean = BaseContentBean<Any>()
                    baseContentBean.setItemType(2)
                    baseContentBean.setSpan(6)
                    baseContentBean.setPosition(0)
                    baseContentBean.setCount(0)
                    baseContentBean.setRightMargin(false)
                    baseContentBean.setObj(recommendBean)
                    baseHeadBean.addSubItem(baseContentBean)
                }
            }
        }
    }

    /**
     * Same placement as addRecommendBean, one type-2 entry under the level-2 header, but holding a
     * page-template page instead of a notice body.
     */
    private fun addRecommendBeanEx(recommendBean: PageTemplateBean.BodyBean) {
        val observables: Iterator<MultiItemEntity> = observableList.iterator()
        while (observables.hasNext()) {
            val multiItemEntity: MultiItemEntity = observables.next()
            if (multiItemEntity.itemType == 0 && multiItemEntity is BaseHeadBean<*>) {
                val baseHeadBean = multiItemEntity as BaseHeadBean<Any>
                if (baseHeadBean.level == 2) {
                    if (baseHeadBean.hasSubItem()) {
                        baseHeadBean.subItems.clear()
                    }
                    val baseContentBean = BaseContentBean<Any>()
                    baseContentBean.setItemType(2)
                    baseContentBean.setSpan(6)
                    baseContentBean.setPosition(0)
                    baseContentBean.setCount(0)
                    baseContentBean.setRightMargin(false)
                    baseContentBean.setObj(recommendBean)
                    baseHeadBean.addSubItem(baseContentBean)
                }
            }
        }
    }

    /**
     * Each activity becomes one type-3 entry that stores its index and the total count; for 4
     * activities, the positions are 0 to 3 and each has count 4.
     */
    private fun addProjectActivity(projectActivityLists: List<ProjectActivityBean.BodyBean?>?) {
        val observables: MutableIterator<MultiItemEntity> = observableList.iterator()
        while (observables.hasNext()) {
            val multiItemEntity: MultiItemEntity = observables.next()
            if (multiItemEntity.itemType == 0 && multiItemEntity is BaseHeadBean<*>) {
                val baseHeadBean = multiItemEntity as BaseHeadBean<Any>
                if (baseHeadBean.level == 3) {
                    // Null or empty input removes the level-3 header through the iterator instead
                    // of leaving an empty section.
                    if (projectActivityLists != null && projectActivityLists.size > 0) {
                        if (baseHeadBean.hasSubItem()) {
                            baseHeadBean.subItems.clear()
                        }
                        for (i in projectActivityLists.indices) {
                            val baseContentBean = BaseContentBean<Any>()
                            baseContentBean.setItemType(3)
                            baseContentBean.setSpan(6)
                            baseContentBean.setPosition(i)
                            baseContentBean.setCount(projectActivityLists.size)
                            baseContentBean.setRightMargin(false)
                            baseContentBean.setObj(projectActivityLists[i])
                            baseHeadBean.addSubItem(baseContentBean)
                        }
                    } else {
                        //移除标题
                        observables.remove()
                    }
                }
            }
        }
    }

    /**
     * Same pattern for the level-4 service header, with type-4 entries. If addData skipped that
     * header because of the localization preference, the loop matches nothing and the list is
     * ignored.
     */
    private fun addConvinSer(serviceLists: List<ServiceListItemViewModel>) {
        val observables: MutableIterator<MultiItemEntity> = observableList.iterator()
        while (observables.hasNext()) {
            val multiItemEntity: MultiItemEntity = observables.next()
            if (multiItemEntity.itemType == 0 && multiItemEntity is BaseHeadBean<*>) {
                val baseHeadBean = multiItemEntity as BaseHeadBean<Any>
                if (baseHeadBean.level == 4) {
                    // An empty service list removes the level-4 header, and addData is the only
                    // place that adds it back.
                    if (serviceLists != null && serviceLists.size > 0) {
                        if (baseHeadBean.hasSubItem()) {
                            baseHeadBean.subItems.clear()
                        }
                        for (i in serviceLists.indices) {
                            val baseContentBean = BaseContentBean<Any>()
                            baseContentBean.setItemType(4)
                            baseContentBean.setSpan(6)
                            baseContentBean.setPosition(i)
                            baseContentBean.setCount(serviceLists.size)
                            baseContentBean.setRightMargin(false)
                            baseContentBean.setObj(serviceLists[i])
                            baseHeadBean.addSubItem(baseContentBean)
                        }
                    } else {
                        //移除标题
                        observables.remove()
                    }
                }
            }
        }
    }

}
