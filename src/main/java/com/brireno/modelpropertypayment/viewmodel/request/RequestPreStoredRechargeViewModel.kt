/*
 * Serves the pre-storage recharge flow through two independent requests, each posting to its own
 * LiveData. getDepositConfig loads a house's deposit options into raymentDetail and drops entries
 * that have no charge item. checkDepositConfig asks whether recharge is allowed and posts either a
 * plain success or a failure. That failure carries a message naming the month before which bills
 * must be settled.
 */
package com.brireno.modelpropertypayment.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.brireno.common.base.viewmodel.BaseViewModel
import com.brireno.common.ext.request
import com.brireno.modelpropertypayment.app.networke.apiService
import com.brireno.modelpropertypayment.app.networke.stateCallback.UpdateUiState
import com.brireno.modelpropertypayment.data.model.bean.CheckDepositConfigBean
import com.brireno.modelpropertypayment.data.model.bean.DepositConBean
import com.brireno.modelpropertypayment.data.model.bean.HouseAcctbillBean
import org.json.JSONObject

class RequestPreStoredRechargeViewModel : BaseViewModel() {
    val raymentDetail = MutableLiveData<UpdateUiState<DepositConBean>>()
    val checkDepositConfig = MutableLiveData<UpdateUiState<CheckDepositConfigBean>>()
    /**
     * A null record makes this a no-op: no request is sent and raymentDetail is never updated.
     */
    fun getDepositConfig(record: HouseAcctbillBean.Record?) {
        record?.run {
            request({
                apiService.getDepositConfig(setRequestBody(JSONObject().put("houseId", houseId).toString()))
            }, {
                val depositConBean = it
                // Only entries with a non-empty chargeItemId are kept; for example, three configs
                // with one blank id leave two. The filtered list replaces the list on the same
                // returned bean before it is posted.
                val depositConfigVo = arrayListOf<DepositConBean.DepositConfigVo>()
                it.depositConfigVo.forEach { config ->
                    if (config.chargeItemId.isNotEmpty()) {
                        depositConfigVo.add(config)
                    }
                }
                depositConBean.depositConfigVo = depositConfigVo
                raymentDetail.postValue(UpdateUiState(true, depositConBean))
            }, {
                raymentDetail.postValue(UpdateUiState(false, DepositConBean(), it.errorMsg, it.errCode))
            }, true)
        }
    }

    fun checkDepositConfig(houseId: String = "", projectId: String = "") {
        request({
            apiService.checkDepositConfig(houseId, projectId)
        }, {
            // Any preStorage other than 0 blocks recharge. The dash in preStorageMonth becomes 年
            // and 月 is appended, so the message reads the month in Chinese year-month form.
            if (it.preStorage == 0) {
                checkDepositConfig.postValue(UpdateUiState(true))
            } else {
                checkDepositConfig.postValue(UpdateUiState(false, null, "请先缴清" + it.preStorageMonth.replace("-", "年") + "月前的账单，再进行预存充值"))
            }
        }, {
            // A request error posts a bare failure with no message or code, unlike the blocked
            // case above.
            checkDepositConfig.postValue(UpdateUiState(false))
        }, true)
    }

}
