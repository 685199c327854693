/*
 * Backs the home screen: it fetches home data through UserRepository, turns the responses into
 * typed beans and arranges them in observableList, a flat list of section headers (BaseHeadBean
 * with itemType 0 and levels 1 to 4) that carry their content rows as sub-items. addData must run
 * before the section fetches, because each add helper only fills a header it finds in
 * observableList. With no matching header, the fetched list is still stored in its field but never
 * reaches the screen. Each helper clears the header's old sub-items, appends BaseContentBean rows
 * with an itemType and a span, and posts the string "RefreshAdapter" on RxBus. The remaining
 * requests return the repository Single through async(), and some also refill the banner lists,
 * convienListUrl or the inherited loading state.
 */
package com.sollenia.dsclient.view.home.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestBaseBean
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.model.data.AdImg
import com.sollenia.dsclient.model.data.AppList
import com.sollenia.dsclient.model.data.Appversion
import com.sollenia.dsclient.model.data.BaseNetListDataBean
import com.sollenia.dsclient.model.data.BaseResponse
import com.sollenia.dsclient.model.data.GuanJiaBean
import com.sollenia.dsclient.model.data.GuanJiaDuoWeiBean
import com.sollenia.dsclient.model.data.HomeActivity
import com.sollenia.dsclient.model.data.MineCenterUrl
import com.sollenia.dsclient.model.data.MineHouseList
import com.sollenia.dsclient.model.data.MyHomeNews
import com.sollenia.dsclient.model.data.NoticeList
import com.sollenia.dsclient.model.data.RequestBean.RequestAd
import com.sollenia.dsclient.model.data.RequestBean.RequestApp
import com.sollenia.dsclient.model.data.RequestBean.RequestAppVersion
import com.sollenia.dsclient.model.data.RequestBean.RequestCommon
import com.sollenia.dsclient.model.data.RequestBean.RequestCommunityNoticList
import com.sollenia.dsclient.model.data.RequestBean.RequestDoorLog
import com.sollenia.dsclient.model.data.RequestBean.RequestMyTopicCommentList
import com.sollenia.dsclient.model.data.RequestBean.RequestNoticeList
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.PagedViewModel
import io.reactivex.Single
import javax.inject.Inject

/**
 * The repository is injected. loadMore, startLoad, stopLoad and getPage, used below, come from
 * PagedViewModel.
 */
class HomeViewModelNew @Inject constructor(private val repo: UserRepository) : PagedViewModel() {
    /**
     * Used only to reshape untyped response data into typed lists with a toJson and fromJson round
     * trip.
     */
    val gson = Gson()
    val appObservableList: ObservableArrayList<AppListItemViewModel> = ObservableArrayList()
    val serviceObservableList: ObservableArrayList<AppListItemViewModel> = ObservableArrayList()
    /**
     * imgList, titleList and urlList are parallel lists. Index i of each describes the same banner
     * entry, because attemptToGetAdImg clears and refills all three together.
     */
    val imgList: ObservableArrayList<String> = ObservableArrayList()
    val titleList: ObservableArrayList<String> = ObservableArrayList()
    val urlList: ObservableArrayList<String> = ObservableArrayList()
    val observableList = ObservableArrayList<MultiItemEntity>()
    val observableServiceList = ObservableArrayList<ServiceListItemViewModel>()
    var convienListUrl = ObservableField<String>()
    /**
     * Holds the full number of keepers returned, although the level-1 section shows only the first
     * one.
     */
    var keeperCount = 0
    /**
     * These lateinit lists are set only in the success handlers of their fetches. Reading one
     * before that handler has run throws UninitializedPropertyAccessException.
     */
    lateinit var hotActivityList: List<HomeActivityBean>
    lateinit var guanJiaList: List<GuanJiaBean>
    lateinit var guanJiaDuoWeiList: List<GuanJiaDuoWeiBean>

    /**
     * 获取APP列表
     */
    fun attemptToAppLists(): Single<AppList> {
        // Passes the response through unchanged. The subscribe and finally hooks are empty.
        return repo.getAppList(RequestApp().getRequestDataBean())
            .async()
            .doOnSubscribe { }
            .doFinally {
            }

    }

    /**
     * Appends the four section headers in level order 1 to 4. Only level 1 hides "see more".
     * Calling this twice adds duplicate headers, and every add helper then fills each copy.
     */
    fun addData() {
        addTitle(1, "私人管家", "您的私人管家", false)
        addTitle(2, "社区多维服务", "多维度社区生活服务", true)
        addTitle(3, "热门活动", "您身边的新鲜事", true)
        addTitle(4, "便民服务", "便民信息一手掌握", true)
    }

