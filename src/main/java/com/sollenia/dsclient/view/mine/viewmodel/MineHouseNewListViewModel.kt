/*
 * Loads and edits a user's houses and the people attached to one house, keeping the results in two
 * bindable lists for the screens. House records come from a callback-based service into
 * observableList, ordered with the default house first. Per-house people come from either a
 * repository Single or the same callback service into observableDetailList, and the last detail
 * response is kept in houseDetailList. The list loaders also drive the inherited paging state
 * (state.showEmpty/hideEmpty, loadMore, startLoad/stopLoad). The remaining methods only build a
 * request body, pass it through repo or the service, and leave subscribing and result handling to
 * the caller.
 */
package com.sollenia.dsclient.view.mine.viewmodel

import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList

import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestBaseBean
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.helper.otherNetWork.ComoBody
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpServiceEncapsulation
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.model.data.BaseResponse
import com.sollenia.dsclient.model.data.HouseAuditNum
import com.sollenia.dsclient.model.data.HouseDetailList
import com.sollenia.dsclient.model.data.MineHouseNewList
import com.sollenia.dsclient.model.data.MineHouseNewListUniteBean
import com.sollenia.dsclient.model.data.RequestBean.RequestExpiryDate
import com.sollenia.dsclient.model.data.RequestBean.RequestHouseDefault
import com.sollenia.dsclient.model.data.RequestBean.RequestHouseDelete
import com.sollenia.dsclient.model.data.RequestBean.RequestHouseDetailList
import com.sollenia.dsclient.model.data.RequestBean.RequestHouseUserId
import com.sollenia.dsclient.model.data.SelectHouseDetailseBean
import com.sollenia.dsclient.model.data.SelectUserBindHouseInfoBean
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.PagedViewModel

import io.reactivex.Single

import javax.inject.Inject

