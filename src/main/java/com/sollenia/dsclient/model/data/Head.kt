/*
 * Maps a JSON response header (session, user and transaction ids, timestamps, used time, response
 * code and message) onto properties through Gson's @SerializedName keys.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so keys absent from the JSON keep these values.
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
