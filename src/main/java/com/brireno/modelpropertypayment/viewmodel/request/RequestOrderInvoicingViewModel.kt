/*
 * Submits an invoice request for a paid order and reports through invoicing only whether it
 * worked. Form values go into a JSON body under fixed keys, along with fixed invoiceSource, remark
 * and receivePhone values. The body is passed through setRequestBody to doAddInvoiceV3 inside
 * request. Success posts a state with no data, and failure posts one carrying only the error
 * message.
 */
package com.brireno.modelpropertypayment.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.brireno.common.base.viewmodel.BaseViewModel
import com.brireno.common.ext.request
import com.brireno.modelpropertypayment.app.networke.getApiService
import com.brireno.modelpropertypayment.app.networke.stateCallback.UpdateUiState
import com.brireno.modelpropertypayment.data.model.bean.PaymentDetailBean
import org.json.JSONObject

class RequestOrderInvoicingViewModel : BaseViewModel() {
    val invoicing: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()

    fun addInvoice(
        paymentDetailBean: PaymentDetailBean?,
        etName: String,
        etNumber: String,
        etBankAddress: String,
        etBankNumber: String,
        etAddress: String,
        etPhone: String,
        checkedDefault: Boolean,
        etEmail: String,
        invoiceType: String
    ) {
        request({
            // feesIds takes the order number; if paymentDetailBean or its orderNo is null,
            // JSONObject.put drops the key and the request goes out without it. The text fields
            // are sent exactly as given, so empty strings are sent as empty values.
            val attrJsonObject =
                JSONObject().put("feesIds", paymentDetailBean?.orderNo)
                    .put("invoiceTitle", etName)
                    .put("invoiceTaxNum", etNumber)
                    .put("invoiceOpeningBank", etBankAddress)
                    .put("invoiceBankAccount", etBankNumber)
                    .put("invoiceAddress", etAddress)
                    .put("invoicePhone", etPhone)
                    .put("invoiceType", invoiceType)
                    .put("receiveMail", etEmail)
                    .put("invoiceSource", "7")
                    .put("remark", "")
                    .put("receivePhone","")

            getApiService().doAddInvoiceV3(setRequestBody(attrJsonObject.toString()))

        }, {
            // The response body is not passed on, so observers learn only that the call succeeded.
            invoicing.postValue(UpdateUiState(true))

        }, {
            // Unlike the other request view models, only errorMsg is set here, so the error code
            // is not passed to observers.
            invoicing.postValue(UpdateUiState(false, errorMsg = it.errorMsg))


        }, true)
    }
}
