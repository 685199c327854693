package com.brireno.modelpropertypayment.data.model.bean

/**
 * Description :拿取及使用台账
 */
data class QueryDepositAndUseLBean(var depositType: String = "",
                                   var houseName: String = "",
                                   var chargeItemName: String = "",
                                   var customerID: Int = 0,
                                   var customerName: String = "",
                                   var chargeItemID: Int = 0,
                                   var houseID: String = "",
                                   var remark: String = "",
                                   var operatorDate:String ="",
                                   var subjectCode:String="",
                                   var occurBalance:Double=0.0,
                                   var squareTypeName:String=""
)