    /**
     * 添加主标题内容 不同的level代表不同楼栋
     */
    private fun addTitle(level: Int, title: String, subTitle: String, showMore: Boolean) {

        val bean = BaseHeadBean<Any>(level)
        bean.title = title
        bean.subTitle = subTitle
        bean.setShowSeeMore(showMore)
        observableList.add(bean)
    }

    /**
     * Sort key for list entries: a header gives its level, and any other entry, or a non-header
     * with itemType 0, gives 0. For example, the "热门活动" header gives 3 and a content row gives 0.
     */
    fun leveSort(it: MultiItemEntity): Int {
        return if (it.itemType == 0 && it is BaseHeadBean<*>) {
            it.level
        } else {
            0
        }
    }

    /**
     * The level-1 header shows at most one item, the first keeper, at full width (span 2).
     * keeperCount still records the full count. An empty singleDatas leaves the section empty.
     */
    private fun addHouseSer(level: Int, singleDatas: List<GuanJiaBean>) {
        keeperCount = singleDatas.size
        for (b in observableList) {
            if (b.itemType == 0 && b is BaseHeadBean<*>) {
                val baseHeadBean: BaseHeadBean<Any> = b as BaseHeadBean<Any>
                if (baseHeadBean.level == 1) {
                    if (baseHeadBean.hasSubItem()) {
                        baseHeadBean.subItems.clear()
                        // The refresh event is posted once right after the old rows are cleared
                        // and again after the new ones are added.
                        RxBus.getDefault().post("RefreshAdapter")
                    }
                    if (singleDatas.isNotEmpty()) {
                        val contenBean = BaseContentBean<Any>()
                        contenBean.itemType = 1
                        contenBean.span = 2
                        contenBean.setObj(singleDatas[0])
                        baseHeadBean.addSubItem(contenBean)
                    }
                    RxBus.getDefault().post("RefreshAdapter")
                }
            }
        }
    }

    /**
     * Fills the level-2 header with up to four half-width rows (span 1, itemType 2). Old rows are
     * always cleared first, so an empty list leaves the section empty.
     */
    private fun addService(level: Int, singleDatas: List<GuanJiaDuoWeiBean>) {
        var positin = 0
        for (b in observableList) {
            if (b.itemType == 0 && b is BaseHeadBean<*>) {
                val baseHeadBean: BaseHeadBean<Any> = b as BaseHeadBean<Any>
                if (baseHeadBean.level == 2) {
                    if (baseHeadBean.hasSubItem()) {
                        baseHeadBean.subItems.clear()
                        RxBus.getDefault().post("RefreshAdapter")
                    }
                    for (index in singleDatas.indices) {
                        // Caps the section at four rows. With 7 entries, only indices 0 to 3 are
                        // added.
                        if (index >= 4) {
                            break
                        }
                        val contenBean = BaseContentBean<Any>()
                        contenBean.itemType = 2
                        contenBean.span = 1
                        contenBean.isRightMargin = positin % 2 == 0
                        contenBean.setObj(singleDatas[index])
                        baseHeadBean.addSubItem(contenBean)
                    }
                    RxBus.getDefault().post("RefreshAdapter")
                }
            }
            positin++
        }
    }

    /**
     * Fills the level-3 header from view models, choosing each row's width from the banner size of
     * its bean.
     */
    private fun addHotActivity(level: Int, singleDatas: List<ActivityNewListItemViewModel>) {

        for (b in observableList) {
            if (b.itemType == 0 && b is BaseHeadBean<*>) {
                val baseHeadBean: BaseHeadBean<Any> = b as BaseHeadBean<Any>
                if (baseHeadBean.level == 3) {
                    if (baseHeadBean.hasSubItem()) {
                        baseHeadBean.subItems.clear()
                        RxBus.getDefault().post("RefreshAdapter")
                    }
                    for (item in singleDatas) {
                        val contenBean = BaseContentBean<Any>()
                        // Example: bannerSize 0 gives span 1 with a right margin. bannerSize 2
                        // gives span 2 with no margin. A null bean makes the comparison null == 0,
                        // which is false, so it gives span 2.
                        val span = if (item.bean?.bannerSize == 0) 1 else 2
                        contenBean.span = span
                        contenBean.itemType = 3
                        contenBean.isRightMargin = span == 1
                        contenBean.setObj(item)
                        baseHeadBean.addSubItem(contenBean)
                    }
                    RxBus.getDefault().post("RefreshAdapter")
                }
            }
        }
    }

