package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

data class ReadNum(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body()
) {
    /**
     * usedCached is typed Any so any JSON value parses; if absent, it stays a bare Any, not null.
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

    /**
     * Missing counts read as 0; allNum is taken as sent, not summed here.
     */
    data class Body(
        @SerializedName("readNum")
        var readNum: Int = 0,
        @SerializedName("unReadNum")
        var unReadNum: Int = 0,
        @SerializedName("allNum")
        var allNum: Int = 0
    )
}
