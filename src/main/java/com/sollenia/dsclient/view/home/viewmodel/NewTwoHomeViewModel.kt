/*
 * Builds the data for a sectioned home screen: a list of section headers plus parallel banner
 * lists, filled from repository calls. addData resets observableList to up to four numbered
 * headers. Each section query's success callback then finds the header with the matching level and
 * replaces its sub-items, or drops the header when the result is empty. Headers must exist before
 * those callbacks run, so addData has to be called first; otherwise the fill helpers find no
 * header and the results are discarded. Several other query methods only wrap a repository call
 * and leave the response to the caller.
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
import java.util.ArrayList
import javax.inject.Inject

/**
 * Receives its UserRepository by injection; the paging helpers used here (getPage, loadMore,
 * startLoad, stopLoad) come from PagedViewModel.
 */
class NewTwoHomeViewModel @Inject constructor(private val repo: UserRepository) : PagedViewModel() {
    /**
     * Used only to re-map the group-buying response into a typed list.
     */
    val gson: Gson = Gson()
    /**
     * The three string lists hold the title, image and link of each banner at the same index, so
     * index n across them describes one banner; both banner methods clear and refill them
     * together.
     */
    val bannerTitleLists = ObservableArrayList<String>()
    val bannerImgList = ObservableArrayList<String>()
    val bannerUrlLists = ObservableArrayList<String>()
    /**
     * Filled only by attemptToGetAdImgEx; attemptToGetAdImg clears it and adds nothing, so after
     * that call it no longer lines up with the string lists.
     */
    val bannerBeanLists = ObservableArrayList<PageTemplateBean.BodyBean.DataFactoryListBean>()
    val appList= ObservableArrayList<AppListItemViewModel>()
    /**
     * Each section is one header entry with its rows attached to it as sub-items, not as separate
     * entries of this list.
     */
    val observableList: ObservableArrayList<MultiItemEntity> = ObservableArrayList()

    /**
     * Discards every current header and its sub-items, so calling it again rebuilds all sections
     * from scratch and the later fills repopulate them.
     */
    fun addData()
    {
        // Read on each call, so a change to the stored flag takes effect on the next rebuild; it
        // defaults to false, which keeps the fourth section.
        var isLocalization =  PrefsUtils
            .getInstance().getBoolean("localization_project", false)
        observableList.clear()
        // Levels are the keys the fill helpers match: 1 is filled by addGrouponPaginationClient, 2
        // by addRecommendBean or addRecommendBeanEx, 3 by addProjectActivity and 4 by
        // addConvinSer.
        addTitle(1,"优选团购",
            R.mipmap.icon_clock, R.mipmap.icon_group_buying, true)
        addTitle(2,"功能推荐位",
            0, 0, false)
        addTitle(3,"漫生活（活动）",
            R.mipmap.icon_activity_header, 0, true)
        // When the flag is set there is no level-4 header, so addConvinSer finds nothing to fill
        // and service results are dropped.
        if(!isLocalization)
        {
            addTitle(4,"希望社区",
                R.mipmap.icon_service_header, 0, true)
        }

    }
    /**
     * Creates a header with item type 0 and the given level, the two values every fill helper
     * checks before attaching rows; headers are appended in call order, which fixes the section
     * order in observableList.
     */
    private fun addTitle( level: Int, title: String, iconLeft: Int, iconRight: Int,showSeeMore:Boolean)
    {
        var bean = BaseHeadBean<Any>(0, level)
        bean.title = title
        bean.titleLeftIcon = iconLeft
        bean.titleRightIcon = iconRight
        bean.setShowSeeMore(showSeeMore)
        observableList.add(bean)
    }
    /**
     * Pass-through; the result is not stored in this class.
     */
    fun doQueryLocalizationProject(): Single<LocalizationProjectBean>
    {
        return repo.doQueryLocalizationProject(getRequestDataBean(RequestCommon())).async().doOnSuccess {
        }.doFinally {
        }
    }
    /**
     * Requests one page of notices, with the page number taken from getPage(isRefresh); unlike
     * doQueryRecommendList, which uses the same endpoint, it leaves the result to the caller.
     */
    fun attemptToGtNoticeList(isRefresh: Boolean): Single<NoticeList> {
        return repo.getNoticeList(
            getRequestDataBean(
                RequestCommunityNoticList(
                    RequestCommunityNoticList.Body(
                        getPage(isRefresh),
                        "notice",
                        "10000",
                        "asc",
                        "begin_time"
                    )
                )
            )
        ).async().doOnSubscribe {
        }.doFinally {
        }
    }
    /**
     * This query and the next two send an empty common request and return the response for the
     * caller to handle.
     */
    fun attemptToGetHouseUserList(): Single<MineHouseList> {
        return repo.getHouseUserList(
            getRequestDataBean(
                RequestCommon()
            )
        )
            .async()
            .doOnSubscribe {
            }.doFinally {
            }
    }

