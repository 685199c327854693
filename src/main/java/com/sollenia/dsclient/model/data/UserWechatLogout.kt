/*
 * Maps a JSON response through Gson into a head of transaction and session ids, timings, and a
 * response code and message, beside an untyped body; every property has a default, so keys absent
 * from the JSON keep it.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

data class UserWechatLogout(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Any = Any()
) {
    data class Head(
        @SerializedName("transactionId")
        var transactionId: String = "",
        @SerializedName("cloudSessionId")
        var cloudSessionId: String = "",
        @SerializedName("cloudUserId")
        var cloudUserId: String = "",
        @SerializedName("usedCached")
        var usedCached: Any = Any(),
        @SerializedName("requestTime")
        var requestTime: Long = 0,
        @SerializedName("respTime")
        var respTime: Long = 0,
        @SerializedName("usedTime")
        var usedTime: Int = 0,
        @SerializedName("respCode")
        var respCode: Int = 0,
        @SerializedName("respMsg")
        var respMsg: String = ""
    )
}
