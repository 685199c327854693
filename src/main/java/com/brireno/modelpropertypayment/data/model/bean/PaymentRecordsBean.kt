package com.brireno.modelpropertypayment.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @Description：缴费记录
 */
@Parcelize
data class PaymentRecordsBean(
    var projectName: String = "",// projectName  项目名称
    var orderNo: String = "",// orderNo 缴费单号
    var orderStatus: Int = 0,// orderStatus 订单状态
    var roomName: String = "",// roomName 房间名称
    var chargeItemName: String = "",// chargeItemName 收费项目
    var orderAmount: Double = 0.00,// orderAmount 订单金额
    var orderTime: String = "",// orderTime 创建时间
    var payTypeName: String = "",// payTypeName 支付方式
    var houseId: String = "",// 房屋id
    var projectId: String = "",// 项目id
    var customerID: String = "",
    var customerName: String = "",
    var orderPayTime: String = "",// 支付时间
) : Parcelable
