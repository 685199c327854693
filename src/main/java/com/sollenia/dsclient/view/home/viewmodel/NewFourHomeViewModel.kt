/*
 * A view model for the home screen that builds request beans and sends them either through the
 * injected UserRepository or through static helpers on OtherHttpServiceEncapsulation.
 * Repository-based methods return RxJava Singles that do nothing until the caller subscribes.
 * Several of them attach map or doOnSuccess steps that fill the observable lists and fields on
 * this object, or write MemCache, as a side effect of the response. Listener-based methods only
 * forward their params and callback to a helper, and results arrive through the callback. Paged
 * requests take their page value from getPage(isRefresh) in PagedViewModel, and loading requests
 * bracket themselves with startLoad on subscribe and stopLoad after terminate.
 */
package com.sollenia.dsclient.view.home.viewmodel

import androidx.databinding.ObservableArrayList

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestBaseBean
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.Potest
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpServiceEncapsulation
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.helper.utils.ShortcutManagerUtils
import com.sollenia.dsclient.model.data.ActivitiesUniteBean
import com.sollenia.dsclient.model.data.Appversion
import com.sollenia.dsclient.model.data.BaseNetListDataBean
import com.sollenia.dsclient.model.data.GrouponPaginationClientBean
import com.sollenia.dsclient.model.data.HouseAverageValueBean
import com.sollenia.dsclient.model.data.HouseChargeAreaBean
import com.sollenia.dsclient.model.data.HouseScoreBean
import com.sollenia.dsclient.model.data.JiashuDean
import com.sollenia.dsclient.model.data.MineCenterUrl
import com.sollenia.dsclient.model.data.MineHouseUniteBean
import com.sollenia.dsclient.model.data.NoticeList
import com.sollenia.dsclient.model.data.PageTemplateBean
import com.sollenia.dsclient.model.data.ProjectActivityBean
import com.sollenia.dsclient.model.data.ReadNum
import com.sollenia.dsclient.model.data.RequestBean.NewMainsBean
import com.sollenia.dsclient.model.data.RequestBean.RequestApp
import com.sollenia.dsclient.model.data.RequestBean.RequestAppVersion
import com.sollenia.dsclient.model.data.RequestBean.RequestCommon
import com.sollenia.dsclient.model.data.RequestBean.RequestCommunityNoticList
import com.sollenia.dsclient.model.data.RequestBean.RequestDoorLog
import com.sollenia.dsclient.model.data.RequestBean.RequestGroupBuying
import com.sollenia.dsclient.model.data.RequestBean.RequestNoticeList
import com.sollenia.dsclient.model.data.RequestBean.RequestPageTemplate
import com.sollenia.dsclient.model.data.RequestBean.RequestProjectActivity
import com.sollenia.dsclient.model.data.RequestBean.RequestSmartCommon
import com.sollenia.dsclient.model.data.RequestBean.RequestSmartHouse
import com.sollenia.dsclient.model.data.RunNews
import com.sollenia.dsclient.model.data.WeeklyListBean
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.PagedViewModel

import io.reactivex.Single

import javax.inject.Inject

/**
 * The repository is injected. The observable fields below are written only by the response
 * handlers in this class, so they hold whatever the last successful response left in them.
 */
class NewFourHomeViewModel @Inject constructor(private val repo: UserRepository) : PagedViewModel() {
    /**
     * Shared Gson instance, used to convert untyped response data into typed lists by a JSON round
     * trip.
     */
    val gson = Gson()
    /**
     * Filled by attemptToAppLists. It is cleared on every response or error, so it never mixes
     * items from two responses.
     */
    val appList = ObservableArrayList<AppListItemViewModel>()
    val observableNewGroupList = ObservableArrayList<GrouponPaginationClientBean>()
    val observableNewActivityList = ObservableArrayList<ProjectActivityBean.BodyBean>()
    val observableNewCommunityList = ObservableArrayList<ServiceListItemViewModel>()
    /**
     * Set to the last body entry whose templateCode is "newAppEntrance". Nothing shown resets it
     * to null, so a response without a match keeps the previous bean.
     */
    var observableRecommendBean: PageTemplateBean.BodyBean? = null