    /**
     * Fills the level-4 header with one full-width row (span 2, itemType 4) per service, with no
     * cap on the count.
     */
    private fun addConvinSer(level: Int, singleDatas: List<ServiceListItemViewModel>) {
        for (b in observableList) {
            if (b.itemType == 0 && b is BaseHeadBean<*>) {
                val baseHeadBean: BaseHeadBean<Any> = b as BaseHeadBean<Any>
                if (baseHeadBean.level == 4) {
                    if (baseHeadBean.hasSubItem()) {
                        baseHeadBean.subItems.clear()
                        RxBus.getDefault().post("RefreshAdapter")
                    }
                    for (item in singleDatas) {
                        val contenBean = BaseContentBean<Any>()
                        contenBean.span = 2
                        contenBean.itemType = 4
                        contenBean.setObj(item)
                        baseHeadBean.addSubItem(contenBean)
                    }
                    RxBus.getDefault().post("RefreshAdapter")
                }
            }
        }
    }


    /**
     * 获取广告图
     */
    fun attemptToGetAdImg(code: String): Single<AdImg> {
        // The code string is the only request parameter and selects the set of ads to fetch.
        return repo.getAdImg(RequestAd(body = RequestAd.Body(code)).getRequestDataBean())
            .async()
            .doOnSuccess {
                // All three lists are cleared before refilling, so a response with a null body or
                // null data leaves them empty.
                imgList.clear()
                titleList.clear()
                urlList.clear()
                it.body?.data?.forEach {
                    imgList.add(it.src)
                    titleList.add(it.title)
                    urlList.add(it.url)
                }
            }
            .doFinally {
            }

    }


    /**
     * 记录开门日志
     */
    fun attemptToGetdoAddDoorOpenLog(retCode: Int): Single<BaseResponse> {
        // Sends retCode as the body of the open-door log record. The response is only returned.
        return repo.getdoAddDoorOpenLog(
            RequestDoorLog(body = RequestDoorLog.Body(retCode)).getRequestDataBean()
        )
            .async()
            .doOnSuccess {
            }
            .doFinally {
            }

    }

    /**
     * 获取社区服务-管家
     */
    fun getCommunityService(data: Map<String, Any>): Single<BaseNetListDataBean<Any>> {
        // The keeper list arrives as untyped data under body.data.
        return repo.doQueryDataByPost("partner/doQueryProjectStaffMy", data.getRequestBaseBean())
            .async()
            .doOnSuccess {
                // Serializing body.data back to JSON and parsing it with a TypeToken yields a
                // typed ArrayList<GuanJiaBean>.
                guanJiaList =
                    gson.fromJson(gson.toJson(it.body.data), object : TypeToken<ArrayList<GuanJiaBean>>() {}.type)
                // Runs on success only, so a failed request keeps the previous level-1 rows.
                addHouseSer(0, guanJiaList)
            }
            .doFinally {
            }

    }

    /**
     * 获取社区服务-多维管家
     */
    fun getDuoWeiGuanjia(data: Map<String, Any>): Single<BaseNetListDataBean<Any>> {
        return repo.doQueryDataByPost(
            "unioncms/doQueryLabelPaginationC", data.getRequestBaseBean())
            .async()
            .doOnSuccess {
                // Same round trip as the keeper list, typed as GuanJiaDuoWeiBean.
                guanJiaDuoWeiList =
                    gson.fromJson(gson.toJson(it.body.data), object : TypeToken<ArrayList<GuanJiaDuoWeiBean>>() {}.type)
                addService(1, guanJiaDuoWeiList)
            }
            .doFinally {
            }

    }

    /**
     * 获取热门活动
     */
    fun attemptToGtNewActivity(): Single<Unit> {
        // The map step does the section update as a side effect. Its value is whatever
        // addHotActivity returns, which is Unit, hence Single<Unit>.
        return repo.getActivitysList(RequestCommon().getRequestDataBean())
            .async()
            .map { bean ->
                loadMore.set(false)
                bean.body
                    .map { ActivityNewListItemViewModel(it) }
                    .let {
                        ActivityNewListItemViewModel(HomeActivity.Body())
                        addHotActivity(2, it)
                    }
            }
            .doOnSubscribe {
                // startLoad runs on subscribe, and stopLoad runs after either success or error, so
                // the loading state always closes once the Single terminates.
                startLoad()
            }
            .doAfterTerminate { stopLoad() }
    }

