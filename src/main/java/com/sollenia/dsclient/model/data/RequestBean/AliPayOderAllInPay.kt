package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The all-in-pay Alipay order the server opens: the pay string to hand to Alipay and its web order. */
data class AliPayOderAllInPay(
    @SerializedName("payInfo") var payInfo: String = "",
    @SerializedName("webOrder") var webOrder: String = ""
) : Serializable
