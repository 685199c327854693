/*
 * Serves the property payment screens: pending bills, history bills, the account bill and the
 * recharge check, each as a Single from UserRepository. Only the pending-bill query keeps its
 * result, storing it in a bindable property. The other calls hand their result to the subscriber.
 */
package com.sollenia.dsclient.view.house.viewmodel

import androidx.databinding.Bindable
import com.sollenia.dsclient.BR
import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.requestDataBean
import com.sollenia.dsclient.model.data.BaseResponse
import com.sollenia.dsclient.model.data.MyHistroyBill
import com.sollenia.dsclient.model.data.MyPendingBill
import com.sollenia.dsclient.model.data.RequestBean.RequestAliOrder
import com.sollenia.dsclient.model.data.RequestBean.RequestCommon
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.PagedViewModel
import io.reactivex.Single
import javax.inject.Inject

class PropertyPaymentViewModel @Inject constructor(private val repo: UserRepository) : PagedViewModel() {

    /**
     * Every assignment raises BR.myPendingBill, so bound views redraw, including when it is set to
     * null.
     */
    @get:Bindable
    var myPendingBill: MyPendingBill? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.myPendingBill)
        }

    /**
     * The result is stored in myPendingBill on success only, so a failed reload leaves the earlier
     * bill on screen.
     */
    fun attemptToGetPendingBillLst(): Single<MyPendingBill> {
        return repo.getPendingBillLst(
            RequestCommon().requestDataBean
        )
            .async()
            .doOnSuccess { myPendingBill = it }
            .doFinally { }
    }

    /**
     * Posts to the fixed path pay/doQueryAcctbill and returns a BaseResponse, which the caller
     * must parse.
     */
    fun attemptToGetUserBill(): Single<BaseResponse> {
        return repo.doQueryDataByPostReturnBean("pay/doQueryAcctbill",
            RequestCommon().requestDataBean
        )
            .async()
            .doOnSuccess { }
            .doFinally { }
    }

    fun attemptToGetPendingBillHistoryLst(): Single<MyHistroyBill> {
        return repo.getPendingBillHistoryLst(
            RequestCommon().requestDataBean
        )
            .async()
            .doOnSuccess { }
            .doFinally { }
    }

    /**
     * Sends the caller's RequestAliOrder to pay/doAddRechargeInOrder; nothing is stored here, so
     * the subscriber must check the returned BaseResponse.
     */
    fun attemptToCheckDataInOrder(requestAliOrder: RequestAliOrder): Single<BaseResponse> {
        return repo.doQueryDataByPostReturnBean("pay/doAddRechargeInOrder",
            requestAliOrder.requestDataBean
        )
            .async()
            .doOnSuccess { }
            .doFinally { }
    }

}