    /**
     * Together with the subtitle, set only by doQueryHotActivityList from the matching template.
     */
    var hotActivityTitleName: String = ""
    var hotActivitySubTitleName: String = ""
    /**
     * Holds the dataFactoryList of the last "ownerEntranceV6" template; it is replaced, not
     * appended, on each match.
     */
    val observableeHotActivityList = ObservableArrayList<PageTemplateBean.BodyBean.DataFactoryListBean>()

    /**
     * The map is converted with getRequestBaseBean. The empty doOnSuccess and doFinally add no
     * behaviour, so the caller handles the result.
     */
    fun doQueryLocalizationProject(data: HashMap<String, Any>) =
            repo.doQueryLocalizationProject(data.getRequestBaseBean())
                    .async()
                    .doOnSuccess { }
                    .doFinally { }

    /**
     * Sends an empty RequestCommon and leaves the ReadNum result to the subscriber; no state here
     * is changed.
     */
    fun attemptToGetdoQueryUserMsgNum(): Single<ReadNum> {
        return repo.getdoQueryUserMsgNum(RequestCommon().getRequestDataBean())
                .async()
                .doOnSuccess {}
                .doFinally {}
    }

    /**
     * Only the page varies with isRefresh. Type "notice", size "10000", direction "asc" and sort
     * field "begin_time" are fixed, and nothing on this object is updated.
     */
    fun attemptToGtNoticeList(isRefresh: Boolean): Single<NoticeList> {
        return repo.getNoticeList(
                RequestCommunityNoticList(RequestCommunityNoticList.Body(getPage(isRefresh), "notice", "10000", "asc", "begin_time")).getRequestDataBean())
                .async()
                .doOnSubscribe { }
                .doFinally { }
    }

    /**
     * Has no return value. The result or failure reaches the caller only through lis.
     */
    fun attemptToGetHouseUserListForUnite(lis: OnDataResultListener2<MineHouseUniteBean>){
        OtherHttpServiceEncapsulation.doQueryHouseUserListEncapsulation(lis)
    }

    /**
     * Forwards params unchanged. Like the other listener methods below, it neither touches this
     * object's state nor triggers startLoad or stopLoad.
     */
    fun listActivity(params: HashMap<String, Any>,lis: OnDataResultListener2<ActivitiesUniteBean>){
        OtherHttpServiceEncapsulation.listActivityEncapsulation(params,lis)
    }
    fun getHouseAverageValue(params: HashMap<String, Any>, lis: OnDataResultListener2<HouseAverageValueBean>){
        OtherHttpServiceEncapsulation.getHouseAverageValue(params,lis)
    }

    fun queryPageList4C(params: HashMap<String, Any>, lis: OnDataResultListener2<WeeklyListBean>){
        OtherHttpServiceEncapsulation.queryPageList4C(params,lis)
    }

    fun queryContentHistoryAndPlan(params: HashMap<String, Any>, lis: OnDataResultListener2<List<JiashuDean>>){
        OtherHttpServiceEncapsulation.queryContentHistoryAndPlan(params,lis)
    }

    fun getHouseChargeArea(params: HashMap<String, Any>, lis: OnDataResultListener2<HouseChargeAreaBean>){
        OtherHttpServiceEncapsulation.getHouseChargeArea(params,lis)
    }

    fun getHouseScore(params: HashMap<String, Any>, lis: OnDataResultListener2<HouseScoreBean>){
        OtherHttpServiceEncapsulation.getHouseScore(params,lis)
    }
    /**
     * Delegates to the helper's getshouye method. The names differ, but params and listener pass
     * straight through.
     */
    fun getshouyetanchuang(params: HashMap<String, Any>,lis: OnDataResultListener2<Potest>){
        OtherHttpServiceEncapsulation.getshouye(params,lis)
    }
    fun getState(params: HashMap<String, Any>,lis: OnDataResultListener2<Any>){
        OtherHttpServiceEncapsulation.getState(params,lis)
    }
    fun getGunlb(params: HashMap<String, Any>,lis: OnDataResultListener2<List<RunNews>>){
        OtherHttpServiceEncapsulation.getGunlb(params,lis)
    }
    fun queryRollingDate(params: HashMap<String, Any>,lis: OnDataResultListener2<List<NewMainsBean>>){
        OtherHttpServiceEncapsulation.queryRollingDate(params,lis)
    }
    fun getintegralUpgradeBuriedPoin(params: HashMap<String, Any>,lis: OnDataResultListener2<Any>){
        OtherHttpServiceEncapsulation.getintegralUpgradeBuriedPoin(params,lis)
    }
    fun getNovite(params: HashMap<String, Any>,lis: OnDataResultListener2<Any>){
        OtherHttpServiceEncapsulation.getNovite(params,lis)
    }

