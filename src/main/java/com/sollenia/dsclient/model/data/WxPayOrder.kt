/*
 * Holds a JSON response that Gson maps by its @SerializedName keys into a head of request metadata
 * and a body of payment parameters. Every parameter has a default, so Kotlin gives the class a
 * no-argument constructor and a key missing from the JSON keeps its empty string or zero.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

data class WxPayOrder(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body()
) {
    /**
     * usedCached is typed Any, so Gson fills it with whichever JSON type arrives, such as a map,
     * number or boolean.
     */
    data class Head(
        @SerializedName("transactionId")
        var transactionId: String = "",
        @SerializedName("cloudSessionId")
        var cloudSessionId: String = "",
        @SerializedName("cloudUserId")
        var cloudUserId: String = "",
        @SerializedName("requestTime")
        var requestTime: Long = 0,
        @SerializedName("respTime")
        var respTime: Long = 0,
        @SerializedName("usedTime")
        var usedTime: Int = 0,
        @SerializedName("respCode")
        var respCode: Int = 0,
        @SerializedName("respMsg")
        var respMsg: String = "",
        @SerializedName("usedCached")
        var usedCached: Any = Any()
    )

    /**
     * Every value, timestamp included, stays a string as sent.
     */
    data class Body(
        @SerializedName("appid")
        var appid: String = "",
        @SerializedName("partnerid")
        var partnerid: String = "",
        @SerializedName("tradeType")
        var tradeType: String = "",
        @SerializedName("prepayid")
        var prepayid: String = "",
        @SerializedName("noncestr")
        var noncestr: String = "",
        @SerializedName("timestamp")
        var timestamp: String = "",
        @SerializedName("sign")
        var sign: String = ""
    )
}
