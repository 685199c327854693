/*
 * Fetches the user's house list through UserRepository, wraps each entry in a
 * MineHouseItemViewModel inside observableList, and switches the page's empty state. Each request
 * is returned as a Single, so nothing runs and no list change happens until the caller subscribes.
 * The set-default and remove calls change observableList in place, and only when the response head
 * has respCode 0. A second set-default overload goes through OtherHttpServiceEncapsulation and
 * reports to a listener instead of returning a Single.
 */
package com.sollenia.dsclient.view.mine.viewmodel

import androidx.databinding.ObservableArrayList
import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.helper.otherNetWork.ComoBody
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpServiceEncapsulation
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.model.data.BaseResponse
import com.sollenia.dsclient.model.data.MineHouseList
import com.sollenia.dsclient.model.data.RequestBean.RequestCommon
import com.sollenia.dsclient.model.data.RequestBean.RequestHouseDefault
import com.sollenia.dsclient.model.data.RequestBean.RequestHouseDelete
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.PagedViewModel
import io.reactivex.Single
import javax.inject.Inject

class MineHouseListViewModel @Inject constructor(private val repo: UserRepository) : PagedViewModel() {
    /**
     * Bound list of rows; every method here mutates it directly rather than replacing it.
     */
    val observableList = ObservableArrayList<MineHouseItemViewModel>()

    fun attemptToGetHouseUserList(): Single<Boolean> {
        return repo.getHouseUserList(getRequestDataBean(RequestCommon())).async()
            .map {
                // Success needs both respCode 0 and a non-null data list; any other response
                // clears the rows and shows empty state 1.
                if (it?.head?.respCode == 0 && it?.body?.data != null) {
                    if(it.body?.data?.isNotEmpty() == true) {
                        observableList.clear()
                        // remember the default house's delivery flag and community
                        for (data in it.body?.data ?: arrayListOf()) {
                            if (data!!.isDefault == "Y") {
                                PrefsUtils.getInstance().putString("deliver_Flag", data!!.deliverFlag)
                                PrefsUtils.getInstance().putString("community_name", data!!.projectName)
                            }
                        }
                        state.hideEmpty()
                    }else{
                        observableList.clear()
                        // An empty list also resets the stored "current_type" to "VISIT".
                        PrefsUtils.getInstance().putString("current_type", "VISIT")
                        state.showEmpty(1)
                    }

                } else {
                    observableList.clear()
                    state.showEmpty(1)
                }


                // The new rows are appended after every branch, so the clears above are what stop
                // old rows from piling up on reload.
                loadMore.set(true)
                observableList.addAll(it.body!!.data!!.map { data ->
                    MineHouseItemViewModel(data)
                })
            }
            .doOnError {
                observableList.clear()
                state.showEmpty(1)
            }
            .doOnSubscribe {
                startLoad()
            }
            .doAfterTerminate {
                stopLoad()
            }
    }

    fun attemptToGetSetDefault(houseUserId:String, role: String): Single<BaseResponse> {
        return repo.getSetDefault(getRequestDataBean(RequestHouseDefault(RequestHouseDefault.Body(houseUserId,role)))).async()
            .doOnSuccess {
                // Marks the matching row "1" and every other row "0", so at most the rows with
                // that houseUserId count as default afterwards.
                if (it.head?.respCode==0){
                    observableList.forEach {
                        if (it.bean?.houseUserId==houseUserId){
                            it.bean!!.isDefault  = "1"
                        }else{
                            it.bean!!.isDefault  = "0"
                        }
                    }
                }
            }
            .doFinally {
                stopLoad()
            }
    }

    /**
     * Callback-based variant: the result reaches the listener, and observableList is not touched.
     */
    fun attemptToGetSetDefault(params: HashMap<String, Any>, listener: OnDataResultListener2<ComoBody>) {
        OtherHttpServiceEncapsulation.doEditHouseUserEncapsulation(params,listener)
    }

    fun attemptToGetRemoveHouse (houseUserId: String):Single<BaseResponse>{
        return repo.getRemoveHouse(getRequestDataBean(RequestHouseDelete(RequestHouseDelete.Body(houseUserId))))
                .async()
                .doOnSuccess {
                    if (it.head?.respCode==0){
                        // filter first builds a separate list, so removing from observableList
                        // inside forEach does not change the collection being iterated.
                        observableList.filter {
                            it.bean!!.houseUserId==houseUserId
                        }.forEach {
                            observableList.remove(it)
                        }
                    }

                }.doFinally {

                }
    }
}