class MineHouseNewListViewModel @Inject constructor(
    private val repo: UserRepository
) : PagedViewModel() {
    /**
     * Callback for attemptToGetHouseUserNewList, which calls loadFinished exactly once per
     * request, on both the success and the failure path.
     */
    interface HouseListInterface{
        fun loadFinished()
    }

    /**
     * Backing field for houseDetailList; it stays null until a detail request has returned.
     */
    private var houseDetailListValue: HouseDetailList?=null
    var tipsContent = ""
    /**
     * attemptToGetHouseDetailAuditList resets this to false on every successful response.
     */
    var isShowTips = false
    /**
     * House entries, rebuilt from scratch by attemptToGetHouseUserNewList; the set-default and
     * remove methods change entries in place.
     */
    val observableList = ObservableArrayList<MineHouseNewItemViewModel>()
    /**
     * Assignments must go through this property, not the backing field, because only the setter
     * fires the BR.houseDetailList change that refreshes bound views.
     */
    @get:Bindable
    var houseDetailList: HouseDetailList?
        get() = houseDetailListValue
        set(value) {
            houseDetailListValue = value
            notifyPropertyChanged(com.sollenia.dsclient.BR.houseDetailList)

        }
    /**
     * Person entries for one house; both detail loaders clear this before refilling it, so it
     * never mixes two responses.
     */
    val observableDetailList = ObservableArrayList<MineHouseDetailItemViewModel>()
     /**
      * Sends empty params and copies each record into a MineHouseNewList.Body.Data. The house
      * flagged "Y" goes first, and the other houses follow in server order. Among the others only
      * the first keeps showTitle "Y". Example: records A(N), B(Y), C(N) give the order B, A, C,
      * where A has showTitle "Y" and C has "N", and B keeps the showTitle it came with.
      */
     fun attemptToGetHouseUserNewList(lis:HouseListInterface):Unit {
         OtherHttpServiceEncapsulation.doQueryHouseUserListV2Encapsulation(HashMap(),object : OnDataResultListener2<MineHouseNewListUniteBean>{
             override fun onSuccess(response: MineHouseNewListUniteBean?, code: Int) {
                 if (code == 200&&response!=null){
                     if (response.records!=null){
                         observableList.clear()
                         var moren:MineHouseNewList.Body.Data? = null
                         var list = ArrayList<MineHouseNewList.Body.Data>()
                         response.records?.forEach {
                             var house = MineHouseNewList.Body.Data()
                             house.expiryDate = it.expiryDate
                             house.showTitle = it.showTitle
                             house.statusName = it.statusName
                             house.status = it.status
                             house.isDefault= it.isDefault
                             house.houseId= it.houseId
                             house.role= it.role
                             house.roleName= it.roleName
                             house.houseUserId= it.houseUserId
                             house.houseFullName= it.houseFullName
                             house.projectName= it.projectName
                             house.projectId= it.projectId
                             house.createTime= it.createTime
                             house.cityName= it.cityName
                             house.remark= it.remark
                             house.role= it.role
                             house.chargeArea = it.chargeArea
                             house.houseArea = it.houseArea
                             if (house.isDefault == "Y"){
                                 moren = house
                             }else{
                                 // Clear the flag on every non-default house so that only the one
                                 // chosen below ends up marked.
                                 house.showTitle = "N"
                                 list.add(house)
                             }
                         }
                         if (moren != null){
                             observableList.add(MineHouseNewItemViewModel(moren))
                         }
                         if (list.size>0){
                             list.get(0).showTitle = "Y"
                             list.forEach {
                                 observableList.add(MineHouseNewItemViewModel(it))
                             }
                         }
                         state.hideEmpty()
                     }else{
                         observableList.clear()
                         // A successful response with no records list stores "VISIT" under
                         // "current_type" before showing the empty state.
                         PrefsUtils.getInstance().putString("current_type", "VISIT");
                         state.showEmpty(1)
                     }
                 }else{
                     observableList.clear()
                     state.showEmpty(1)
                 }
                 // Runs for every success callback whatever the code; onFail sets neither loadMore
                 // nor the empty state.
                 loadMore.set(true)
                 lis.loadFinished()
             }
             override fun onFail(error: String?, code: Int?) {
                 observableList.clear()
                 lis.loadFinished()
             }
         })
     }

    /**
     * When respCode is 0, marks the matching item "1" and every other item "0" without reordering
     * observableList. Other codes and errors leave the list as it was, and stopLoad runs either
     * way.
     */
    fun attemptToGetSetDefault(houseUserId:String,role:String): Single<BaseResponse> {
        return repo.getSetDefault(getRequestDataBean(RequestHouseDefault(RequestHouseDefault.Body(houseUserId = houseUserId,role = role))))
                .async()
                .doOnSuccess {
                    if(it.head?.respCode == 0){
                        observableList.forEach {
                            if(it.bean?.houseUserId == houseUserId){
                                it.bean?.isDefault = "1"
                            }else{
                                it.bean!!.isDefault = "0"
                            }
                        }
                    }
                }
                .doFinally {
                    stopLoad()
                }
    }

    /**
     * When respCode is 0, drops every entry with this houseUserId, including duplicates; other
     * codes leave the list unchanged, and errors go to the subscriber.
     */
    fun attemptToGetRemoveHouse(houseUserId:String): Single<BaseResponse> {
        return repo.getRemoveHouse(getRequestDataBean(RequestHouseDelete(RequestHouseDelete.Body(houseUserId = houseUserId))))
                .async()
                .doOnSuccess {
                    if(it.head?.respCode == 0){
                        // collect matches first so the list is not modified while iterating it
                        observableList.filter { it.bean!!.houseUserId == houseUserId }.forEach {
                            observableList.remove(it)
                        }
                    }
                }
                .doFinally {
                }
    }

    /**
     * Same local removal as attemptToGetRemoveHouse, but through repo.getDeleteUser, the call
     * attemptToGetDeleteUser also uses without touching the list.
     */
    fun attemptToGetRemoveHouseV2(houseUserId:String): Single<BaseResponse> {
        return repo.getDeleteUser(getRequestDataBean(RequestHouseDelete(RequestHouseDelete.Body(houseUserId = houseUserId))))
                .async()
                .doOnSuccess {
                    if(it.head?.respCode == 0){
                        // collect matches first so the list is not modified while iterating it
                        observableList.filter { it.bean!!.houseUserId == houseUserId }.forEach {
                            observableList.remove(it)
                        }
                    }
                }
                .doFinally {
                }
    }

    /**
     * Shows loading from subscribe until termination. Every mapped response is stored in
     * houseDetailList, even one with a non-zero respCode. The Single emits the result of addAll,
     * so subscribers get true only when entries were added. Any error clears the people list and
     * shows the empty state.
     */
    fun attemptToGetHouseDetailList(houseUserId:String,status:String): Single<Boolean> {
        return repo.getHouseDetailList(getRequestDataBean(RequestHouseDetailList(RequestHouseDetailList.Body(houseUserId = houseUserId,status = status))))
                .async()
                .map {

                    houseDetailList = it
                    if(it.head?.respCode == 0){
                        if(it.body.applyUserVoList == null || it.body.applyUserVoList.isEmpty()){
                            observableDetailList.clear()
                            state.showEmpty(1)
                        }else{
                            // isShow rule: if the response's own role is "1", entries with role
                            // "1" get "N" and all others get "Y"; for any other role every entry
                            // gets "N". Example: body role "1" with entry roles "1" and "2" gives
                            // "N" and "Y".
                            it.body.applyUserVoList.forEach { vo ->
                                if (it.body.role == "1"){
                                    vo.isShow = "Y"
                                    if (vo.role == "1"){
                                        vo.isShow = "N"
                                    }else{
                                        vo.isShow = "Y"
                                    }
                                }else{
                                    vo.isShow = "N"
                                }

                            }
                            // Cleared here and filled after the branch, so the list and the empty
                            // state change together.
                            observableDetailList.clear()
                            state.hideEmpty()
                        }
                    }else{
                        observableDetailList.clear()
                        state.showEmpty(1)
                    }
                    loadMore.set(true)
                    it.body.applyUserVoList.map {
                        MineHouseDetailItemViewModel(it)}.let {observableDetailList.addAll(it)}
                }.doOnError {
                    observableDetailList.clear()
                    state.showEmpty(1)

                }.doOnSubscribe {
                    startLoad()
                }.doAfterTerminate {
                    stopLoad()
                }
        //申请列表

    }

    /**
     * Same request as attemptToGetHouseDetailList, but it returns the raw response and changes no
     * state or list.
     */
    fun attemptToGetHouseDetailListShow(houseUserId:String,status:String): Single<HouseDetailList> {
        return repo.getHouseDetailList(getRequestDataBean(RequestHouseDetailList(RequestHouseDetailList.Body(houseUserId = houseUserId,status = status))))
                .async()
                .doOnSuccess {
                }
                .doFinally {

                }
        //申请列表

    }

    /**
     * This and the pass-throughs below only wrap their arguments in the matching request body and
     * return the repository Single.
     */
    fun attemptToGetHouseAuditNum(houseUserId:String): Single<HouseAuditNum> {
        return repo.getHouseAuditNum(getRequestDataBean(RequestHouseUserId(RequestHouseUserId.Body(houseUserId = houseUserId))))
                .async()
                .doOnSuccess {
                }
                .doFinally {

                }

    }

    fun attemptToGetExpiryDate(expiryDate:String,houseUserId:String): Single<BaseResponse> {
        return repo.getExpiryDate(getRequestDataBean(RequestExpiryDate(RequestExpiryDate.Body(expiryDate = expiryDate,houseUserId = houseUserId))))
                .async()
                .doOnSuccess {
                }
                .doFinally {

                }

    }

    /**
     * Sends the delete with status fixed to "1" in a RequestHouseDetailList body; observableList
     * is not updated, unlike attemptToGetRemoveHouseV2.
     */
    fun attemptToGetDeleteUser(houseUserId:String): Single<BaseResponse> {
        return repo.getDeleteUser(getRequestDataBean(RequestHouseDetailList(RequestHouseDetailList.Body(houseUserId = houseUserId,status ="1"))))
                .async()
                .doOnSuccess {
                }
                .doFinally {

                }

    }


    /**
     * On code 200 with a body, wraps the body in a new HouseDetailList and assigns it through the
     * bindable property. It then refills the people list and calls stopLoad.
     */
    fun attemptToGetHouseDetailAuditList(params: HashMap<String,Any>,lis:OnDataResultListener2<HouseDetailList.Body>){
        OtherHttpServiceEncapsulation.doQueryHouseUserV2Encapsulation(params ,object :OnDataResultListener2<HouseDetailList.Body>{
            override fun onSuccess(response: HouseDetailList.Body?, code: Int) {
                if(code == 200 && response != null) {
                    val detail = HouseDetailList()
                    detail.body=response
                    houseDetailList = detail
                    isShowTips = false
                    if (response.applyUserVoList == null || response.applyUserVoList.isEmpty()) {
                        isShowTips= false
                        observableDetailList.clear()
                        state.showEmpty(1)

                    } else {
                        observableDetailList.clear()
                        state.hideEmpty()
                    }

                    loadMore.set(true)
                    response.applyUserVoList?.forEach {
                        observableDetailList.add(MineHouseDetailItemViewModel(mineHouseList = it))
                    }
                    stopLoad()
                }
                // The caller's listener receives every success callback, including non-200 codes
                // and a null body. onFail does not forward to it.
                lis.onSuccess(response, code)
            }

            // Failure clears the people list and shows the empty state but leaves houseDetailList
            // as it was.
            override fun onFail(error: String?, code: Int?) {
                observableDetailList.clear()
                state.showEmpty(1)
                stopLoad()
            }
        })
    }

    /**
     * Same query as attemptToGetHouseDetailAuditList, with no list, state or property updates;
     * only the caller's listener sees the result.
     */
    fun attemptToGetHouseDetailAuditListShow(params: HashMap<String,Any>,lis:OnDataResultListener2<HouseDetailList.Body>){
        OtherHttpServiceEncapsulation.doQueryHouseUserV2Encapsulation(params, lis)
    }

    fun attemptTogetHouseUserStatus(houseUserId:String,status:String): Single<BaseResponse> {
        return repo.getHouseUserStatus(getRequestDataBean(RequestHouseDetailList(RequestHouseDetailList.Body(houseUserId = houseUserId,status = status))))
                .async()
                .doOnSuccess {
                }
                .doFinally {

                }

    }

    /**
     * Wraps the raw map with getRequestBaseBean rather than getRequestDataBean, as
     * doQueryUserHouseBindInfo does.
     */
    fun doQueryHouseBaseInfo(data : HashMap<String,Any>): Single<SelectHouseDetailseBean> {
        return repo.doQueryHouseBaseInfo(getRequestBaseBean(data))
                .async()  .doOnSuccess {
                }
                .doFinally {

                }
    }
    /**
     * Passes the edit straight to the service; unlike attemptToGetSetDefault it does not update
     * the isDefault flags in observableList.
     */
    fun setDefaultHouse(params: HashMap<String,Any>, listener:OnDataResultListener2<ComoBody>){
        OtherHttpServiceEncapsulation.doEditHouseUserEncapsulation(params ,listener)
    }
    fun doQueryUserHouseBindInfo(data: HashMap<String,Any> ): Single<SelectUserBindHouseInfoBean> {
        return repo.doQueryUserHouseBindInfo(getRequestBaseBean(data))
                .async()  .doOnSuccess {
                }
                .doFinally {

                }
    }



}
