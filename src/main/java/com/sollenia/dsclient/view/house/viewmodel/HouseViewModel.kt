/*
 * Supplies the housekeeper screen's data-bound state. Each method builds a request with
 * getRequestDataBean, wraps the repository call in async and returns the chain, so fields change
 * only after the caller subscribes. Success handlers write into bindable properties or observable
 * lists, whose change notifications refresh bound views. Methods with empty handlers leave the
 * response to the subscriber, and the two list loaders also drive PagedViewModel's loading state.
 */
package com.sollenia.dsclient.view.house.viewmodel

import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.sollenia.dsclient.BR
import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.model.data.HouseProjectScore
import com.sollenia.dsclient.model.data.MonthReport
import com.sollenia.dsclient.model.data.RequestBean.RequestAppVersion
import com.sollenia.dsclient.model.data.RequestBean.RequestCommon
import com.sollenia.dsclient.model.data.RequestBean.RequestHouseKeeper
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.PagedViewModel

import javax.inject.Inject

class HouseViewModel @Inject constructor(private val repo: UserRepository) : PagedViewModel() {

    /**
     * Writes go through this setter, including the one in attemptToGetHouseProjectScore, so bound
     * views are told to refresh on every assignment.
     */
    @get:Bindable
    var houseProjectScore: HouseProjectScore? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.houseProjectScore)
        }

    @get:Bindable
    var monthReport: MonthReport? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.monthReport)
        }

    /**
     * Both housekeeper lookups write here, so whichever response arrives last sets the avatar.
     */
    var houseImg: ObservableField<String> = ObservableField()   //房管家头像
    /**
     * Stays "" until an evaluation load succeeds, then holds the total with the 条 suffix.
     */
    @get:Bindable
    var commonent: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.commonent)
        }
    /**
     * The loaders clear these lists before refilling them, so each load replaces the previous
     * rows.
     */
    val observableList = ObservableArrayList<ConveniencePhoneItemViewModel>()//便民电话列表
    val observableEvaluateList = ObservableArrayList<WorkbillEvaluateItemViewModel>()    //工单评价列表
    /**
     * 根据我的角色获取管家或者服务代表接口
     */
    fun attemptToGetHouseKeeper() =
        async(repo.getHouseKeeper(getRequestDataBean(RequestHouseKeeper())))
            .doOnSuccess {
                // Only the first entry's attchSrc is used, and an empty list leaves the previous
                // avatar in place.
                if (it.body.data.isNotEmpty()) {
                    houseImg.set(it.body.data[0].attchSrc)
                }
            }
            .doFinally {
            }

    /**
     * 根据我的角色获取项目服务人员姓名和头像接口
     */
    fun attemptToGetdoQueryProjectStaffMy() =
        async(repo.getdoQueryProjectStaffMy(getRequestDataBean(RequestHouseKeeper())))
            .doOnSuccess {
                if (it.body.data.isNotEmpty()) {
                    houseImg.set(it.body.data[0].attchSrc)
                }
            }
            .doFinally {
            }

    /**
     * 管家团队
     */
    fun attemptToGetHouseKeeperTeamList() =
        async(repo.getdoQueryProjectStaffMy(getRequestDataBean(RequestHouseKeeper(RequestHouseKeeper.Body("1")))))
            .doOnSuccess {
            }
            .doFinally {

            }

    fun attemptToGetHouseProjectScore() =
        async(repo.getHouseProjectScore(getRequestDataBean(RequestCommon())))
            .doOnSuccess {
                houseProjectScore = it
            }
            .doFinally {
            }

    fun attemptToGetConveniencePhone() =
        async(repo.getConveniencePhone(getRequestDataBean(RequestCommon())))
            .map {
                // Clearing before addAll makes a reload replace the rows rather than append to
                // them. The map result is the Boolean from addAll, not the response.
                observableList.clear()
                observableList.addAll(it.body.data.map { data -> ConveniencePhoneItemViewModel(data) })
            }
            .doOnSubscribe {
                // This pairs with stopLoad in doAfterTerminate, so the loading state ends after
                // both success and error.
                startLoad()
            }
            .doAfterTerminate {
                stopLoad()
            }

    fun attemptToGetdoQueryWorkbillEvaluatePFPagination() =
        async(repo.getdoQueryWorkbillEvaluatePFPagination(getRequestDataBean(RequestCommon())))
            .map {
                observableEvaluateList.clear()
                if (it.head.respCode == 0) {//暂时数量为接口总条数，
                    if (it.body.data != null) {
                        // This runs only when respCode is 0; a total of 12 becomes "12条". On any
                        // other code, commonent keeps its earlier value.
                        commonent=it.body.total.toString()+"条"
                    }
                }
                observableEvaluateList.addAll(it.body.data.map { data -> WorkbillEvaluateItemViewModel(data) })
            }
            .doOnSubscribe {
                startLoad()
            }
            .doAfterTerminate {
                stopLoad()
            }

    fun attemptToGetdoQueryProjectMonthReport() =
        async(repo.getdoQueryProjectMonthReport(getRequestDataBean(RequestCommon())))
            .doOnSuccess {
                // The assignment goes through the bindable setter, so views bound to monthReport
                // refresh.
                monthReport = it
            }
            .doFinally {
            }


    fun attemptToGetdoQueryMyScoreMonthReport() =
        async(repo.getdoQueryMineScore(getRequestDataBean(RequestCommon())))
            .doOnSuccess {
            }
            .doFinally {
            }

    fun attemptToGetWeeklyReport() =
        async(repo.getdoQueryWeeklyReport(getRequestDataBean(RequestCommon())))
            .doOnSuccess {
            }
            .doFinally {
            }

    fun getdoQueryH5Url() =
        async(repo.getdoQueryH5Url(getRequestDataBean(RequestCommon())))
            .doOnSuccess {
            }
            .doFinally {

            }


    /**
     * Queries app version info with both a code and a type; MainViewModel calls the same endpoint
     * with the code alone.
     */
    fun checkWgtVersion(retCode: String, type: String) =
        async(repo.getdoApp(getRequestDataBean(RequestAppVersion(RequestAppVersion.Body(retCode, type)))))
            .doOnSuccess {
            }
            .doFinally {
            }
}
