/*
 * Backs the payment result screen. Each public method makes one backend call through the shared
 * request helper and posts the outcome, wrapped as a success or failure UI state, to its own
 * LiveData field for the screen to observe. Some requests add the user id and name stored in
 * PrefsUtils. findPaymentByWebOrder is the only stateful part: it polls payment status and keeps
 * its start time, a first-attempt flag and the last error code in private fields across recursive
 * calls. Polling stops on success, on a network or timeout error, or when a six-second window runs
 * out.
 */
package com.brireno.modelpropertypayment.viewmodel.request

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brireno.common.base.viewmodel.BaseViewModel
import com.brireno.common.ext.request
import com.brireno.common.ext.util.toJson
import com.brireno.common.network.AppException
import com.brireno.common.network.Error
import com.brireno.common.util.LogUtils
import com.brireno.modelpropertypayment.app.networke.apiService
import com.brireno.modelpropertypayment.app.networke.stateCallback.ListDataUiState
import com.brireno.modelpropertypayment.app.networke.stateCallback.UpdateUiState
import com.brireno.modelpropertypayment.app.utils.PrefsUtils
import com.brireno.modelpropertypayment.data.model.bean.DrainageBean
import com.brireno.modelpropertypayment.data.model.bean.JifenlingDean
import com.brireno.modelpropertypayment.data.model.bean.QueryScoreDetailBean
import com.brireno.modelpropertypayment.data.model.bean.RecordBean
import com.brireno.modelpropertypayment.data.model.bean.ScoreDetailBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

//支付结果页面
class RequestPaymentResultsViewModel : BaseViewModel() {
    val scoreDetailBean = MutableLiveData<UpdateUiState<QueryScoreDetailBean>>()
    val scorePayDetailBean = MutableLiveData<UpdateUiState<ScoreDetailBean>>()
    val evaluateBean = MutableLiveData<UpdateUiState<Any>>()
    val evaluateBean2 = MutableLiveData<UpdateUiState<Any>>()
    val pickUpBean = MutableLiveData<UpdateUiState<Any>>()
    val drainageBean = MutableLiveData<ListDataUiState<DrainageBean>>()
    val recordBean = MutableLiveData<ListDataUiState<RecordBean>>()
    val jifenBean = MutableLiveData<UpdateUiState<JifenlingDean>>()
    /**
     * Two chained calls. showEvaluate is checked first, and only a true result triggers the
     * score-detail query. A false result goes to evaluateBean2 instead. A failure of the first
     * call is only logged, so no LiveData is updated.
     */
    fun getQueryScoreDetail(houseId : String = "",type : String) {
        request(
            { apiService.showEvaluate(PrefsUtils.getInstance().getString("SAVE_LOGIN_USER_MEMCACHE_USER_INFO_USER_ID", ""), houseId,type) },
            { it->
                if (it){
                    request(
                        {
                            apiService.getQueryScoreDetail("1")
                        },
                        {
                            scoreDetailBean.postValue(UpdateUiState(true, it))
                        },
                        { scoreDetailBean.postValue(UpdateUiState(false, errorMsg = it.errorMsg)) }
                    )
                }else{
                    // Here it is the false result of showEvaluate, posted with a success flag of
                    // true.
                    evaluateBean2.postValue(UpdateUiState(true, it))
                }
            },
            {
                LogUtils.debugInfo(it.errorMsg)
            },
            true)
    }

