/*
 * Asks the server for the details of one payment record and publishes the outcome in
 * paymentDetail. Fields copied from the given PaymentRecordsBean form a JSON body, which
 * setRequestBody turns into the argument of getPaymentDetail inside request. Success posts the
 * returned bean; failure posts an empty PaymentDetailBean with the error message and code.
 */
package com.brireno.modelpropertypayment.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.brireno.common.base.viewmodel.BaseViewModel
import com.brireno.common.ext.request
import com.brireno.modelpropertypayment.app.networke.getApiService
import com.brireno.modelpropertypayment.app.networke.stateCallback.UpdateUiState
import com.brireno.modelpropertypayment.data.model.bean.PaymentDetailBean
import com.brireno.modelpropertypayment.data.model.bean.PaymentRecordsBean
import org.json.JSONObject

class RequestOrderDetailsViewModel : BaseViewModel() {
    val paymentDetail: MutableLiveData<UpdateUiState<PaymentDetailBean>> = MutableLiveData()

    fun getPaymentDetail(paymentRecordsBean: PaymentRecordsBean?) {
        // A null record makes this a no-op, so paymentDetail gets no value at all, not even a
        // failure state.
        paymentRecordsBean?.let { it ->
            request({
                // If any of these fields is null, Android's JSONObject.put removes that key, so it
                // is left out of the body instead of being sent as null.
                val attrJsonObject =
                    JSONObject().put("houseId", it.houseId)
                        .put("orderNo", it.orderNo)
                        .put("projectId", it.projectId)
                        .put("projectName", it.projectName)
                        .put("roomName", it.roomName)
                getApiService().getPaymentDetail(setRequestBody(attrJsonObject.toString()))
            }, {
                // Here it is the response, shadowing the record that let also named it.
                paymentDetail.postValue(UpdateUiState(true, it))

            }, {
                paymentDetail.postValue(
                    UpdateUiState(
                        false,
                        PaymentDetailBean(),
                        it.errorMsg,
                        it.errCode
                    )
                )
            }, true)
        }

    }
}
