/*
 * Builds and submits property-fee payment orders and publishes the outcome of each step through
 * LiveData for the screen to observe. Bill payments (paymentWXOrderActivity) and deposit prestores
 * (prestoreOrder, getPayOrder) first create an order on apiService. When payType is "2", that
 * order result goes to watchPay; otherwise its sceneCode and webOrder feed a second call on
 * apiServiceMSH, which posts to zfbPayType. ZFBPay runs only that second call, for an order the
 * caller already holds. Each request and requestNoCheck call takes a request lambda, a success
 * lambda and a failure lambda, so every later step starts inside the earlier step's success
 * lambda.
 */
package com.brireno.modelpropertypayment.viewmodel.request

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brireno.common.base.viewmodel.BaseViewModel
import com.brireno.common.ext.request
import com.brireno.common.ext.requestNoCheck
import com.brireno.common.ext.util.toJson
import com.brireno.modelpropertypayment.app.networke.apiService
import com.brireno.modelpropertypayment.app.networke.apiServiceMSH
import com.brireno.modelpropertypayment.app.networke.stateCallback.UpdateUiState
import com.brireno.modelpropertypayment.app.utils.PrefsUtils
import com.brireno.modelpropertypayment.data.model.bean.AcctbillBean
import com.brireno.modelpropertypayment.data.model.bean.CheckDepositConfigBean
import com.brireno.modelpropertypayment.data.model.bean.PrestoreBean
import com.brireno.modelpropertypayment.data.model.bean.WXPayBean
import com.brireno.modelpropertypayment.data.model.bean.WatchPayBean
import com.brireno.modelpropertypayment.data.model.bean.ZFBBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.UUID

