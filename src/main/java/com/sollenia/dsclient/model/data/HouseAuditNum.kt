/*
 * Maps a JSON response with Gson: a head of request and response metadata, a body carrying one
 * check number as text, and a success flag.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and keys missing from the
 * JSON keep these values.
 */
data class HouseAuditNum(
    @SerializedName("head")
    val head: Head = Head(),
    @SerializedName("body")
    val body: Body = Body(),
    @SerializedName("success")
    val success: Boolean = false
) {
    data class Head(
        @SerializedName("transactionId")
        val transactionId: String = "",
        @SerializedName("cloudSessionId")
        val cloudSessionId: String = "",
        @SerializedName("cloudUserId")
        val cloudUserId: String = "",
        @SerializedName("usedCached")
        val usedCached: Any? = Any(),
        @SerializedName("requestTime")
        val requestTime: Long = 0L,
        @SerializedName("respTime")
        val respTime: Long = 0L,
        @SerializedName("usedTime")
        val usedTime: Int = 0,
        @SerializedName("respCode")
        val respCode: Int = 0,
        @SerializedName("respMsg")
        val respMsg: String = ""
    )

    data class Body(
        @SerializedName("houseUserCheckNum")
        val houseUserCheckNum: String = ""
    )
}
