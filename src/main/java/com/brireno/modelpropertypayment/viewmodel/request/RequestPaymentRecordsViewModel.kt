/*
 * Loads payment records for one month and publishes the outcome on listData as an UpdateUiState.
 * getData picks one of two endpoints: a user-wide history query when no usable house id is given,
 * or a house- and project-scoped query otherwise. Each request body is a JSON string passed
 * through setRequestBody. Success posts the returned list. Failure posts an empty list with the
 * error message.
 */
package com.brireno.modelpropertypayment.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.brireno.common.base.viewmodel.BaseViewModel
import com.brireno.common.ext.request
import com.brireno.modelpropertypayment.app.networke.apiService
import com.brireno.modelpropertypayment.app.networke.stateCallback.UpdateUiState
import com.brireno.modelpropertypayment.data.model.bean.PaymentRecordsBean
import org.json.JSONObject

class RequestPaymentRecordsViewModel : BaseViewModel() {
    var listData: MutableLiveData<UpdateUiState<List<PaymentRecordsBean>>> = MutableLiveData()

    /**
     * A houseId of the literal text "null" counts as missing, the same as an empty string;
     * projectId is then ignored.
     */
    fun getData(houseId: String, projectId: String, payMonth: String) {
        // 没有房屋id时只按月份查询用户缴费历史
        if (houseId.isEmpty() || houseId == "null") {
            request({
                apiService.queryUserPaymentHistoryList(setRequestBody(JSONObject().put("payMonth", payMonth).toString()))
            }, {
                listData.postValue(UpdateUiState(true, it))
            }, {
                // This failure state carries no errCode, unlike the house-scoped branch, so
                // observers must not rely on a code here.
                listData.postValue(UpdateUiState(false, arrayListOf(), it.errorMsg))
            }, true)
        }else{
            request({
                apiService.getPaymentRecords(setRequestBody(JSONObject().put("houseId", houseId).put("projectId", projectId).put("payMonth", payMonth).toString()))
            }, {
                listData.postValue(UpdateUiState(true, it))
            }, {
                listData.postValue(UpdateUiState(false, arrayListOf(), it.errorMsg, it.errCode))
            }, true)
        }
    }
}