    /**
     * The expression body returns whatever the helper call returns.
     */
    fun getdoQueryH5Url(listener:OnDataResultListener2<MineCenterUrl.Body>) = OtherHttpServiceEncapsulation.getdoQueryH5UrltEncapsulation(listener)


    /**
     * 查询管家
     * */
    fun doQueryHousekeeperUser() = repo.doQueryHousekeeperUser(RequestCommon().getRequestDataBean()).async().doOnSubscribe { }.doFinally { }

    /**
     * Sends body values "1" and "appV7". Subscribing posts "RefreshAdapter" and starts loading. On
     * a response, map updates MemCache, stores the response, sets the empty state and rebuilds
     * appList before calling the shortcut listener.
     */
    fun attemptToAppLists(appShortcutLis: ShortcutManagerUtils.RequestAppShortcutInterface) =
        repo.getAppList(
            RequestApp(
            RequestApp.Body("1","appV7"))
                .getRequestDataBean())
            .async().map {
            // Only a zero respCode with a non-null body counts as success here. Every other case
            // clears the list, shows the empty state and reports fail.
            if (it.head.respCode == 0 && it.body != null) {
                // The safe calls mean these head values are dropped when MemCache.userPayHead is
                // null.
                MemCache.userPayHead?.cloudSessionId = it.head.cloudSessionId
                MemCache.userPayHead?.cloudUserId = it.head.cloudUserId
                MemCache.userPayHead?.transactionId = it.head.transactionId
                // channelCode is always overwritten with "2" on a successful response.
                MemCache.userPayHead?.channelCode = "2"
                // 保存当前更新列表状态
                if (it.body.data.isNotEmpty()) {
                    //更新数据
                    appList.clear()

                    // Saves the whole response object under "app_list", not just the item list.
                    PrefsUtils.getInstance().putObject("app_list", it)
                    state.hideEmpty()
                } else {
                    //更新数据
                    appList.clear()
                    state.showEmpty(1)
                    appShortcutLis.fail()
                }
            } else {
                //更新数据
                appList.clear()
                state.showEmpty(1)
                appShortcutLis.fail()
            }
            // Set to true on every response that reaches this point, whatever branch ran above.
            loadMore.set(true)
            val list =
                it.body.data.map { appListBean -> AppListItemViewModel(appListBean) }
            appList.addAll(list)
            appShortcutLis.success(appList)
        }.doOnError {
            appList.clear()
            state.showEmpty(1)
            appShortcutLis.fail()
        }.doOnSubscribe {
            startLoad()
            RxBus.getDefault().post("RefreshAdapter")
        }.doAfterTerminate { stopLoad() }
    /**
     * The int retCode is wrapped in RequestDoorLog.Body, and the result is left to the subscriber.
     */
    fun attemptToGetdoAddDoorOpenLog(retCode:Int) = repo.getdoAddDoorOpenLog(
        RequestDoorLog( RequestDoorLog.Body(retCode)
        ).getRequestDataBean()).async().doOnSuccess {}.doFinally {  }


