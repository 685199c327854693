/*
 * Maps a JSON message with a head of session, timing and response fields and a body of identity
 * fields, and every class is also Serializable.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * All properties have defaults, so Kotlin generates a no-argument constructor for Gson, and a
 * missing head or body key keeps an empty instance.
 */
data class UpdateUserIndentifyInfoBean(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body()
) : Serializable {
    /**
     * Absent numbers read as zero and absent strings as empty, indistinguishable from real values.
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
        var respMsg: String = ""
    ) : Serializable

    /**
     * SerializedName pins the JSON keys, so renaming properties keeps the wire format.
     */
    data class Body(
        @SerializedName("cardType")
        var cardType: String = "",
        @SerializedName("fileCardBack")
        var fileCardBack: String = "",
        @SerializedName("fileCardFront")
        var fileCardFront: String = "",
        @SerializedName("idNumber")
        var idNumber: String = "",
        @SerializedName("partnerId")
        var partnerId: String = "",
        @SerializedName("userId")
        var userId: String = "",
        @SerializedName("userName")
        var userName: String = ""
    ) : Serializable
}