    fun getdoQueryH5Url(): Single<MineCenterUrl> {
        return repo.getdoQueryH5Url(
            getRequestDataBean(
                RequestCommon()
            )
        )
            .async()
            .doOnSuccess {
            }.doFinally {
            }
    }

    fun doQueryHousekeeperUser(): Single<HousekeeperUserBean> {
        return repo.doQueryHousekeeperUser(
            getRequestDataBean(
                RequestCommon()
            )
        )
            .async()
            .doOnSubscribe {
            }.doFinally {
            }
    }
    /**
     * Fills the banner lists from the ad endpoint for the given page code.
     */
    fun attemptToGetAdImg(pageCode: String): Single<AdImg> {
        return repo.getAdImg(
            getRequestDataBean(
                RequestAd(
                    RequestAd.Body(pageCode)
                )
            )
        ).async().doOnSuccess {
            // Clearing happens even when the response has no entries, so an empty result blanks
            // the banners from an earlier call.
            bannerTitleLists.clear()
            bannerImgList.clear()
            bannerUrlLists.clear()
            bannerBeanLists.clear()
            if (it.body.data.size > 0) {
                // Entries are appended in response order, one value per list, which keeps the
                // three string lists index-aligned.
                it.body?.data?.forEach { bean ->
                    bannerTitleLists.add(bean.title)
                    bannerImgList.add(bean.src)
                    bannerUrlLists.add(bean.url)
                }
            }
        }.doFinally {
        }
    }
    /**
     * Fills the same banner lists from page templates instead; only templates coded "newAppBanner"
     * contribute, and when several match their entries are appended in turn, so matches with 2 and
     * 3 entries give five banners.
     */
    fun attemptToGetAdImgEx( pageCode: String, projectId: String, templateCode: String): Single<PageTemplateBean> {
        return repo.doQueryPageTemplateList(
            getRequestDataBean(
                RequestPageTemplate(
                    RequestPageTemplate.Body(pageCode, projectId, templateCode)
                )
            )
        ).async().doOnSuccess {
            bannerTitleLists.clear()
            bannerImgList.clear()
            bannerUrlLists.clear()
            bannerBeanLists.clear()

            if (it.getBody().size > 0) {
                it.getBody()?.forEach { bean ->
                    if(bean.getTemplateCode() == "newAppBanner")
                    {
                        bean.getDataFactoryList()?.forEach { bannerBean ->
                            bannerTitleLists.add(bannerBean.getTitle())
                            bannerImgList.add(bannerBean.getPicFileUrl())
                            bannerUrlLists.add(bannerBean.getH5Url())
                            // Keeps the whole entry at the same index as its three extracted
                            // fields.
                            bannerBeanLists.add(bannerBean)
                        }
                    }

                }
            }
        }.doFinally {
        }
    }
    /**
     * Pass-through; the app list is returned to the caller, not written to appList.
     */
    fun attemptToAppLists(): Single<AppList> {
        return repo.getAppList(
            getRequestDataBean(
                RequestApp()
            )
        )
            .async()
            .doOnSubscribe {
            }.doFinally {
            }
    }
    /**
     * Reports a door-open result code; nothing in the response is kept.
     */
    fun attemptToGetdoAddDoorOpenLog(retCode: Int): Single<BaseResponse> {
        return repo.getdoAddDoorOpenLog(
            getRequestDataBean(
                RequestDoorLog(RequestDoorLog.Body(retCode))
            )
        )
            .async()
            .doOnSuccess {

            }.doFinally {
            }
    }
    /**
     * Fetches one page of group-buying items for the level-1 section; the fixed "1", "10" and
     * "asc" arguments are sent as they stand.
     */
    fun doQueryGrouponPaginationClientV2(projectId: String, type: String,isRefresh: Boolean): Single<BaseNetListDataBean<Any>> {
        return repo.doQueryGrouponPaginationClientV2(
            getRequestDataBean(RequestGroupBuying(RequestGroupBuying.Body(projectId, type,  getPage(isRefresh), "1", "10", "asc")))
        )
            .async()
            .doOnSuccess {
                try {
                    // The body's data arrives typed as Any, so it is serialized back to JSON and
                    // parsed as a list of GrouponPaginationClientBean to get typed elements.
                    val grouponPaginationClientLists: List<GrouponPaginationClientBean> =
                        gson.fromJson(
                            gson.toJson(it.getBody().getData()),
                            object : TypeToken<ArrayList<GrouponPaginationClientBean?>?>() {}.type
                        )
                    addGrouponPaginationClient(grouponPaginationClientLists)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any parse failure is treated as an empty result, which makes
                    // addGrouponPaginationClient remove the level-1 header.
                    val grouponPaginationClientLists = ObservableArrayList<GrouponPaginationClientBean>()
                    addGrouponPaginationClient(grouponPaginationClientLists)
                }
            }
            .doOnSubscribe {
            }.doFinally {
            }
    }
    /**
     * Uses the notice endpoint with a different type string; the whole body, even one with no
     * entries, becomes the single row of the level-2 section, so that header is never removed
     * here.
     */
    fun doQueryRecommendList(isRefresh: Boolean): Single<NoticeList> {
        return repo.getNoticeList(
            getRequestDataBean(RequestCommunityNoticList(RequestCommunityNoticList.Body(getPage(isRefresh),
                "recommended_banner","10000","asc","begin_time")))
        ).async().doOnSuccess {
            val recommendBeans: NoticeList.Body = it.body
            addRecommendBean(recommendBeans)
        }.doOnSubscribe {
        }.doFinally {
        }
    }
    /**
     * Template-based source for the level-2 section: each "newAppEntrance" template is passed to
     * addRecommendBeanEx, which clears the section first, so with several matches only the last
     * one remains.
     */
    fun doQueryRecommendListEx(pageCode: String, projectId: String, templateCode: String): Single<PageTemplateBean> {
        return repo.doQueryPageTemplateList(
            getRequestDataBean(
                RequestPageTemplate(
                    RequestPageTemplate.Body(pageCode, projectId, templateCode)
                )
            )
        ).async().doOnSuccess {
            if (it.getBody().size > 0) {
                it.getBody()?.forEach { bean ->
                    if(bean.getTemplateCode() == "newAppEntrance")
                    {
                        addRecommendBeanEx(bean)
                    }
                }
            }
        }.doFinally {
        }
    }
    /**
     * Fetches one page of activities for the level-3 section.
     */
    fun doQueryProjectActivityList(projectId: String, isRefresh: Boolean): Single<ProjectActivityBean> {
        return repo.doQueryProjectActivityList(getRequestDataBean(RequestProjectActivity(RequestProjectActivity.Body(projectId,
            getPage(isRefresh),"10","asc"))))
            .async().doOnSuccess {
                try {
                    // A null body becomes an empty list, which removes the level-3 header rather
                    // than leaving the rows from an earlier load.
                    val bodyBeans: List<ProjectActivityBean.BodyBean> = if(it.getBody()==null){ ObservableArrayList<ProjectActivityBean.BodyBean>()}
                    else{ it.getBody()}
                    addProjectActivity(bodyBeans)
                } catch (e: Exception) {
                    e.printStackTrace()
                    val projectActivityLists = ObservableArrayList<ProjectActivityBean.BodyBean>()
                    addProjectActivity(projectActivityLists)
                }
            }
            .doOnSubscribe {
            }.doFinally {
            }
    }
    /**
     * Loads the service list for the level-4 section and maps the response to Unit, since the
     * caller only gets the side effect.
     */
    fun attemptToGtServiceist(): Single<Unit> {
        return repo.getNoticeList(
            getRequestDataBean(RequestNoticeList(RequestNoticeList.Body("civilian_service")))
        ).async().map {
            it.body.data.isEmpty()
            // Disables further paging; this request carries no page argument and is fetched in one
            // go.
            loadMore.set(false)
            // Each item is wrapped in a ServiceListItemViewModel before being attached as a row.
            val serviceLists = it.body.data.map { ServiceListItemViewModel(it) }
            try {
                addConvinSer(serviceLists)
            } catch (e: Exception) {
                e.printStackTrace()
                val serviceLists = ObservableArrayList<ServiceListItemViewModel>()
                addConvinSer(serviceLists)
            }
        }.doOnSuccess {
        }.doOnSubscribe {
            // startLoad runs on subscribe and stopLoad after success or error, so the loading
            // state is released on both paths.
            startLoad()
        }.doAfterTerminate {
            stopLoad()
        }
    }

