/*
 * Wraps the calls for managing a house's residents: setting a resident's expiry date, removing a
 * resident, listing house details by status, and changing a resident's status. Most calls build a
 * typed request, wrap it with getRequestDataBean and return the repository's Single after the
 * async helper. The status change instead passes a raw map through getRequestBaseBean. The V2
 * query skips the repository and Rx entirely and reports its result through a listener.
 */
package com.sollenia.dsclient.view.mine.viewmodel

import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestBaseBean
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpServiceEncapsulation
import com.sollenia.dsclient.model.data.BaseResponse
import com.sollenia.dsclient.model.data.HouseDetailList
import com.sollenia.dsclient.model.data.RequestBean.RequestExpiryDate
import com.sollenia.dsclient.model.data.RequestBean.RequestHouseDetailList
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.PagedViewModel
import io.reactivex.Single
import javax.inject.Inject

class RoommateViewModel @Inject constructor(private val repo: UserRepository) : PagedViewModel() {


    fun attemptToGetExpiryDate(expiryDate: String, houseUserId: String): Single<BaseResponse> {
        // Both arguments go into a single RequestExpiryDate body.
        return repo.getExpiryDate(getRequestDataBean(RequestExpiryDate(RequestExpiryDate.Body(expiryDate, houseUserId))))
                        .async().doOnSuccess {

                        }.doFinally {

                        }
    }

    /**
     * 删除住户
     */
    fun attemptToGetDeleteUser(houseUserId: String): Single<BaseResponse> {
        // Removal reuses the house detail request with the status fixed at "1"; the repository
        // call, not the body type, decides that this deletes the resident.
        return repo.getDeleteUser(getRequestDataBean(RequestHouseDetailList(RequestHouseDetailList.Body(houseUserId,"1"))))
                        .async().doOnSuccess {

                        }.doFinally {
                        }

    }



    fun attemptToGetHouseDetailAuditListShow(houseUserId:String,status:String): Single<HouseDetailList> {
        // Same body type as removal, but the caller's status is passed through, so the status
        // string selects which entries are listed.
        return repo.getHouseDetailList(getRequestDataBean(RequestHouseDetailList(RequestHouseDetailList.Body(houseUserId,status))))
            .async().doOnSuccess {

            }.doFinally {
            }

    }

    fun doAuthorRoommatePerson(data:HashMap<String,Any>): Single<BaseResponse> {
        // The caller's map is wrapped with getRequestBaseBean as is, so its keys must already
        // match what the server expects.
        return repo.getHouseUserStatus(getRequestBaseBean(data))
            .async().doOnSuccess {

            }.doFinally {

            }
    }

    /**
     * 住户信息
     */
    fun doQueryHouseUserV2(
        params: HashMap<String, Any>,lis: OnDataResultListener2<HouseDetailList.Body>
    ) {
        // Returns nothing; the caller gets the result only through the listener's callbacks.
        OtherHttpServiceEncapsulation.doQueryHouseUserV2Encapsulation(params,lis)
    }
}
