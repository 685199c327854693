package com.brireno.modelpropertypayment.data.model.appbean

/**
 * ClassName：InvoiceBean
 * Description：发票信息
 */
data class InvoiceBean(
    var type: String = "",   //类型
    var title: String = "",  //抬头
    var number: String = "", //税号
    var email: String = ""  //邮箱
)
