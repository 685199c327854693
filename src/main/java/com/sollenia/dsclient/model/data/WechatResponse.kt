/*
 * Maps a JSON reply through Gson. @SerializedName ties each property to its JSON key, Head carries
 * timing and response codes, and Body carries the refresh token. Unlike WechatBean, the times here
 * are numbers.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

data class WechatResponse(
        @SerializedName("head")
        var head: Head = Head(),
        @SerializedName("body")
        var body: Body = Body(),
        @SerializedName("success")
        var success: Boolean = false
) {
    /**
     * usedCached is typed Any, so Gson fills it with whichever JSON type the key holds.
     * requestTime and respTime are Long, while usedTime is an Int.
     */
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

    data class Body(
            @SerializedName("refreshToken")
            var refreshToken: String = ""
    )
}