class RequestPaymentOrderViewModel : BaseViewModel() {
    /**
     * Gets the order result for payType "2" on success, or the order error message on failure. In
     * the deposit paths the success value is a WatchPayBean built from the deposit response's
     * payChannel, webOrder and sceneCode.
     */
    val watchPay = MutableLiveData<UpdateUiState<WatchPayBean>>()
    /**
     * Result of the WX config lookup for a projectId; both success and failure are posted here.
     */
    val watchPayType = MutableLiveData<UpdateUiState<WXPayBean>>()
    /**
     * Outcome of the apiServiceMSH payment call. Its success flag follows the response's own
     * success field, and a failure callback posts a bare false state with no data.
     */
    val zfbPayType = MutableLiveData<UpdateUiState<ZFBBean>>()
    /**
     * In this class only failures of doAddDeposit are posted here, carrying both errorMsg and
     * errCode.
     */
    val prestoreBean = MutableLiveData<UpdateUiState<PrestoreBean>>()
    /**
     * Only failure states are posted here: either the blocking-month message when preStorage is
     * not 0, or a bare false when the config check itself fails.
     */
    val checkDepositConfig = MutableLiveData<UpdateUiState<CheckDepositConfigBean>>()
    /**
     * Pays the selected bill cycles. It starts the WX config lookup, then in a coroutine waits for
     * that job before submitting the order. join only waits for completion, so the order is
     * submitted whether the lookup succeeded or failed. amount, deduction and finalFee pass
     * through unchanged as strings.
     */
    fun paymentWXOrderActivity(
        houseId: String,
        projectName: String,
        projectId: String,
        arrayList: ArrayList<AcctbillBean.Cycle>?,
        acctbillBean: AcctbillBean?,
        amount: String,
        payType: String,
        integral: Int,
        deduction: String,
        finalFee: String,
    ) {
        // The returned job is kept so that the coroutine below can join it.
        val getwx = request(
            { apiService.doQueryWxConfig(
                mutableMapOf<String, Any>("projectId" to projectId).toJson().setRequestBody()
            )
            },
            {
                watchPayType.postValue(UpdateUiState(true, it))
            },
            {
                watchPayType.postValue(UpdateUiState(false, errorMsg = it.errorMsg))
            },
            isShowDialog = true
        )
        // viewModelScope cancels this coroutine when the ViewModel is cleared. Because the work
        // runs on the IO dispatcher, results are published with postValue, which may be called
        // from a background thread.
        viewModelScope.launch(Dispatchers.IO) {
            getwx.join()
            // Flattens the fee lists of every selected cycle into one list, keeping their order.
            // For example, two cycles with 2 and 3 fees give a 5-element feeItem. A null arrayList
            // leaves the list empty, and the order is still sent.
            val feeitem = ArrayList<AcctbillBean.Cycle.Fee>()
            arrayList?.apply {
                for (item in this) {
                    for (fee in item.feeList) {
                        feeitem.add(fee)
                    }
                }
            }
            // partnerId is fixed to "2". integral is sent as an Int, while the money values stay
            // strings.
            val map = mutableMapOf<String, Any>(
                "amount" to amount,
                "houseId" to houseId,
                "partnerId" to "2",
                "projectId" to projectId,
                "projectName" to projectName,
                "feeItem" to feeitem,
                "integral" to integral,
                "deduction" to deduction,
                "finalFee" to finalFee
            )
            // Logs the full order JSON at error level under the tag "maptojson" on every call.
            Log.e("maptojson", map.toJson())
            request(
                { apiService.doAddRechargeInOrder(map.toJson().setRequestBody()) },
                {
                    // Any pay type other than "2" continues with an Alipay payment order
                    if (payType == "2") {
                        watchPay.postValue(UpdateUiState(true, it))
                    } else {
                        // The second step charges finalFee, not amount, and links to the order
                        // just created through that response's sceneCode and webOrder.
                        val sznxBodyA = mapOf(
                            "amountYuan" to finalFee,
                            "sceneCode" to it.sceneCode,
                            "bankName" to "alipay",
                            "houseId" to houseId,
                            "webOrder" to it.webOrder,
                            "projectId" to projectId,
                            "containerType" to "2"
                        )

                        // If no cloudSessionId or cloudUserId is stored, a random UUID is used for
                        // this call only. This code does not save it, so two such calls send
                        // different ids.
                        val cloudSessionId =
                            PrefsUtils.getInstance().getString("cloudSessionId", UUID.randomUUID().toString())
                        val cloudUserId = PrefsUtils.getInstance().getString("cloudUserId", UUID.randomUUID().toString())
                        // transactionId is generated anew for every call, so each attempt carries
                        // a distinct id.
                        val sznxHeadA = mapOf(
                            "sourceApp" to "gateway-plat",
                            "channelCode" to "2",
                            "debug" to "debug",
                            "cloudSessionId" to cloudSessionId,
                            "cloudUserId" to cloudUserId,
                            "transactionId" to UUID.randomUUID().toString()
                        )

                        // head and body are wrapped into one JSON object, and the resulting string
                        // becomes the request body.
                        val sznxRequestBodyA = mapOf(
                            "head" to sznxHeadA,
                            "body" to sznxBodyA,
                        ).toJson()

                        // The success lambda receives the response and checks its success field
                        // itself, so a response that reports failure still reaches zfbPayType
                        // together with its data.
                        requestNoCheck(
                            { apiServiceMSH.doAddPaymentForLife(sznxRequestBodyA.setRequestBody()) },
                            {
                                if (it.success) {
                                    zfbPayType.postValue(UpdateUiState(true, it))
                                } else {
                                    zfbPayType.postValue(UpdateUiState(false, it))
                                }
                            },
                            {
                                zfbPayType.postValue(UpdateUiState(false))
                            },
                            isShowDialog = true
                        )
                    }
                },
                {
                    // Order-creation failure goes to watchPay in both payType branches, so
                    // observers of watchPay see these errors even in the Alipay branch.
                    watchPay.postValue(UpdateUiState(false, errorMsg = it.errorMsg))
                },
                isShowDialog = true
            )
        }
    }
    /**
     * Deposit flow that runs in a fixed chain: deposit config check, then WX config lookup, then
     * doAddDeposit, then the same payType branch used for bills. Each step starts only from the
     * previous step's success lambda, so a failure at any step stops the chain and posts to that
     * step's LiveData.
     */
    fun prestoreOrder(
        chargeItemId: String,
        chargeItemName: String,
        customerId: String,
        depositBalance: String,
        houseId: String,
        projectId: String,
        ysCommId: String,
        ysHouseId: String,
        payType: String
    ){
        request({
                apiService.checkDepositConfig(
                    houseId,
                    projectId
                )
        },
            {
                // The deposit may proceed only when preStorage is exactly 0; any other value ends
                // the flow with the month message.
                if(it.preStorage == 0)
                {
                    // Unlike the surrounding calls, this lookup passes no isShowDialog argument.
                    request(
                        { apiService.doQueryWxConfig(mutableMapOf<String, Any>("projectId" to projectId).toJson().setRequestBody())
                        },
                        {
                            // The config result is posted before the deposit order exists, so
                            // observers of watchPayType react ahead of the order result.
                            watchPayType.postValue(UpdateUiState(true, it))
                            // This body has the same keys as the one built in getPayOrder.
                            val map = mapOf(
                                "chargeItemId" to chargeItemId,
                                "chargeItemName" to chargeItemName,
                                "customerId" to customerId,
                                "depositBalance" to depositBalance,
                                "houseId" to houseId,
                                "projectId" to projectId,
                                "ysCommId" to ysCommId,
                                "ysHouseId" to ysHouseId
                            ).toJson()
                            request(
                                { apiService.doAddDeposit(map.setRequestBody()) },
                                {
                                    if (payType == "2") {
                                        watchPay.postValue(UpdateUiState(true, WatchPayBean(it.payChannel,it.webOrder,it.sceneCode)))
                                    } else {
                                        val payOrder =  WatchPayBean(it.payChannel,it.webOrder,it.sceneCode)
                                            // amountYuan is depositBalance here, because a deposit
                                            // has no separate final fee.
                                            val sznxBodyB = mapOf(
                                                "amountYuan" to depositBalance,
                                                "sceneCode" to payOrder.sceneCode,
                                                "bankName" to "alipay",
                                                "houseId" to houseId,
                                                "webOrder" to payOrder.webOrder,
                                                "projectId" to projectId,
                                                "containerType" to "2"
                                            )

                                            val cloudSessionId =
                                                PrefsUtils.getInstance().getString("cloudSessionId", UUID.randomUUID().toString())
                                            val cloudUserId = PrefsUtils.getInstance().getString("cloudUserId", UUID.randomUUID().toString())
                                            val sznxHeadB = mapOf(
                                                "sourceApp" to "gateway-plat",
                                                "channelCode" to "2",
                                                "debug" to "debug",
                                                "cloudSessionId" to cloudSessionId,
                                                "cloudUserId" to cloudUserId,
                                                "transactionId" to UUID.randomUUID().toString()
                                            )

                                            val sznxRequestBodyB = mapOf(
                                                "head" to sznxHeadB,
                                                "body" to sznxBodyB
                                            ).toJson()

                                            requestNoCheck(
                                                { apiServiceMSH.doAddPaymentForLife(sznxRequestBodyB.setRequestBody()) },
                                                {
                                                    if (it.success) {
                                                        zfbPayType.postValue(UpdateUiState(true, it))
                                                    } else {
                                                        zfbPayType.postValue(UpdateUiState(false, it))
                                                    }
                                                },
                                                {
                                                    zfbPayType.postValue(UpdateUiState(false))
                                                },
                                                isShowDialog = true
                                            )
                                    }
                                },
                                {
                                    // Deposit failures go to prestoreBean rather than watchPay,
                                    // and they keep errCode.
                                    prestoreBean.postValue(UpdateUiState(false, errorMsg = it.errorMsg,errCode = it.errCode))
                                },
                                isShowDialog = true
                            )
                        },
                        {
                            watchPayType.postValue(UpdateUiState(false, errorMsg = it.errorMsg))
                        }
                    )
                }else{
                    // Every hyphen in preStorageMonth becomes 年 and the template appends 月, so a
                    // "YYYY-MM" value reads "YYYY年MM月". A value with more hyphens gets more 年
                    // characters.
                    checkDepositConfig.postValue(UpdateUiState(false, errorMsg = "请先缴清${it.preStorageMonth.replace("-","年")}月前的账单，再进行预存充值"))
                }
            },
            {
                // A failed config check posts no message, unlike the preStorage branch above.
                checkDepositConfig.postValue(UpdateUiState(false))
            },
            isShowDialog = true
        )
    }