    /**
     * Attaches at most three group-buying rows to the level-1 header, replacing the old ones; a
     * null or empty list removes the header instead.
     */
    private fun addGrouponPaginationClient( grouponPaginationClientLists: List<GrouponPaginationClientBean?>?) {
        for (entity in observableList) {
            if (entity.itemType == 0) {
                var bean: BaseHeadBean<Any>?=null
                if(entity is BaseHeadBean<*>)
                {
                    bean = entity as BaseHeadBean<Any>
                    if (bean.getLevel() == 1) {
                        if (grouponPaginationClientLists != null&&grouponPaginationClientLists.size>0) {
                            if(bean.hasSubItem())
                            {
                                // Old rows are cleared only when the new list is non-empty; on an
                                // empty list the header and its rows go together.
                                bean.getSubItems().clear()
                            }
                            // maxSize is the list size capped at 3: five items give rows at
                            // positions 0, 1 and 2, each with count 3; two items give two rows
                            // with count 2.
                            var maxSize = 3
                            if(grouponPaginationClientLists.size>3){ maxSize = 3 }
                            else{ maxSize = grouponPaginationClientLists.size }
                            var i = 0
                            while (i < maxSize && i<3) {
                                val subItem = BaseContentBean<Any>()
                                subItem?.setItemType(1)
                                // Span 2 here versus 6 in every other section.
                                subItem?.setSpan(2)
                                subItem.setPosition(i)
                                subItem.setCount(maxSize)
                                subItem.setRightMargin(false)
                                subItem.setObj(grouponPaginationClientLists[i])
                                bean?.addSubItem(subItem)
                                i++
                            }
                        }else{
                            observableList.remove(entity)
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces the level-2 rows with exactly one row holding the whole notice body; a null body is
     * stored as it is, and the header is never removed.
     */
    private fun addRecommendBean( recommendBean: NoticeList.Body?) {
        for (entity in observableList) {
            if (entity.itemType == 0) {
                var bean: BaseHeadBean<Any>?=null
                if(entity is BaseHeadBean<*>){
                    bean = entity as BaseHeadBean<Any>
                    if (bean.getLevel() == 2) {
                        if(bean.hasSubItem())
                        {
                            bean.getSubItems().clear()
                        }
                        val subItem = BaseContentBean<Any>()
                        subItem?.setItemType(2)
                        subItem?.setSpan(6)
                        subItem.setPosition(0)
                        subItem.setCount(0)
                        subItem.setRightMargin(false)
                        subItem.setObj(recommendBean)
                        bean?.addSubItem(subItem)
                    }
                }
            }
        }
    }
    /**
     * Same single-row replacement as addRecommendBean, but holding a page template entry; within
     * this class it is only passed templates coded "newAppEntrance".
     */
    private fun addRecommendBeanEx( recommendBean: PageTemplateBean.BodyBean?) {
        for (entity in observableList) {
            if (entity.itemType == 0) {
                var bean: BaseHeadBean<Any>?=null
                if(entity is BaseHeadBean<*>){
                    bean = entity as BaseHeadBean<Any>
                    if (bean.getLevel() == 2) {
                        if(bean.hasSubItem())
                        {
                            bean.getSubItems().clear()
                        }
                        val subItem = BaseContentBean<Any>()
                        subItem.setItemType(2)
                        subItem.setSpan(6)
                        subItem.setPosition(0)
                        subItem.setCount(0)
                        subItem.setRightMargin(false)
                        subItem.setObj(recommendBean)
                        bean?.addSubItem(subItem)
                    }
                }

            }
        }
    }
    /**
     * Replaces the level-3 rows with one row per activity and no cap, so four activities give
     * positions 0 to 3, each with count 4; a null or empty list removes the header.
     */
    private fun addProjectActivity(  projectActivityLists: List<ProjectActivityBean.BodyBean>?) {
        for (entity in observableList) {
            if (entity.itemType == 0) {
                var bean: BaseHeadBean<Any>?=null
                if(entity is BaseHeadBean<*>){
                    bean = entity as BaseHeadBean<Any>
                    if (bean.getLevel() == 3) {
                        if (projectActivityLists != null&&projectActivityLists.size>0) {
                            if(bean.hasSubItem())
                            {
                                bean.getSubItems().clear()
                            }
                            var i = 0
                            val size = projectActivityLists.size
                            while (i < size ) {
                                val subItem = BaseContentBean<Any>()
                                subItem?.setItemType(3)
                                subItem?.setSpan(6)
                                subItem.setPosition(i)
                                subItem.setCount(projectActivityLists.size)
                                subItem.setRightMargin(false)
                                subItem.setObj(projectActivityLists[i])
                                bean?.addSubItem(subItem)
                                i++
                            }
                        }else{
                            // Once the header is removed, later fills for this level find nothing
                            // to attach to until addData rebuilds the headers.
                            observableList.remove(entity)
                        }
                    }
                }

            }
        }
    }
    /**
     * Replaces the level-4 rows with at most three services, but each row's count is the full list
     * size: five services give positions 0, 1 and 2, each with count 5, unlike the group-buying
     * section, where count equals the rows shown.
     */
    private fun addConvinSer( serviceLists: List<ServiceListItemViewModel>?) {
        for (entity in observableList) {
            if (entity.itemType == 0) {
                var bean: BaseHeadBean<Any>?=null
                if(entity is BaseHeadBean<*>){
                    bean = entity as BaseHeadBean<Any>
                    if (bean.getLevel() == 4) {
                        if (serviceLists != null&&serviceLists.size>0) {
                            if(bean.hasSubItem())
                            {
                                bean.getSubItems().clear()
                            }
                            var i = 0
                            val size = serviceLists.size
                            while (i < size &&i<3) {
                                val subItem = BaseContentBean<Any>()
                                subItem.setItemType(4)
                                subItem.setSpan(6)
                                subItem.setPosition(i)
                                subItem.setCount(serviceLists.size)
                                subItem.setRightMargin(false)
                                subItem.setObj(serviceLists[i])
                                bean?.addSubItem(subItem)
                                i++
                            }
                        }else{
                            observableList.remove(entity)
                        }
                    }
                }
            }
        }
    }

}