    /**
     * 查询拼团列表
     * */
    fun doQueryGrouponPaginationClientV2(projectId:String,type: String,isRefresh:Boolean): Single<BaseNetListDataBean<Any>> {
        // Requests 10 items from the start value given by getPage(isRefresh), with draw "1" and
        // ascending order.
        return repo.doQueryGrouponPaginationClientV2(
            RequestGroupBuying(
                RequestGroupBuying.Body(
                    projectId = projectId,
                    type = type,
                    start = getPage(isRefresh),
                    draw = "1",
                    length = "10",
                    sortDirection = "asc"
                )
            ).getRequestDataBean()
        )
            .async()
            .doOnSuccess {
                // A non-zero respCode leaves observableNewGroupList untouched.
                if (it.head.respCode == 0) {
                    try {
                        // body.data is untyped, so it is serialised to JSON and parsed back as
                        // ArrayList<GrouponPaginationClientBean>. If parsing throws, the catch
                        // below runs before clear, and the old list survives.
                        val list: ArrayList<GrouponPaginationClientBean> = gson.fromJson(gson.toJson(it.body.data),
                            object : TypeToken<ArrayList<GrouponPaginationClientBean>>() {

                            }.type)
                        // Each successful page replaces the contents, so pages do not accumulate
                        // in this list.
                        observableNewGroupList.clear()
                        observableNewGroupList.addAll(list)
                    } catch (e: Exception) {
                        e.printStackTrace()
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
     * 查询推荐入口
     * */
    fun doQueryRecommendListEx(pageCode: String, projectId: String, templateCode: String): Single<PageTemplateBean> {
        // Uses the same template endpoint as doQueryHotActivityList but keeps only the
        // "newAppEntrance" template.
        return repo.doQueryPageTemplateList(
            RequestPageTemplate(
                RequestPageTemplate.Body(
                    pageCode = pageCode,
                    projectId = projectId,
                    templateCode = templateCode
                )
            ).getRequestDataBean()
        )
            .async()
            .doOnSuccess {
                // An empty body or a non-zero respCode changes nothing.
                if (it.head.respCode == 0 && it.body.size > 0) {
                    // The loop does not stop at the first match. For body [A newAppEntrance, B
                    // other, C newAppEntrance], the field ends as C.
                    for (bean in it.body) {
                        if (bean.templateCode == "newAppEntrance") {
                            observableRecommendBean = bean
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
     * 查询活动列表
     * */
    fun doQueryProjectActivityList(projectId: String,isRefresh:Boolean): Single<ProjectActivityBean> {
        // Page number comes from getPage(isRefresh) with a fixed size of "10" and ascending order.
        return repo.doQueryProjectActivityList(
            RequestProjectActivity(
                RequestProjectActivity.Body(
                    projectId = projectId,
                    pageNum =  getPage(isRefresh),
                    pageSize = "10",
                    orderSort = "asc"
                )
            ).getRequestDataBean()
        ).async().doOnSuccess {
            try {
                if (it.head.respCode == 0) {
                    // A null body becomes an empty list, so the displayed list is cleared rather
                    // than left stale.
                    val list = if (it.body == null) ObservableArrayList<ProjectActivityBean.BodyBean>() else it.body
                    observableNewActivityList.clear()
                    observableNewActivityList.addAll(list)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
            .doOnSubscribe { }
            .doOnError { }
            .doOnSubscribe { startLoad() }
            .doAfterTerminate { stopLoad() }
            .doFinally { }

    }

    /**
     * 查询热门活动列表
     * */
    fun doQueryHotActivityList(pageCode: String, projectId: String, templateCode: String): Single<PageTemplateBean> {
        // Same request shape as doQueryRecommendListEx; only the templateCode filter and the
        // fields written differ.
        return repo.doQueryPageTemplateList(
            RequestPageTemplate(
                RequestPageTemplate.Body(
                    pageCode = pageCode,
                    projectId = projectId,
                    templateCode = templateCode
                )
            ).getRequestDataBean()
        )
            .async()
            .doOnSuccess {
                // A non-zero respCode or an empty body leaves the title, subtitle and list as they
                // were.
                if (it.head.respCode == 0 && it.body.size > 0) {
                    for (bean in it.body) {
                        if (bean.templateCode == "ownerEntranceV6") {
                            hotActivityTitleName = bean.pageTemplateName
                            // The subtitle is the first config entry's value. With configList [x,
                            // y] it becomes x's configValue, and with a null or empty list it
                            // becomes "".
                            hotActivitySubTitleName = if (bean.configList != null && bean.configList.size > 0) bean.configList[0].configValue else ""
                            observableeHotActivityList.clear()
                            observableeHotActivityList.addAll(bean.dataFactoryList)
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
     * 获取服务列表
     */
    fun attemptToGtServiceist() = repo.getNoticeList(
        RequestNoticeList(
            RequestNoticeList.Body("civilian_service")
        ).getRequestDataBean()
    ).async().map {
        // Set to false, unlike attemptToAppLists, which sets it to true.
        loadMore.set(false)
        // The mapping sits outside the try, so a failure here reaches the subscriber as an error;
        // only clear and addAll are guarded.
        val list = it.body.data.map { beans -> ServiceListItemViewModel(beans) }
        try {
            observableNewCommunityList.clear()
            observableNewCommunityList.addAll(list)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }.doOnSuccess { }.doOnSubscribe { startLoad() }.doAfterTerminate { stopLoad() }


    /**
     * 验证初始化项目是否已经开启体验号
     * */
    fun appInvitationIsTestProject(projectId: String) = repo.doQuerySmartMainList(
        RequestSmartCommon(
            RequestSmartCommon.Body(
                projectId = projectId
            )
        ).getRequestDataBean()
    ).async().map {
        // Joins every entry's type with trailing commas and then checks for substrings. Types
        // ["qr", "lock"] give "qr,lock,", which contains "qr", so isTestProject becomes true.
        if (it.body != null && it.body!!.size != 0) {
            var strProduct = ""
            it.body?.forEach {
                    bean ->
                strProduct += bean.type + ","
            }
            // The check is a substring match on the joined string, so any type text containing
            // "face", "qr" or "remote" sets the flag.
            if (strProduct.contains("face") || strProduct.contains("qr") || strProduct.contains("remote"))
                MemCache.isTestProject = true
            else
                MemCache.isTestProject = false
        } else
            MemCache.isTestProject = false
    }.doOnSuccess {}.doOnError { MemCache.isTestProject = false }.doOnSubscribe {  }.doAfterTerminate {  }.doFinally {  }


    /**
     * Passes retCode and type through unchanged and leaves the Appversion result to the
     * subscriber.
     */
    fun checkWgtVersion(retCode: String, type: String): Single<Appversion> {
        return repo.getdoApp(
            RequestAppVersion(
                RequestAppVersion.Body(
                    retCode = retCode,
                    type = type
                )
            ).getRequestDataBean()
        )
            .async()
            .doOnSuccess { }
            .doFinally {}
    }

    /**
     * Sends an empty RequestCommon and changes no state here.
     */
    fun getUnionUserToken() =
        repo.getUnionUserToken(
            RequestCommon().getRequestDataBean()
        )
            .async()
            .doOnSuccess { }
            .doFinally { }

    /**
     * The same map-to-base-bean pattern as doQueryLocalizationProject; the result is left to the
     * caller.
     */
    fun doQueryUserAuthInfo(data: HashMap<String, Any>) =
        repo.doQueryUserAuthInfo(data.getRequestBaseBean())
            .async()
            .doOnSuccess { }
            .doFinally { }

    fun userInformationBindFlag(data: HashMap<String, Any>) =
        repo.userInformationBindFlag(data.getRequestBaseBean())
            .async()
            .doOnSuccess { }
            .doFinally { }

    fun doQueryUserHouseBindInfo(data: HashMap<String, Any>) =
        repo.doQueryUserHouseBindInfo(data.getRequestBaseBean())
            .async()
            .doOnSuccess { }
            .doFinally { }

    /**
     * 人脸检测
     * */
    fun doFaceDetection(body: RequestSmartHouse.Body,lis:IInterface) = repo.doFaceDetection(
        RequestSmartHouse(body)
        .getRequestDataBean())
        .async()
        .doOnSuccess {
            // lis.success is called only when respCode is 0 and the body is the Boolean true.
            // Every other outcome calls fail with the same message.
            if (it.head.respCode==0){
                // Checks for a null body or one whose string form is empty before the Boolean cast
                // below.
                if (it.body==null||it.body.toString().isEmpty()){
                    lis.fail("人脸检测失败！")
                }else{
                    // If the body is not a Boolean, the cast throws inside doOnSuccess. RxJava
                    // turns that into an error, and the doOnError below then calls fail.
                    if (it.body as Boolean){
                        lis.success("人脸检测成功")
                    }else{
                        lis.fail("人脸检测失败！")
                    }
                }
            }else{
                lis.fail("人脸检测失败！")
            }
        }.doOnError {
            // Network or upstream errors reach the listener as the same failure message.
            lis.fail("人脸检测失败！")
        }.doFinally {  }

    /**
     * The callback for doFaceDetection. Each response makes exactly one success or fail call with
     * a display message.
     */
    interface IInterface {
        fun success(message:String)

        fun fail(message:String)
    }
}
