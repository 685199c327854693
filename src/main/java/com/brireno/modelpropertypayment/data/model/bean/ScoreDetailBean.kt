package com.brireno.modelpropertypayment.data.model.bean

/**
 * Description :积分兑换成功后返回
 */
data class ScoreDetailBean(var paymentId: String = "",//唯一标示
                           var orderStatus: String = "")
