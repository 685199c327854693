/*
 * Maps a JSON object with "head" and "body" sections onto nested Kotlin classes through Gson,
 * matching each property to the key named in its @SerializedName.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can use,
 * leaving keys absent from the JSON at these defaults.
 */
data class AliPayOrder(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head(),
) {
    /**
     * All body values, including timestamp, are typed String, unlike the Long times in Head.
     */
    data class Body(
        @SerializedName("appid")
        var appid: String = "",
        @SerializedName("noncestr")
        var noncestr: String = "",
        @SerializedName("outStr")
        var outStr: String = "",
        @SerializedName("partnerid")
        var partnerid: String = "",
        @SerializedName("prepayid")
        var prepayid: String = "",
        @SerializedName("sign")
        var sign: String = "",
        @SerializedName("timestamp")
        var timestamp: String = "",
        @SerializedName("tradeType")
        var tradeType: String = ""
    )

    /**
     * Numeric fields default to 0, so a missing respCode looks the same as a received 0.
     */
    data class Head(
        @SerializedName("cloudSessionId")
        var cloudSessionId: String = "",
        @SerializedName("cloudUserId")
        var cloudUserId: String = "",
        @SerializedName("requestTime")
        var requestTime: Long = 0,
        @SerializedName("respCode")
        var respCode: Int = 0,
        @SerializedName("respMsg")
        var respMsg: String = "",
        @SerializedName("respTime")
        var respTime: Long = 0,
        @SerializedName("transactionId")
        var transactionId: String = "",
        @SerializedName("usedTime")
        var usedTime: Int = 0
    )
}
