package com.brireno.modelpropertypayment.data.model.bean

/**
 * ClassName：CheckDepositConfigBean
 * Description：
 * projectId               项目ID
 * projectName             项目名称
 * yearPay                 年度缴费
 * flag                    是否执行优惠
 * preStorage              预存配置
 * preStorageMonth         月周期
 * preStorageStartDate     开始时间
 * preStorageEndDate       结束时间
 * estatePayMethod         水电费组合缴费配置
 * carRenewalMaxDuration   车辆年月周期
 * modifyCarNumber         车辆到期前是否允许车主修改车牌号
 * mergeAllHouseFlag       是否允许合房续费
 */
data class CheckDepositConfigBean(
    var projectId: Int = 0,
    var projectName: String = "",
    var yearPay: Int = 0,
    var flag: Int = 0,
    var preStorage: Int = 0,
    var preStorageMonth: String = "",
    var preStorageStartDate: String = "",
    var preStorageEndDate: String = "",
    var estatePayMethod: String = "",
    var carRenewalMaxDuration: Int = 0,
    var modifyCarNumber: Int = 0,
    var mergeAllHouseFlag: Int = 0
)
