/*
 * Loads the data for a home screen and exposes it as observable lists for the UI to bind to. Each
 * public method builds a request body, calls the injected repository and runs the result through
 * async(). Some methods also copy results into fields in their side-effect operators. Several also
 * rebuild sections of observableList: they look for header entries (item type 0, BaseHeadBean)
 * whose level picks the section: 1 group buying, 2 recommendation, 3 activities, 4 convenience
 * services. They then refill that header's sub items, or remove the header when there is no data.
 * The headers must already be in observableList when a query succeeds, or the helpers find nothing
 * to fill.
 */
package com.sollenia.dsclient.view.home.viewmodel

import androidx.databinding.ObservableArrayList
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestBaseBean
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.RxBus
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
import com.sollenia.dsclient.model.data.RequestBean.RequestShelfPagination
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.PagedViewModel
import io.reactivex.Single
import javax.inject.Inject

/**
 * Gets its data only through the injected repository. getPage, state, loadMore, startLoad and
 * stopLoad are used here without being declared in this class.
 */
class NewThreeHomeViewModel @Inject constructor(private val repo: UserRepository)
    : PagedViewModel() {
    // 数据工具
    val gson = Gson()

    /**
     * 轮播图信息数据
     */
    val bannerTitleLists = ObservableArrayList<String>()
    /**
     * The banner lists are parallel: the same index in titles, images and URLs describes one
     * banner. Both banner queries clear all four lists before refilling them, which keeps the
     * indexes aligned.
     */
    val bannerImgList = ObservableArrayList<String>()
    /**
     * Holds the link target for each banner, filled from url in attemptToGetAdImg and from h5Url
     * in attemptToGetAdImgEx.
     */
    val bannerUrlLists = ObservableArrayList<String>()
    /**
     * 轮播图信息数据
     */
    val bannerBeanLists = ObservableArrayList<PageTemplateBean.BodyBean.DataFactoryListBean>()

    /*app列表*/
    val appList = ObservableArrayList<AppListItemViewModel>()
    /*首页列表数据*/
    val observableList = ObservableArrayList<MultiItemEntity>()
    /*最新团购*/
    val observableNewGroupList = ObservableArrayList<GrouponPaginationClientBean>()
    /*最新活动*/
    val observableNewActivityList = ObservableArrayList<ProjectActivityBean.BodyBean>()
    /*最新便民*/
    val observableNewCommunityList = ObservableArrayList<ServiceListItemViewModel>()
    /*推荐位数据*/
    var observableRecommendBean: PageTemplateBean.BodyBean? = null

    /**
     * Passes the caller's map through getRequestBaseBean. Its handlers are empty, so the response
     * reaches the subscriber untouched and no field changes.
     */
    fun doQueryLocalizationProject(data: HashMap<String, Any>): Single<LocalizationProjectBean> {
        return repo.doQueryLocalizationProject(data.getRequestBaseBean()).async()
                .doOnSuccess { }
                .doFinally { }
    }
    /**
     * 获取通知
     */
    fun attemptToGtNoticeList(isRefresh: Boolean): Single<NoticeList> {

        // The page comes from getPage(isRefresh) and the other body arguments are fixed strings.
        // Nothing is stored here, so the subscriber must handle the list.
        return repo.getNoticeList(RequestCommunityNoticList(
                RequestCommunityNoticList.Body(
                        getPage(isRefresh),
                        "notice",
                        "10000", "asc", "begin_time")
        ).getRequestDataBean()).async()
                .doOnSubscribe { }
                .doFinally { }
    }
    /**
     * 查询房屋
     */
    fun attemptToGetHouseUserList(): Single<MineHouseList> {
        // Sends a RequestCommon body with no arguments of its own and returns the house list
        // unchanged.
        return repo.getHouseUserList(RequestCommon().getRequestDataBean()).async()
                .doOnSubscribe { }
                .doFinally { }
    }
    /**
     * 查询H5地址
     */
    fun getdoQueryH5Url(): Single<MineCenterUrl> {
        // Like the house query, it sends an empty common body and keeps nothing from the result.
        return repo.getdoQueryH5Url(RequestCommon().getRequestDataBean()).async()
                .doOnSuccess { }
                .doFinally { }
    }
    /**
     * 获取全部物业书架版本
     */
    fun doQueryShelfPagination(): Single<BaseNetListDataBean<Any>> {
        // Uses the default RequestShelfPagination.Body. The result is typed Any, so any conversion
        // is left to the caller.
        return repo.doQueryShelfPagination(
                RequestShelfPagination(RequestShelfPagination.Body())
                        .getRequestDataBean()
        ).async()
                .doOnSuccess { }
                .doFinally { }
    }
    /**
     * 获取全部物业管家
     */
    fun doQueryHousekeeperUser(): Single<HousekeeperUserBean> {
        // Returns the housekeeper response as is; both handlers are empty.
        return repo.doQueryHousekeeperUser(RequestCommon().getRequestDataBean()).async()
                .doOnSubscribe {  }
                .doFinally {  }
    }
    /**
     * 查询轮播图信息
     */
    fun attemptToGetAdImg(pageCode: String): Single<AdImg> {
        // Fills only the title, image and URL lists. bannerBeanLists is cleared but never refilled
        // here, so after this call it stays empty while the other three hold data.
        return repo.getAdImg(RequestAd(RequestAd.Body(pageCode)).getRequestDataBean()).async()
                .doOnSuccess {
                    // The clearing happens before the response is inspected, so a response with no
                    // entries leaves the banner empty rather than showing stale images.
                    bannerTitleLists.clear()
                    bannerImgList.clear()
                    bannerUrlLists.clear()
                    bannerBeanLists.clear()
                    //把网络的图片url拿出来添加到Observablelist集合中
                    if (it.body.data.size > 0) {
                        // Each entry adds one item to each of the three lists, so they grow in
                        // step. For example, three entries give three titles, three images and
                        // three URLs.
                        it.body?.data?.forEach {
                            bannerTitleLists.add(it.title)
                            bannerImgList.add(it.src)
                            bannerUrlLists.add(it.url)
                        }
                    }

                }
                .doFinally {  }
    }
    /**
     * 新的查询轮播图信息
     */
    fun attemptToGetAdImgEx(pageCode: String, projectId: String, templateCode: String): Single<PageTemplateBean> {
        // Reads banners from page-template entries instead of the ad endpoint, and keeps the full
        // bean for each banner in bannerBeanLists as well.
        return repo.doQueryPageTemplateList(RequestPageTemplate(RequestPageTemplate.Body(pageCode, projectId, templateCode)).getRequestDataBean()).async()
                .doOnSuccess {
                    bannerTitleLists.clear()
                    bannerImgList.clear()
                    bannerUrlLists.clear()
                    bannerBeanLists.clear()
                    //把网络的图片url拿出来添加到Observablelist集合中
                    if (it.body.size > 0) {
                        // 获取轮播图列表
                        it.body?.forEach { obj ->
                            if (obj.templateCode == "newAppBanner") {
                                // Only templates with code "newAppBanner" contribute, and matching
                                // templates are appended in order. Two such templates with 2 and 3
                                // items give 5 banners.
                                obj.dataFactoryList?.forEach { bannerBean ->
                                    bannerTitleLists.add(bannerBean.title)
                                    bannerImgList.add(bannerBean.picFileUrl)
                                    bannerUrlLists.add(bannerBean.h5Url)
                                    // This is the only place bannerBeanLists is filled, so its
                                    // indexes match the other three lists only after this method
                                    // runs.
                                    bannerBeanLists.add(bannerBean)
                                }
                            }
                        }
                    }

                }
                .doFinally {  }
    }

    /**
     * 获取app列表
     */
    fun attemptToAppLists(): Single<Boolean> {
        // Emits a Boolean that is the return value of appList.addAll in the map. It is true when
        // the response produced at least one item view model.
        return repo.getAppList(
            RequestApp()
                .getRequestDataBean()).async()
                .map {
                    // Only a zero response code with a non-empty data list hides the empty state
                    // and caches the response. Every other path shows empty state 1.
                    if (it.head.respCode == 0) {
                        if (it.body != null) {
                            if (!it.body.data.isEmpty()) {
                                appList.clear()
                                // Stores the whole response object under "app_list". The error
                                // handler below casts it back to AppList, so the stored type must
                                // stay AppList.
                                PrefsUtils.getInstance().putObject("app_list", it)
                                state.hideEmpty()
                            } else {
                                appList.clear()
                                state.showEmpty(1)
                            }
                        } else {
                            appList.clear()
                            state.showEmpty(1)
                        }
                    } else {
                        appList.clear()
                        state.showEmpty(1)
                    }
                    // Allows loading more after every successful app query. The service query sets
                    // the flag to false instead.
                    loadMore.set(true)
                    // Reads body.data without a null check, so a null body throws here. The thrown
                    // exception fails the Single and sends control to the cached fallback in
                    // doOnError.
                    val apps = it.body.data.map { AppListItemViewModel(it) }
                    appList.addAll(apps)

                }
                .doOnError {
                    // doOnError does not absorb the error; the subscriber still receives it.
                    // Meanwhile the list is rebuilt from the last cached response, so the screen
                    // can show the previous apps.
                    appList.clear()
                    if ( PrefsUtils.getInstance().getObject("app_list") != null) {
                        val appList_ctx = PrefsUtils.getInstance().getObject("app_list") as AppList
                        for (item in appList_ctx.body.data) {
                            appList.add(AppListItemViewModel(item))
                        }
                        // The empty state follows the cached contents. A cached response with an
                        // empty data list still shows empty state 1.
                        if (!appList.isEmpty()) {
                            state.hideEmpty()
                        } else {
                            state.showEmpty(1)
                        }
                    } else {
                        state.showEmpty(1)
                    }
                }
                .doOnSubscribe {
                    // Marks loading and posts the "RefreshAdapter" event when subscription begins,
                    // before any response. stopLoad runs after success or error alike.
                    startLoad()
                    RxBus.getDefault().post("RefreshAdapter")
                }
                .doAfterTerminate { stopLoad() }
    }
    /**
     * 开门记录
     */
    fun attemptToGetdoAddDoorOpenLog(retCode: Int): Single<BaseResponse> {

        // Sends retCode in the door-log body and returns the base response untouched.
        return repo.getdoAddDoorOpenLog(RequestDoorLog(RequestDoorLog.Body(retCode)).getRequestDataBean()).async()
            .doOnSuccess {  }
            .doFinally {  }
    }
    /**
     * 物业团购
     */
    fun doQueryGrouponPaginationClientV2(projectId: String, type: String, isRefresh: Boolean): Single<BaseNetListDataBean<Any>> {
        // Pages by getPage(isRefresh) with a length of "10". Of these items, at most three reach
        // the home section.
        return repo.doQueryGrouponPaginationClientV2(
                RequestGroupBuying(RequestGroupBuying.Body(
                        projectId = projectId, type = type, start = getPage(isRefresh),
                        draw = "1",
                        length = "10", sortDirection = "asc"
                )).getRequestDataBean()
        ).async()
                .doOnSuccess {
                    // A non-zero response code leaves both the group list and the level-1 section
                    // unchanged.
                    if (it.head.respCode == 0) {
                        try {
                            // body.data is untyped, so it is serialized back to JSON and parsed as
                            // a list of GrouponPaginationClientBean. The TypeToken keeps the
                            // generic element type that a plain class would lose.
                            val list = gson.fromJson<List<GrouponPaginationClientBean>>(gson.toJson(it.body.data), object : TypeToken<ArrayList<GrouponPaginationClientBean>>() {}.type)
                            // 团购数据
                            observableNewGroupList.clear()
                            // Exposes the full page, which can hold up to ten items, while the
                            // home section receives at most three of them.
                            observableNewGroupList.addAll(list)
                            addGrouponPaginationClient(list)
                        } catch (e: Exception) {
                            // When conversion fails, observableNewGroupList keeps its previous
                            // contents. The home section is given an empty list, which removes its
                            // header.
                            e.printStackTrace()
                            addGrouponPaginationClient(ObservableArrayList<GrouponPaginationClientBean>())
                        }

                    }
                }
                .doOnSubscribe { }
                .doOnError { }
                .doOnSubscribe { startLoad() }
                .doAfterTerminate { stopLoad() }
                .doFinally { }
    }
    /**
     * 获取第一个推荐位数据
     */
    fun doQueryRecommendList(isRefresh: Boolean): Single<NoticeList> {

        // Uses the notice endpoint with a "recommended_banner" argument. A successful body becomes
        // the single level-2 sub item.
        return repo.getNoticeList(RequestCommunityNoticList(
                RequestCommunityNoticList.Body(
                        getPage(isRefresh), "recommended_banner",
                        "10000", "asc", "begin_time")
        ).getRequestDataBean()).async()
                .doOnSuccess {
                    if (it.head.respCode == 0) {
                        // Passes the whole body as one object rather than splitting it per entry.
                        addRecommendBean(it.body)
                    }
                }
                .doOnSubscribe { }
                .doOnError { }
                .doOnSubscribe { startLoad() }
                .doAfterTerminate { stopLoad() }
                .doFinally { }
    }
    /**
     * 新的获取第一个推荐位数据
     */
    fun doQueryRecommendListEx(pageCode: String, projectId: String, templateCode: String): Single<PageTemplateBean> {
        // Uses page templates for the recommendation slot. A template with code "newAppEntrance"
        // replaces the level-2 content.
        return repo.doQueryPageTemplateList(RequestPageTemplate(RequestPageTemplate.Body(pageCode, projectId, templateCode)).getRequestDataBean()).async()
                .doOnSuccess {
                    if (it.head.respCode == 0) {
                        if (it.body.size > 0) {
                            // Each match overwrites the field and clears and refills the section.
                            // If several templates match, only the last one remains in both.
                            it.body?.forEach { obj ->
                                if (obj.templateCode == "newAppEntrance") {
                                    observableRecommendBean = obj
                                    addRecommendBeanEx(obj)
                                }
                            }
                        }
                    }
                }
                .doOnSubscribe { }
                .doOnError { }
                .doOnSubscribe { startLoad() }
                .doAfterTerminate { stopLoad() }
                .doFinally { }
    }
    /**
     * 查询活动列表接口
     */
    fun doQueryProjectActivityList(projectId: String, isRefresh: Boolean): Single<ProjectActivityBean> {
        // Requests page getPage(isRefresh) with page size "10". All returned activities are shown,
        // with no cap.
        return repo.doQueryProjectActivityList(
                RequestProjectActivity(RequestProjectActivity.Body(
                        projectId = projectId, pageNum = getPage(isRefresh),
                        pageSize = "10", orderSort = "asc"
                )).getRequestDataBean()
        ).async()
                .doOnSuccess {
                    // The try covers the whole success path. Any exception ends in an empty list
                    // being passed, which removes the activity header.
                    try {
                        if (it.head.respCode == 0) {
                            // A null body becomes an empty list. addProjectActivity then removes
                            // the level-3 header rather than leaving old items.
                            val list = if (it.body == null) {
                                ObservableArrayList<ProjectActivityBean.BodyBean>()
                            } else {
                                it.body
                            }
                            // 活动
                            observableNewActivityList.clear()
                            observableNewActivityList.addAll(list)
                            addProjectActivity(list)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        addProjectActivity(ObservableArrayList<ProjectActivityBean.BodyBean>())
                    }

                }
                .doOnSubscribe {  }
                .doOnError { }
                .doOnSubscribe { startLoad() }
                .doAfterTerminate { stopLoad() }
                .doFinally {  }
    }
    /**
     * 获取物业服务列表
     */
    fun attemptToGtServiceist(): Single<Unit> {
        // Requests the notice list with call type "civilian_service". The map ends in the
        // try/catch, whose value is Unit, which gives the Single<Unit> type.
        return repo.getNoticeList(RequestNoticeList(RequestNoticeList.Body(
                callType = "civilian_service")).getRequestDataBean()).async()
                .map {
                    //.isEmpty()判断的是service是否含有数据
                    if (it.body.data.isEmpty()) {

                    }
                    // Turns off load-more on every successful service query.
                    loadMore.set(false)
                    // Reads body.data without a null check, so a null body fails the Single before
                    // the lists are touched.
                    val services = it.body.data.map { ServiceListItemViewModel(it) }
                    try {
                        observableNewCommunityList.clear()
                        observableNewCommunityList.addAll(services)
                        // Passes the full list, and addConvinSer keeps at most three entries.
                        // observableNewCommunityList still holds all of them.
                        addConvinSer(services)
                    } catch (e: Exception) {
                        // 便民
                        e.printStackTrace()
                        // On an exception the level-4 header is removed through the empty-list
                        // path.
                        addConvinSer(ObservableArrayList<ServiceListItemViewModel>())
                    }

                }
                .doOnSuccess { }
                .doOnSubscribe { startLoad() }
                .doAfterTerminate { stopLoad() }
    }

    /**
     * Rebuilds the group-buying section: it fills the level-1 header with at most three entries,
     * or drops the header when the list is null or empty.
     */
    private fun addGrouponPaginationClient(grouponPaginationClientLists: List<GrouponPaginationClientBean>?) {
        observableList.forEach {
            // Matches only header entries: item type 0, a BaseHeadBean, at level 1.
            if (it.itemType == 0 &&
                    it is BaseHeadBean<*> && it.level == 1) {
                // 判断是否有团购数据
                if (grouponPaginationClientLists != null && grouponPaginationClientLists.size > 0) {
                    // 有团购数据，加载，清空原来的团购数据
                    if (it.hasSubItem()) {
                        it.subItems.clear()
                    }
                    // listCount is the number of sub items actually added. For example, 5 entries
                    // give listCount 3 and 2 entries give 2, so count always equals the number of
                    // siblings added here.
                    val listCount = if (grouponPaginationClientLists.size > 3) {
                        3
                    } else {
                        grouponPaginationClientLists.size
                    }
                    // Positions run from 0 to listCount - 1, and each item gets span 2, while the
                    // other sections use span 6.
                    for (index in 0 until minOf(grouponPaginationClientLists.size, 3)) {
                        val content = BaseContentBean<GrouponPaginationClientBean>()
                        content.itemType = 1
                        content.span = 2
                        content.position = index
                        content.count = listCount
                        content.isRightMargin = false
                        content.obj = grouponPaginationClientLists[index]
                        it?.addSubItem(content)
                    }
                } else {
                    // 没有团购数据，移除
                    observableList.remove(it)
                }
            }

        }
    }

    /**
     * Clears the level-2 header and adds one sub item holding the whole notice body, with position
     * 0 and count 0.
     */
    private fun addRecommendBean(recommendBean: NoticeList.Body) {
        observableList.forEach {
            if (it.itemType == 0
                    && it is BaseHeadBean<*>
                    && it.level == 2) {
                // 清理数据，重新加载
                if (it.hasSubItem()) {
                    it.subItems.clear()
                }
                val content = BaseContentBean<NoticeList.Body>()
                content.itemType = 2
                content.span = 6
                content.position = 0
                content.count = 0
                content.isRightMargin = false
                content.obj = recommendBean
                it.addSubItem(content)

            }

        }
    }

    /**
     * Does the same as addRecommendBean but stores the page-template bean. The header consumer
     * must handle both object types under item type 2.
     */
    private fun addRecommendBeanEx(recommendBean: PageTemplateBean.BodyBean) {
        observableList.forEach {
            if (it.itemType == 0
                    && it is BaseHeadBean<*>
                    && it.level == 2) {
                // 清理数据，重新加载
                if (it.hasSubItem()) {
                    it.subItems.clear()
                }
                val content = BaseContentBean<PageTemplateBean.BodyBean>()
                content.itemType = 2
                content.span = 6
                content.position = 0
                content.count = 0
                content.isRightMargin = false
                content.obj = recommendBean
                it.addSubItem(content)

            }

        }
    }

    /**
     * Unlike the group section, it adds every activity. With 4 activities, positions run 0 to 3
     * and each has count 4.
     */
    private fun addProjectActivity(projectActivityLists: List<ProjectActivityBean.BodyBean>?) {

        observableList.forEach {
            // Matches the level-3 header; when the list is null or empty, that header is removed
            // from observableList.
            if (it.itemType == 0 &&
                    it is BaseHeadBean<*> &&
                    it.level == 3) {
                // 判断是否有活动数据
                if (projectActivityLists != null && projectActivityLists.size > 0) {
                    // 有活动数据，加载，清空原来的活动数据
                    if (it.hasSubItem()) {
                        it.subItems.clear()
                    }
                    // Clears the old sub items first, so a refresh replaces the activity list
                    // rather than appending to it.
                    for (index in 0 until projectActivityLists.size) {
                        val content = BaseContentBean<ProjectActivityBean.BodyBean>()
                        content.itemType = 3
                        content.span = 6
                        content.position = index
                        content.count = projectActivityLists.size
                        content.isRightMargin = false
                        content.obj = projectActivityLists[index]
                        it?.addSubItem(content)
                    }
                } else {
                    // 没有活动数据，移除
                    observableList.remove(it)
                }
            }

        }
    }


    /**
     * 便民服务
     */
    private fun addConvinSer(serviceLists: List<ServiceListItemViewModel>?) {
        // Fills the level-4 header with at most three services, or removes the header when there
        // are none.
        observableList.forEach {
            if (it.itemType == 0
                    && it is BaseHeadBean<*>
                    && it.level == 4) {
                // 判断是否有便民数据
                if ( serviceLists != null && serviceLists.size > 0) {
                    // 有便民数据，加载，清空原来的便民数据
                    if (it.hasSubItem()) {
                        it.subItems.clear()
                    }
                    // Caps the items at three but records the full list size as count. With 5
                    // services, three sub items are added, each with count 5. The group section
                    // instead caps count at 3.
                    for (index in 0 until minOf(serviceLists.size,3)) {
                        val content = BaseContentBean<ServiceListItemViewModel>()
                        content.itemType = 4
                        content.span = 6
                        content.position = index
                        content.count = serviceLists.size
                        content.isRightMargin = false
                        content.obj = serviceLists[index]
                        it.addSubItem(content)
                    }
                } else {
                    // 没有便民数据，移除
                    observableList.remove(it)
                }
            }

        }
    }


}
