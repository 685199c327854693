/*
 * Fetches bill data for one house and the result of a second query that takes a project id plus a
 * list of bills, publishing each through its own LiveData. Each method builds a JSON body, wraps
 * it with setRequestBody and calls the API inside request. It then posts an UpdateUiState with
 * true and the response on success, or false with a new empty bean plus error message and code on
 * failure. The two calls share no state and can run in any order.
 */
package com.brireno.modelpropertypayment.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.brireno.common.base.viewmodel.BaseViewModel
import com.brireno.common.ext.request
import com.brireno.modelpropertypayment.app.networke.getApiService
import com.brireno.modelpropertypayment.app.networke.stateCallback.UpdateUiState
import com.brireno.modelpropertypayment.data.model.bean.AcctbillBean
import com.brireno.modelpropertypayment.data.model.bean.DeductionBean
import org.json.JSONArray
import org.json.JSONObject

class RequestBillDetailsViewModel : BaseViewModel() {

    /**
     * Observers should check the flag before reading the bean, because failures post a
     * default-constructed bean rather than server data.
     */
    var mAcctbill: MutableLiveData<UpdateUiState<AcctbillBean>> = MutableLiveData()
    var mDeduction: MutableLiveData<UpdateUiState<DeductionBean>> = MutableLiveData()


    fun getQueryAcctbill(houseId: String) {
        request({
            val attrJsonObject =
                JSONObject().put("houseId", houseId)
            getApiService().getQueryAcctbill( setRequestBody(attrJsonObject.toString()))
        }, {
            mAcctbill.postValue(UpdateUiState(true, it))

        }, {
            mAcctbill.postValue(UpdateUiState(false, AcctbillBean(), it.errorMsg, it.errCode))
        }, true)
    }

    fun getQueryIntegralAcctbill(projectId: String, list: JSONArray) {

        request({
            val attrJsonObject =
                JSONObject().put("projectId", projectId)
                    .put("billList", list)

            getApiService().getQueryIntegralAcctbill(setRequestBody(attrJsonObject.toString()))
        }, {
            mDeduction.postValue(UpdateUiState(true, it))

        }, {
            // On failure this posts a fresh empty DeductionBean, not the previous value, so the
            // earlier successful data is replaced.
            mDeduction.postValue(UpdateUiState(false, DeductionBean(), it.errorMsg, it.errCode))

        }, false)

    }
}
