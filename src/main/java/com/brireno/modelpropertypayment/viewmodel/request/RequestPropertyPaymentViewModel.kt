/*
 * Loads the user's houses, fetches a house's bill for one-click payment, checks whether the user
 * has an active bill, and checks whether a deposit top-up is allowed. Each method sends its call
 * through the shared request helper and posts the outcome to its own LiveData for the UI to
 * observe. Both the success and the error callbacks post a value, so an observer sees a result
 * either way.
 */
package com.brireno.modelpropertypayment.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.brireno.common.base.viewmodel.BaseViewModel
import com.brireno.common.ext.request
import com.brireno.modelpropertypayment.app.networke.apiService
import com.brireno.modelpropertypayment.app.networke.stateCallback.ListDataUiState
import com.brireno.modelpropertypayment.app.networke.stateCallback.UpdateUiState
import com.brireno.modelpropertypayment.data.model.bean.AcctbillBean
import com.brireno.modelpropertypayment.data.model.bean.CheckDepositConfigBean
import com.brireno.modelpropertypayment.data.model.bean.HouseAcctbillBean
import org.json.JSONObject

class RequestPropertyPaymentViewModel : BaseViewModel() {
    //房屋列表
    val houseList = MutableLiveData<ListDataUiState<HouseAcctbillBean.Record>>()
    /**
     * Reset on refresh and incremented on each success, but the request body always sends fixed
     * current and size values, so it does not choose the page fetched.
     */
    var pageNo = 0
    val mAcctbill = MutableLiveData<UpdateUiState<AcctbillBean>>()
    /**
     * Holds the last record passed to oneClickPayment, assigned before that request starts.
     */
    var oneClickPaymentItem = HouseAcctbillBean.Record()
    //检测用户是否有生效的账单
    val userPaymentInOrder = MutableLiveData<Boolean>(false)
    //先收款才能充值
    val checkDepositConfig = MutableLiveData<UpdateUiState<CheckDepositConfigBean>>()

    //发起网络请求
    fun getMyHouseList(isRefresh: Boolean) {
        if (isRefresh)
            pageNo = 0
        request(
            {
                val param = JSONObject()
                    .put("status", "2")
                    .put("current", "0")
                    .put("size", "1000")
                    .toString()
                setRequestBody(param).let { apiService.getHouseUserList(it) }
            },
            {
                // All records, up to the size of 1000, come back in one call, so hasMore is posted
                // as false.
                pageNo++
                houseList.postValue(ListDataUiState(true, isRefresh = isRefresh, isEmpty = it.records.isEmpty(), hasMore = false, listData = it.records))
            },
            {
                // On failure an empty list is posted, so observers get a list object rather than
                // null.
                houseList.postValue(ListDataUiState(false, it.errorMsg, it.errCode, listData = arrayListOf<HouseAcctbillBean.Record>()))
            },
            true
        )
    }

    //一键缴费
    fun oneClickPayment(mItem: HouseAcctbillBean.Record) {
        // Stored before the request, so it changes even when the bill query fails.
        oneClickPaymentItem = mItem
        request(
            {
                val param = JSONObject()
                    .put("houseId", mItem.houseId)
                    .toString()
                setRequestBody(param).let { apiService.getQueryAcctbill(it) }
            },
            {
                mAcctbill.postValue(UpdateUiState(true, it))
            },
            {
                mAcctbill.postValue(UpdateUiState(false, AcctbillBean(), it.errorMsg))
            },
            true
        )
    }


    fun checkUserPaymentInOrder(){
        request(
            {
                apiService.checkUserPaymentInOrder()
            },
            {
                userPaymentInOrder.postValue(it)
            },
            {
                // A failed check is posted as false, the same as having no active bill.
                userPaymentInOrder.postValue(false)
            }
        )
    }

    fun checkDepositConfig(houseId:String="",projectId:String=""){
        request(
            {
                apiService.checkDepositConfig(houseId,projectId)
            },
            {
                // A preStorage of 0 allows top-up. Any other value builds an error from
                // preStorageMonth with each "-" replaced by 年 and 月 appended, e.g. "YYYY-MM"
                // becomes "YYYY年MM月".
                if (it.preStorage==0)
                    checkDepositConfig.postValue(UpdateUiState(true))
                else
                    checkDepositConfig.postValue(UpdateUiState(false, error = "请先缴清"+it.preStorageMonth.replace("-","年")+"月前的账单，再进行预存充值"))
            },
            {
                // A failed check posts false with no error text, unlike the blocked case above.
                checkDepositConfig.postValue(UpdateUiState(false))
            },
            true
        )
    }

}
