/*
 * Home screen view model that turns each UserRepository call into a Single the view subscribes to.
 * Each method wraps its arguments in a request bean via getRequestDataBean, calls the repository
 * and applies async(). Some loaders also copy the result into a bindable property or one of the
 * observable lists. The others return the raw response for the caller to handle. Nothing runs
 * until a caller subscribes, so the properties and lists change only when a response arrives, and
 * the list loaders bracket the call with the inherited startLoad/stopLoad.
 */
package com.sollenia.dsclient.view.home.viewmodel

import android.util.Log
import android.view.View

import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.sollenia.dsclient.BR
import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.model.data.AdImg
import com.sollenia.dsclient.model.data.AppList
import com.sollenia.dsclient.model.data.Appversion
import com.sollenia.dsclient.model.data.BaseResponse
import com.sollenia.dsclient.model.data.CityProjectsList
import com.sollenia.dsclient.model.data.CommunityNewList
import com.sollenia.dsclient.model.data.HomeActivity
import com.sollenia.dsclient.model.data.HomeOrder
import com.sollenia.dsclient.model.data.HouseProjectScore
import com.sollenia.dsclient.model.data.MineCenterUrl
import com.sollenia.dsclient.model.data.MineHouseList
import com.sollenia.dsclient.model.data.MonthReport
import com.sollenia.dsclient.model.data.MyHomeNews
import com.sollenia.dsclient.model.data.NoticeList
import com.sollenia.dsclient.model.data.ProjectStaff
import com.sollenia.dsclient.model.data.ReadNum
import com.sollenia.dsclient.model.data.RequestBean.RequestAd
import com.sollenia.dsclient.model.data.RequestBean.RequestApp
import com.sollenia.dsclient.model.data.RequestBean.RequestAppVersion
import com.sollenia.dsclient.model.data.RequestBean.RequestCommon
import com.sollenia.dsclient.model.data.RequestBean.RequestCommunityList
import com.sollenia.dsclient.model.data.RequestBean.RequestDoorLog
import com.sollenia.dsclient.model.data.RequestBean.RequestHouseKeeper
import com.sollenia.dsclient.model.data.RequestBean.RequestMyTopicCommentList
import com.sollenia.dsclient.model.data.RequestBean.RequestNoticeList
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.view.community.viewmodel.CommunityItemNewViewModel
import com.sollenia.dsclient.viewmodel.PagedViewModel

import io.reactivex.Single

import javax.inject.Inject

/**
 * The UserRepository is supplied through the injected constructor; every request in this class
 * goes through it.
 */
