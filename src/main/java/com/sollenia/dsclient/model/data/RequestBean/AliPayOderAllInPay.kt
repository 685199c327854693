package com.sollenia.dsclient.model.data.RequestBean

import java.io.Serializable

/**
 * The Alipay order that the life-payment channel (pay/doAddPaymentForLife) returns: payInfo is
 * the URL the Alipay app opens, webOrder the number to look the payment up by afterwards.
 */
data class AliPayOderAllInPay(
    var payInfo: String = "",
    var webOrder: String = ""
) : Serializable