    /**
     * 获取便民服务
     */
    fun attemptToGtServiceist(): Single<Unit> {
        // Requests the notice list for the "civilian_service" category and shows its entries as
        // the level-4 convenience rows.
        return repo.getNoticeList(RequestNoticeList(body = RequestNoticeList.Body("civilian_service")).getRequestDataBean())
            .async()
            .map {
                observableServiceList.clear()

                // Only the first entry's convienListUrl is used. An empty list leaves the previous
                // URL in place.
                if (it.body.data.isNotEmpty()) {
                    convienListUrl.set(it.body.data[0].convienListUrl)
                }

                // Loading happens in one call here too, so loadMore is switched off.
                loadMore.set(false)
                it.body.data.map {
                    ServiceListItemViewModel(it)
                }.let {
                    // addConvinSer returns Unit, which becomes the value of the Single.
                    addConvinSer(3, it)
                }
            }
            .doOnSuccess {
            }
            .doOnSubscribe {
                startLoad()
            }
            .doAfterTerminate { stopLoad() }
    }

    /**
     * 获取我的留言
     */
    fun attemptToGetMyMsg(): Single<MyHomeNews> {
        // Passes the response through unchanged.
        return repo.getHomeMyMsg(RequestMyTopicCommentList().getRequestDataBean())
            .async()
            .doOnSubscribe {
            }
            .doFinally {
            }

    }


    /**
     * 获取公告列表
     */
    fun attemptToGtNoticeList(isRefresh: Boolean): Single<NoticeList> {
        // The page number comes from the inherited getPage(isRefresh). The other body values are
        // fixed for every call.
        return repo.getNoticeList(
            RequestCommunityNoticList(
                body = RequestCommunityNoticList.Body(
                    getPage(isRefresh), "notice", "5", "", "begin_time"
                )
            ).getRequestDataBean()
        )
            .async()
            .doOnSubscribe {
            }
            .doFinally {
            }

    }


    /**
     * 获取我的家等
     */
    fun getdoQueryH5Url(): Single<MineCenterUrl> {
        // Returns the H5 URL response unchanged.
        return repo.getdoQueryH5Url(RequestCommon().getRequestDataBean())
            .async()
            .doOnSuccess {
            }
            .doFinally {
            }

    }

    /**
     * 检查房屋信息
     */
    fun attemptToGetHouseUserList(): Single<MineHouseList> {
        // Returns the house list unchanged for the caller to check.
        return repo.getHouseUserList(RequestCommon().getRequestDataBean())
            .async()
            .doOnSubscribe {
            }
            .doFinally {
            }

    }

    fun getHotActivity(data: Map<String, Any>): Single<BaseResponse> {
        // Unlike the other list queries, this one parses the whole body instead of body.data.
        return repo.doQueryDataByPostReturnBean("unioncms/doQueryPageTemplateListByMallId",data.getRequestBaseBean())
            .async()
            .doOnSuccess {
                //【热门活动】
                hotActivityList =
                    gson.fromJson(gson.toJson(it.body), object : TypeToken<ArrayList<HomeActivityBean>>() {}.type)
                // Both this helper and addHotActivity rewrite the level-3 section, so whichever
                // fetch succeeds last decides what is shown.
                addHotActivityNew(2, hotActivityList)
            }
            .doFinally {
            }
    }

    /**
     * Flattens the dataFactoryList of every HomeActivityBean into one run of level-3 rows, in the
     * order received. A bean with an empty factory list adds nothing.
     */
    private fun addHotActivityNew(level: Int, singleDatas: List<HomeActivityBean>) {

        for (b in observableList) {
            if (b.itemType == 0 && b is BaseHeadBean<*>) {
                val baseHeadBean: BaseHeadBean<Any> = b as BaseHeadBean<Any>
                if (baseHeadBean.level == 3) {
                    if (baseHeadBean.hasSubItem()) {
                        baseHeadBean.subItems.clear()
                        RxBus.getDefault().post("RefreshAdapter")
                    }
                    for (item in singleDatas) {
                        for (item2 in item.dataFactoryList) {
                            // The span is fixed at 1, so every row here is half width with a right
                            // margin.
                            val span = 1
                            val contenBean = BaseContentBean<Any>()
                            contenBean.span = span
                            contenBean.itemType = 3
                            contenBean.isRightMargin = span == 1
                            contenBean.setObj(item2)
                            baseHeadBean.addSubItem(contenBean)
                        }
                    }
                    RxBus.getDefault().post("RefreshAdapter")
                }
            }
        }
    }

    /**
     * 检查版本更新
     */
    fun checkWgtVersion(retCode: String, type: String): Single<Appversion> {
        // Sends retCode and type as the version-check request body. The result is only returned.
        return repo.getdoApp(RequestAppVersion(body = RequestAppVersion.Body(retCode, type)).getRequestDataBean())
            .async()
            .doOnSuccess {
            }
            .doFinally {
            }

    }
}