    /**
     * Same deposit and payment steps as the inner part of prestoreOrder, but without the deposit
     * config check and the WX config lookup. Nothing here blocks a deposit when preStorage is
     * nonzero, and watchPayType is never posted.
     */
    fun getPayOrder(
        chargeItemId: String,
        chargeItemName: String,
        customerId: String,
        depositBalance: String,
        houseId: String,
        projectId: String,
        ysCommId: String,
        ysHouseId: String,
        payType: String
    ) {
        val map = mapOf(
            "chargeItemId" to chargeItemId,
            "chargeItemName" to chargeItemName,
            "customerId" to customerId,
            "depositBalance" to depositBalance,
            "houseId" to houseId,
            "projectId" to projectId,
            "ysCommId" to ysCommId,
            "ysHouseId" to ysHouseId
        ).toJson()
        request(
            { apiService.doAddDeposit(map.setRequestBody()) },
            {
                if (payType == "2") {
                    // The deposit response's payChannel, webOrder and sceneCode are copied into a
                    // WatchPayBean, so bill and deposit orders reach watchPay as the same type.
                    watchPay.postValue(UpdateUiState(true, WatchPayBean(it.payChannel,it.webOrder,it.sceneCode)))
                } else {
                    val payOrder =  WatchPayBean(it.payChannel,it.webOrder,it.sceneCode)
                    val sznxBodyB = mapOf(
                        "amountYuan" to depositBalance,
                        "sceneCode" to payOrder.sceneCode,
                        "bankName" to "alipay",
                        "houseId" to houseId,
                        "webOrder" to payOrder.webOrder,
                        "projectId" to projectId,
                        "containerType" to "2"
                    )

                    val cloudSessionId =
                        PrefsUtils.getInstance().getString("cloudSessionId", UUID.randomUUID().toString())
                    val cloudUserId = PrefsUtils.getInstance().getString("cloudUserId", UUID.randomUUID().toString())
                    val sznxHeadB = mapOf(
                        "sourceApp" to "gateway-plat",
                        "channelCode" to "2",
                        "debug" to "debug",
                        "cloudSessionId" to cloudSessionId,
                        "cloudUserId" to cloudUserId,
                        "transactionId" to UUID.randomUUID().toString()
                    )

                    val sznxRequestBodyB = mapOf(
                        "head" to sznxHeadB,
                        "body" to sznxBodyB
                    ).toJson()

                    requestNoCheck(
                        { apiServiceMSH.doAddPaymentForLife(sznxRequestBodyB.setRequestBody()) },
                        {
                            if (it.success) {
                                zfbPayType.postValue(UpdateUiState(true, it))
                            } else {
                                zfbPayType.postValue(UpdateUiState(false, it))
                            }
                        },
                        {
                            zfbPayType.postValue(UpdateUiState(false))
                        },
                        isShowDialog = true
                    )
                }
            },
            {
                // Failure goes to prestoreBean with errCode, matching the deposit failure in
                // prestoreOrder.
                prestoreBean.postValue(UpdateUiState(false, errorMsg = it.errorMsg,errCode = it.errCode))
            },
            isShowDialog = true
        )
    }
    /**
     * Runs only the apiServiceMSH payment for an order the caller already holds, such as a
     * WatchPayBean previously posted to watchPay. depositBalance is sent as amountYuan, and the
     * result goes to zfbPayType exactly as in the other three paths.
     */
    fun ZFBPay(projectId: String,depositBalance: String,payBean: WatchPayBean,houseId: String,) {
        val sznxBodyB = mapOf(
            "amountYuan" to depositBalance,
            "sceneCode" to payBean.sceneCode,
            "bankName" to "alipay",
            "houseId" to houseId,
            "webOrder" to payBean.webOrder,
            "projectId" to projectId,
            "containerType" to "2"
        )

        val cloudSessionId =
            PrefsUtils.getInstance().getString("cloudSessionId", UUID.randomUUID().toString())
        val cloudUserId = PrefsUtils.getInstance().getString("cloudUserId", UUID.randomUUID().toString())
        val sznxHeadB = mapOf(
            "sourceApp" to "gateway-plat",
            "channelCode" to "2",
            "debug" to "debug",
            "cloudSessionId" to cloudSessionId,
            "cloudUserId" to cloudUserId,
            "transactionId" to UUID.randomUUID().toString()
        )

        val sznxRequestBodyB = mapOf(
            "head" to sznxHeadB,
            "body" to sznxBodyB
        ).toJson()

        // This call is not chained to any order request, so repeated calls each send a new
        // transactionId for the same webOrder.
        requestNoCheck(
            { apiServiceMSH.doAddPaymentForLife(sznxRequestBodyB.setRequestBody()) },
            {
                if (it.success) {
                    zfbPayType.postValue(UpdateUiState(true, it))
                } else {
                    zfbPayType.postValue(UpdateUiState(false, it))
                }
            },
            {
                // Failure here posts a bare false state with no message or data.
                zfbPayType.postValue(UpdateUiState(false))
            },
            isShowDialog = true
        )
    }
}
