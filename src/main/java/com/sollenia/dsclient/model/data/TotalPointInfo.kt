/*
 * Holds a points response that Gson maps from JSON through each SerializedName key: a head of
 * request and timing data, a body of amounts and a success flag.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also creates a no-argument constructor, and keys
 * missing from the JSON keep these defaults.
 */
data class TotalPointInfo(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("success")
    var success: Boolean = false
) {
    /**
     * A missing key leaves its field at 0 or an empty string, indistinguishable from that value
     * actually sent.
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
     * Amounts stay strings as received, so callers must parse them before doing arithmetic.
     */
    data class Body(
        @SerializedName("canUseAmount")
        var canUseAmount: String = "",
        @SerializedName("amount")
        var amount: String = "",
        @SerializedName("lockAmount")
        var lockAmount: String = "",
        @SerializedName("roleShowLink")
        var roleShowLink: String = "",
        @SerializedName("willExpAmount")
        var willExpAmount: String = ""
    )
}
