/*
 * Models a response envelope that Gson maps from JSON: a head of transaction, session, timing and
 * status fields, plus a body kept untyped.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

data class BaseResponse(
    @SerializedName("head")
    val head: Head=Head(),
    @SerializedName("body")
    val body: Any=Any()
){

    data class Head(
        @SerializedName("transactionId")
        val transactionId: String="",
        @SerializedName("cloudSessionId")
        val cloudSessionId: String="",
        @SerializedName("cloudUserId")
        val cloudUserId: String="",
        @SerializedName("requestTime")
        val requestTime: Long=0,
        @SerializedName("respTime")
        val respTime: Long=0,
        @SerializedName("usedTime")
        val usedTime: Int=0,
        @SerializedName("respCode")
        var respCode: Int=0,
        @SerializedName("respMsg")
        val respMsg: String="",
        @SerializedName("usedCached")
        val usedCached: Any=Any()
    )
}