    /**
     * These fields are shared by every pass of the polling loop below. time equal to 0 means no
     * poll is in progress.
     */
    private var first = false
    private var errorCode = 0
    private var time : Long = 0
    fun findPaymentByWebOrder(webOrder: String) {
        // The first call of a poll records the start time. It also sets first so that this attempt
        // runs without the one-second wait.
        if (time <= 0) {
            time = System.currentTimeMillis()
            first = true
        } else {
            // Example: a poll starting at t=0 whose status never reaches "1002" retries about once
            // a second. The first retry entered after 6000 ms posts failure with the last
            // errorCode and resets the state.
            if (System.currentTimeMillis() - time > 6000) {
                scorePayDetailBean.postValue(UpdateUiState(false, errorCode = errorCode))
                first = false
                time = 0
                return
            }
        }
        viewModelScope.launch (Dispatchers.IO){
            // Every retry waits 1000 ms before querying again, which paces the loop.
            if (!first) {
                delay(1000)
            }
            first = false
            val requestMap = mutableMapOf<String, Any>()
            requestMap["weborder"] = webOrder

            request(
                { apiService.findPaymentByWebOrder(setRequestBody(requestMap.toJson())) },
                {
                    // Only status "1002" ends the poll successfully. Resetting time lets a later
                    // call start a fresh six-second window.
                    if (it.orderStatus == "1002") {
                        time = 0
                        scorePayDetailBean.postValue(UpdateUiState(true, it))
                    } else {
                        // Any other status is kept as the error code for a possible timeout
                        // report, and the poll retries.
                        errorCode = it.orderStatus.toInt()
                        findPaymentByWebOrder(webOrder)
                    }
                },
                {
                    errorCode = it.errCode
                    // Network and timeout errors end polling at once. Any other error retries like
                    // a pending status.
                    if (errorCode == Error.NETWORK_ERROR.key || errorCode == Error.TIMEOUT_ERROR.key) {
                        time = 0
                        scorePayDetailBean.postValue(UpdateUiState(false, errorCode = errorCode))
                        return@request
                    }
                    findPaymentByWebOrder(webOrder)
                }
            )
        }
    }
    /**
     * Posts the claimable-points result for the order to jifenBean.
     */
    fun getPayIntegralToBeClaimed(webOrder: String) {
        request(
            { apiService.getPayIntegralToBeClaimed(webOrder) },
            {
                jifenBean.postValue(UpdateUiState(true, it))
            },
            { jifenBean.postValue(UpdateUiState(false, errorMsg = it.errorMsg)) }
        )
    }


    // 评价
    fun evaluate(selectedList : List<QueryScoreDetailBean.ScoreItem> , score : String,remark : String) {
        // Only the ids of the selected score items are sent. An empty selection sends an empty
        // list.
        val list = mutableListOf<Any?>()
        selectedList.forEach { list.add(it.id)  }
        val requestMap = mutableMapOf<String, Any>()
        requestMap["score"] = score
        requestMap["scoreDetailIds"] = list
        requestMap["remark"] = remark
        // type is always sent as 1 from this screen.
        requestMap["type"] = 1
        request(
            {
                apiService.evaluate(setRequestBody(requestMap.toJson()))
            },
            { evaluateBean.postValue(UpdateUiState(true)) },
            { evaluateBean.postValue(UpdateUiState(false, errorMsg = it.errorMsg)) }
        )
    }

    fun pickUp(id: String) {
        // The body is a JSON array holding the single id, not an object.
        val array = JSONArray()
        val params = JSONObject()
        try {
            array.put(id)
        } catch (e: JSONException) {
            throw RuntimeException(e)
        }
        request(
            { apiService.pickUp(setRequestBody(array.toString())) },
            {
                pickUpBean.postValue(UpdateUiState(true))
            },
            { pickUpBean.postValue(UpdateUiState(false, errorMsg = it.errorMsg)) }
        )
    }

    /**
     * Fire-and-forget log entry. Both callbacks are empty, so success and failure are ignored.
     */
    fun logSave(houseId : String = "",houseName : String = "",type : String = "") {
        val requestMap = mutableMapOf<String, Any>()
        requestMap["faceId"] = "appFunctionScore"
        requestMap["houseId"] = houseId
        requestMap["houseName"] = houseName
        requestMap["type"] = type
        requestMap["userId"] = PrefsUtils.getInstance().getString("SAVE_LOGIN_USER_MEMCACHE_USER_INFO_USER_ID", "")
        requestMap["userName"] = PrefsUtils.getInstance().getString("SAVE_LOGIN_USER_MEMCACHE_USER_INFO_USER_NAME", "")
        request(
            { apiService.logSave(setRequestBody(requestMap.toJson())) },
            { },
            { }
        )
    }

    fun queryDrainageModulesByProject(projectId: String = "") {
        // The first two query arguments are fixed. Only projectId varies, and it defaults to
        // empty.
        request(
            { apiService.queryDrainageModulesByProject("app", "V7", projectId) },
            { drainageBean.postValue(ListDataUiState(true, listData = it)) },
            { drainageBean.postValue(ListDataUiState(false, errMessage = it.errorMsg, errCode = it.errCode)) }
        )
    }

    fun getRecordUrlList() {
        val requestMap = mutableMapOf<String, Any>()
        // The request body always carries channel "1".
        requestMap["channel"] = "1"
        request(
            { apiService.getRecordUrlList(setRequestBody(requestMap.toJson())) },
            { recordBean.postValue(ListDataUiState(true, listData = it)) },
            { recordBean.postValue(ListDataUiState(false, errMessage = it.errorMsg, errCode = it.errCode)) }
        )
    }

}
