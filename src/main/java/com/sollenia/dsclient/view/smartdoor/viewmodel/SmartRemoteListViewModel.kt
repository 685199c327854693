/*
 * Loads the remote-door and unit lists from UserRepository into observable lists and sends
 * open-door requests, reporting the result through a callback. Both methods only build and return
 * a Single, so nothing runs until the caller subscribes. Each call runs startLoad() when
 * subscribed and stopLoad() when it ends. The list query writes every result into two pairs of
 * lists, and the open-door call reports only through IOpenDoorInterface.
 */
package com.sollenia.dsclient.view.smartdoor.viewmodel

import androidx.databinding.ObservableArrayList

import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.model.data.BaseResponse
import com.sollenia.dsclient.model.data.RequestBean.RequestSmartRemoteList
import com.sollenia.dsclient.model.data.ResponeSmartRemoteListBean
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.view.INotifyInterface
import com.sollenia.dsclient.viewmodel.PagedViewModel

import io.reactivex.Single

import javax.inject.Inject

class SmartRemoteListViewModel
@Inject constructor(
    private val repo: UserRepository
) : PagedViewModel(){

    var observableDoorList: ObservableArrayList<ResponeSmartRemoteListBean.Door> = ObservableArrayList()
    var observableUnitList: ObservableArrayList<ResponeSmartRemoteListBean.Unit> = ObservableArrayList()

    // Filled and cleared together with the two lists above, so they hold the same elements as of
    // the last response.
    var observableDoorListLast: ObservableArrayList<ResponeSmartRemoteListBean.Door> = ObservableArrayList()
    var observableUnitListLast: ObservableArrayList<ResponeSmartRemoteListBean.Unit> = ObservableArrayList()

    //查询遥控门列表
    fun doQuerySmartRemoteOpenDoorList(isRefresh: Boolean, body: RequestSmartRemoteList.Body, lis: INotifyInterface): Single<ResponeSmartRemoteListBean> {
        return repo.doQuerySmartRemoteOpenDoorList(RequestSmartRemoteList(body).getRequestDataBean())
            .async()
            .doOnSuccess {
                // Clearing happens before the respCode check, so a refresh that gets a non-zero
                // code leaves all four lists empty. Without refresh, new items are appended after
                // earlier pages.
                if (isRefresh) {
                    observableDoorList.clear()
                    observableUnitList.clear()

                    observableDoorListLast.clear()
                    observableUnitListLast.clear()
                }
                // Only respCode 0 adds items. A null gateList or unitList leaves that pair of
                // lists as it was.
                if (it.head.respCode == 0) {
                    it.body.gateList?.let {
                        observableDoorList.addAll(it)

                        observableDoorListLast.addAll(it)
                    }
                    it.body.unitList?.let {
                        observableUnitList.addAll(it)

                        observableUnitListLast.addAll(it)
                    }

                }

            }
            .doOnError {
                // All four lists are emptied whether or not isRefresh is set, so a failed
                // next-page load also drops the pages already loaded.
                observableDoorList.clear()
                observableDoorListLast.clear()
                observableUnitList.clear()
                observableUnitListLast.clear()
            }
            .doOnSubscribe {
                startLoad()
            }
            .doAfterTerminate {
                stopLoad()
            }
            .doFinally {
                // doFinally also runs when the subscription is disposed, so the listener is
                // notified even for a cancelled query.
                lis.notifyDataChanges()
            }
    }

    //点击开门
    fun gotoOpenDoor(body: RequestSmartRemoteList.Body, lis: IOpenDoorInterface): Single<BaseResponse> {
        return repo.doSmartRemoteOpenDoor(RequestSmartRemoteList(body).getRequestDataBean())
            .async()
            .doOnSuccess {
                // Any non-zero respCode counts as failure, just like a stream error. Each call
                // that completes gets exactly one callback, and a disposed call gets none.
                if (it.head.respCode == 0) {
                    lis.success()
                } else {
                    lis.fail()
                }
            }
            .doOnError {
               lis.fail()
            }
            .doOnSubscribe {
                startLoad()
            }
            .doAfterTerminate {
                stopLoad()
            }
            .doFinally {

            }
    }

    // Result callback for gotoOpenDoor; its methods run in the Single's success or error path.
    interface IOpenDoorInterface{
        fun success()
        fun fail()
    }
}
