/*
 * Holds recharge selection state: two observable chosen config items, an entered total, three
 * title-type key strings and two flags. The LiveData fields start without a value.
 */
package com.brireno.modelpropertypayment.viewmodel.state

import androidx.lifecycle.MutableLiveData

import com.brireno.common.base.viewmodel.BaseViewModel
import com.brireno.modelpropertypayment.data.model.bean.DepositConBean

//预存充值页面 选项存在标题
class PreStoredRechargeViewModel : BaseViewModel() {
    /**
     * The two selections are kept in separate LiveData objects, so each can be set and observed
     * independently.
     */
    val selectedSpecialItem = MutableLiveData<DepositConBean.DepositConfigVo>()
    val selectedComprehensiveItem = MutableLiveData<DepositConBean.DepositConfigVo>()
    var totalPrice = ""//充值金额

    val COMPREHENSIVE_AND_SPECIAL = "comprehensive_and_special" //综合和特定都有
    val COMPREHENSIVE = "comprehensive"//综合
    val SPECIAL = "special" //特定

    val titleType = MutableLiveData<String>()//存当前 缴费类型

    val selectedType = MutableLiveData<String>()//存当前选中的类型

    /**
     * Plain Boolean flags, both false at construction; changing them notifies no observer, unlike
     * the LiveData fields.
     */
    var isUploadComprehensive = false
    var isUploadSpecial = false
}