class HomeViewModel @Inject constructor(

    private val repo: UserRepository
) : PagedViewModel() {
    /**
     * Set from attemptToGetHouseProjectScore; the setter's notifyPropertyChanged is what makes
     * bound views redraw, so assign through the property rather than the backing field.
     */
    @Bindable
    var houseProjectScore: HouseProjectScore? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.houseProjectScore)
        }
    /**
     * Filled by attemptToGetdoQueryProjectMonthReport; null until that call succeeds.
     */
    @Bindable
    var monthReport: MonthReport? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.monthReport)
        }
    private var showAfterViewVisibility = View.VISIBLE
    /**
     * Flag that getShowAfterViewVisibility turns into a View constant; setting it notifies
     * BR.showAfterView, which also refreshes that getter.
     */
    @Bindable
    var showAfterView = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.showAfterView)
        }

    private var showBeforeViewVisibility = View.VISIBLE
    /**
     * Flag that getShowBeforeViewVisibility turns into a View constant; setting it notifies
     * BR.showBeforeView.
     */
    @Bindable
    var showBeforeView = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.showBeforeView)
        }

    /**
     * First entry of the "project_intro" notice list, or the previous value if a later response is
     * empty or has a non-zero respCode.
     */
    @Bindable
    var houseProjectIntroduction: NoticeList.Body.Data? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.houseProjectIntroduction)
        }

    /**
     * First entry of the "project_progress" notice list, kept under the same rules as
     * houseProjectIntroduction.
     */
    @Bindable
    var houseProjectProgress: NoticeList.Body.Data? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.houseProjectProgress)
        }
    /**
     * Holds attchSrc of the first staff entry returned by attemptToGetdoQueryProjectStaffMy; stays
     * unset when that list is empty.
     */
    var houseImg: ObservableField<String> = ObservableField()

    /**
     * Holds convienListUrl of the first "civilian_service" notice, set by attemptToGtServiceist.
     */
    var convienListUrl: ObservableField<String> = ObservableField()

    @Bindable
    var homeOrder: HomeOrder? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.homeOrder)
        }

    fun setShowBeforeViewVisibility(showBeforeViewVisibility: Int) {
        this.showBeforeViewVisibility = showBeforeViewVisibility
    }

    /**
     * Declared dependent on showBeforeView, so binding re-reads it whenever that flag notifies;
     * false gives View.GONE, which also frees the layout space, not View.INVISIBLE.
     */
    @Bindable("showBeforeView")
    fun getShowBeforeViewVisibility(): Int {
        return if (showBeforeView)
            View.VISIBLE
        else
            View.GONE
    }

    fun setShowAfterViewVisibility(showAfterViewVisibility: Int) {
        this.showAfterViewVisibility = showAfterViewVisibility
    }

    /**
     * Same derivation as the before view: showAfterView true gives View.VISIBLE, false gives
     * View.GONE.
     */
    @Bindable("showAfterView")
    fun getShowAfterViewVisibility(): Int {
        return if (showAfterView)
            View.VISIBLE
        else
            View.GONE
    }

    /**
     * Backing lists for the home adapters; each is cleared and refilled by its own loader, so a
     * repeated call replaces the items rather than appending.
     */
    val observableList = ObservableArrayList<AppListItemViewModel>()
    val observableCommunityList = ObservableArrayList<CommunityItemNewViewModel>()
    val observableActivityList = ObservableArrayList<ActivityListItemViewModel>()
    val observableNewActivityList = ObservableArrayList<ActivityNewListItemViewModel>()
    val observableServiceList = ObservableArrayList<ServiceListItemViewModel>()

    /**
     * Emits whether items were added. With respCode 0 and three apps, the list is cleared, the
     * response is cached, the empty state is hidden and three items are added, giving true. An
     * empty list or a non-zero code shows the empty state and gives false.
     */
    fun attemptToAppList(): Single<Boolean> {
        return repo.getAppList(getRequestDataBean(RequestApp()))
            .async()
            .map { t ->
                if (t.head.respCode == 0 && t.body != null) {
                    // Only a non-empty response overwrites the "app_list" cache, so an empty reply
                    // keeps the last good list for the error fallback below.
                    if (!t.body.data.isEmpty()) {
                        observableList.clear()
                        // 防止appList 没有数据 没有存入缓存
                        PrefsUtils.getInstance().putObject("app_list", t)
                        state.hideEmpty()
                    } else {
                        observableList.clear()
                        state.showEmpty(1)
                    }
                } else {
                    observableList.clear()
                    state.showEmpty(1)

                }
                // loadMore is set on every success path, empty or not.
                loadMore.set(true)
                // addAll returns false when the mapped list is empty, so an empty success and a
                // failed respCode both emit false.
                if (t.head.respCode == 0 && t.body != null) observableList.addAll(t.body.data.map {
                    AppListItemViewModel(it)
                }) else false

            }
            .doOnError { e ->
                Log.i("wpy", "e$e")
                // On a failed request the list is rebuilt from the cached response, which is cast
                // to AppList; without a cache the empty state is shown.
                observableList.clear()
                if (PrefsUtils.getInstance().getObject("app_list") != null) {
                    val appList =
                        PrefsUtils.getInstance().getObject("app_list") as AppList
                    appList.body.data.forEach {
                        observableList.add(AppListItemViewModel(it))
                    }
                    // The empty state follows the cached content, so a cache holding zero apps
                    // still shows empty.
                    if (!observableList.isEmpty()) {
                        state.hideEmpty()
                    } else {
                        state.showEmpty(1)
                    }
                } else {
                    state.showEmpty(1)
                }

            }
            .doOnSubscribe { startLoad()
            // The "RefreshAdapter" event is posted at subscription, before any response, together
            // with startLoad.
            RxBus.getDefault().post("RefreshAdapter") }
            .doAfterTerminate { stopLoad() }
    }


    fun checkWgtVersion(retCode: String, type: String): Single<Appversion> {
        // Sends retCode and type as the body of RequestAppVersion and passes the Appversion
        // response through unchanged.
        return repo.getdoApp(
            getRequestDataBean(
                RequestAppVersion(
                    RequestAppVersion.Body(
                        retCode,
                        type
                    )
                )
            )
        )
            .async()
            .doOnSuccess {

            }.doFinally {

            }
    }

    //获取广告图地址
    fun attemptToGetAdImg(code: String): Single<AdImg> {
        // Pass-through: the ad code goes into RequestAd.Body and the AdImg response is returned as
        // is.
        return repo.getAdImg(getRequestDataBean(RequestAd(RequestAd.Body(code))))
            .async()
            .doOnSuccess {
            }.doFinally {

            }
    }

    //获取用户消息条数
    fun attemptToGetdoQueryUserMsgNum(): Single<ReadNum> {
        // Pass-through with a common request; the caller reads the count from ReadNum.
        return repo.getdoQueryUserMsgNum(getRequestDataBean(RequestCommon()))
            .async()
            .doOnSuccess {

            }.doFinally {

            }
    }

    fun attemptToGtNoticeList(): Single<NoticeList> {
        // Uses RequestNoticeList with no body category, unlike the loaders below that name one.
        return repo.getNoticeList(getRequestDataBean(RequestNoticeList()))
            .async()
            .doOnSuccess {
            }.doFinally {

            }
    }

    fun attemptToProjectIntroduction(): Single<NoticeList> {
        // Only index 0 of the "project_intro" list is kept; the whole NoticeList still goes to the
        // subscriber.
        return repo.getNoticeList(getRequestDataBean(RequestNoticeList(RequestNoticeList.Body("project_intro"))))
            .async()
            .doOnSuccess {
                if (it.head.respCode == 0) {
                    if (!it.body.data.isEmpty()) {
                        houseProjectIntroduction = it.body.data[0]
                    }
                }
            }.doFinally {

            }
    }

    fun attemptToProjectProgress(): Single<NoticeList> {
        // Same pattern as the introduction, for the "project_progress" category.
        return repo.getNoticeList(getRequestDataBean(RequestNoticeList(RequestNoticeList.Body("project_progress"))))
            .async()
            .doOnSuccess {
                if (it.head.respCode == 0) {
                    if (!it.body.data.isEmpty()) {
                        houseProjectProgress = it.body.data[0]
                    }
                }
            }.doFinally {

            }
    }


    fun attemptToGetdoQueryProjectStaffMy(): Single<ProjectStaff> {
        return repo.getdoQueryProjectStaffMy(getRequestDataBean(RequestHouseKeeper()))
            .async()
            .doOnSuccess {
                // Unlike the notice loaders, respCode is not checked here; only an empty data list
                // leaves houseImg untouched.
                if (!it.body.data.isEmpty()) {
                    houseImg.set(it.body.data[0].attchSrc)
                }
            }.doFinally {

            }
    }

    fun attemptToGetHouseProjectScore(): Single<HouseProjectScore> {
        return repo.getHouseProjectScore(getRequestDataBean(RequestCommon()))
            .async()
            .doOnSuccess {
                // Assigning through the property fires BR.houseProjectScore for the bound views.
                houseProjectScore = it
            }.doFinally {

            }
    }


    fun attemptToGetdoQueryProjectMonthReport(): Single<MonthReport> {
        return repo.getdoQueryProjectMonthReport(getRequestDataBean(RequestCommon()))
            .async()
            .doOnSuccess {
                // Stored whole; the setter notifies BR.monthReport.
                monthReport = it
            }.doFinally {

            }
    }

    fun attemptToGetOrderNum(): Single<HomeOrder> {
        return repo.getOrderNum(getRequestDataBean(RequestCommon()))
            .async()
            .doOnSuccess {
                // Stored whole; the setter notifies BR.homeOrder.
                homeOrder = it
            }.doFinally {

            }
    }

    /**
     *社区列表
     */
    fun attemptToList(): Single<Boolean> {

        // The request body holds fixed arguments, the same ones attemptToListShow sends, and the
        // map emits the result of addAll.
        return repo.getCommunityNewList(getRequestDataBean(
            RequestCommunityList(
                    RequestCommunityList.Body(
                            1,
                            "4",
                            "3"
                    )
            )
    ))
            .async()
            .map { t ->
                observableCommunityList.clear()
                // The list is cleared before loadMore is set, so observers briefly see it empty
                // until addAll runs.
                loadMore.set(true)
                observableCommunityList.addAll(t.body.data.map {
                    CommunityItemNewViewModel(it)
                })

            }
            .doOnSubscribe { startLoad() }
            .doAfterTerminate { stopLoad() }
    }

    /**
     *社区列表
     */
    fun attemptToListShow(): Single<CommunityNewList> {

        // Same request as attemptToList, but the raw CommunityNewList is returned and
        // observableCommunityList is left alone.
        return repo.getCommunityNewList(getRequestDataBean(
                RequestCommunityList(
                        RequestCommunityList.Body(
                                1,
                                "4",
                                "3"
                        )
                )
        ))
                .async()
                .doOnSuccess {

                }.doFinally {

                }
    }

    fun attemptToGtActivity(): Single<Boolean> {
        // Fills observableActivityList from the "activity" category, replacing any earlier items.
        return repo.getNoticeList(getRequestDataBean(RequestNoticeList(RequestNoticeList.Body("activity"))))
            .async()
            .map { t ->
                observableActivityList.clear()
                loadMore.set(true)
                observableActivityList.addAll(t.body.data.map {
                    ActivityListItemViewModel(it)
                })

            }
            .doOnSubscribe {startLoad()}
            .doAfterTerminate { stopLoad() }
    }

    fun attemptToGtServiceist(): Single<Boolean> {
        // Reads the "civilian_service" category, first taking the list URL from entry 0, then
        // mapping every entry to a ServiceListItemViewModel.
        return repo.getNoticeList(getRequestDataBean(RequestNoticeList(RequestNoticeList.Body("civilian_service"))))
            .async()
            .map { t ->
                observableServiceList.clear()
                if (!t.body.data.isEmpty()){
                    convienListUrl.set(t.body.data[0].convienListUrl)
                }
                loadMore.set(true)
                observableServiceList.addAll(t.body.data.map {
                    ServiceListItemViewModel(it)
                })

            }.doOnSuccess {

            }
            .doOnSubscribe { startLoad() }
            .doAfterTerminate { stopLoad() }
    }

    fun attemptToGtServiceistShow(): Single<NoticeList> {
        // Same "civilian_service" request as attemptToGtServiceist, returned raw without touching
        // convienListUrl or the service list.
        return repo.getNoticeList(getRequestDataBean(RequestNoticeList(RequestNoticeList.Body("civilian_service"))))
                .async()
                .doOnSubscribe {}
                .doFinally { }
    }

    fun attemptToGetHouseUserList(): Single<MineHouseList> {
        // Pass-through of the MineHouseList response to the caller.
        return repo.getHouseUserList(getRequestDataBean(RequestCommon()))
                .async()
                .doOnSubscribe {}
                .doFinally {

                }
    }

    fun attemptToGetQueryCityProjects(): Single<CityProjectsList> {
        // Pass-through of the CityProjectsList response to the caller.
        return repo.getQueryCityProjects(getRequestDataBean(RequestCommon()))
                .async()
                .doOnSuccess {

                }
                .doFinally { }
    }

    fun attemptToGetdoAddDoorOpenLog(retCode: Int): Single<BaseResponse> {
        // Wraps the integer retCode in RequestDoorLog.Body and returns the BaseResponse as is.
        return repo.getdoAddDoorOpenLog(getRequestDataBean(RequestDoorLog(RequestDoorLog.Body(retCode))))
                .async()
                .doOnSuccess {

                }
                .doFinally { }
    }

    /**
     * Builds the new activity list with a blank item at each end. For three activities the list
     * holds five items, with blank items at indexes 0 and 4. The map emits the Boolean from the
     * final add.
     */
    fun attemptToGtNewActivity(): Single<Boolean> {
        return repo.getActivitysList(getRequestDataBean(RequestCommon()))
                .async()
                .map { activity ->
                    observableNewActivityList.clear()
                    loadMore.set(true)
                    // Here the response body itself is the list being mapped, not body.data.
                    val list =  activity.body.map {
                        ActivityNewListItemViewModel(it)
                    }
                    // empty placeholder item at both ends of the list
                    val body = HomeActivity.Body()
                    // A single placeholder instance is added at both positions.
                    val model = ActivityNewListItemViewModel(body)
                    observableNewActivityList.add(0,model)
                    observableNewActivityList.addAll(list)
                    observableNewActivityList.add(model)
                }
                .doOnSubscribe {startLoad()}
                .doAfterTerminate { stopLoad() }
    }

    /**
     * Same activity request, returned raw without touching observableNewActivityList.
     */
    fun attemptToGtNewActivityShow(): Single<HomeActivity> {
        return repo.getActivitysList(getRequestDataBean(RequestCommon()))
                .async()
                .doOnSuccess {
                }.doFinally { }
    }

    fun attemptToGetMyMsg(): Single<MyHomeNews> {
        // Uses RequestMyTopicCommentList and hands the MyHomeNews response straight to the
        // subscriber.
        return repo.getHomeMyMsg(getRequestDataBean(RequestMyTopicCommentList()))
            .async()
            .doOnSubscribe {}
            .doFinally {
            }
    }
    //获取个人中心H5的url
    fun getdoQueryH5Url(): Single<MineCenterUrl> {
        // Pass-through; the caller reads the URL from the returned MineCenterUrl.
        return repo.getdoQueryH5Url(getRequestDataBean(RequestCommon()))
            .async()
            .doOnSuccess {
            }.doFinally {

            }
    }
}
