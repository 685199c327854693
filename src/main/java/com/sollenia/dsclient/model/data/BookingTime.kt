/*
 * Holds a JSON reply that Gson maps by the serialized names: a head with transaction, session and
 * timing status, and a list of time slots, each with display text and begin and end times.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so the class can be built with no arguments.
 */
data class BookingTime(
    @SerializedName("head") var head: Head = Head(),
    @SerializedName("body") var body: List<Body> = listOf()
) {
    /**
     * usedCached is typed Any, so its value keeps whatever shape Gson reads from the JSON.
     */
    data class Head(
        @SerializedName("transactionId") var transactionId: String = "",
        @SerializedName("cloudSessionId") var cloudSessionId: String = "",
        @SerializedName("cloudUserId") var cloudUserId: String = "",
        @SerializedName("usedCached") var usedCached: Any = Any(),
        @SerializedName("requestTime") var requestTime: Long = 0,
        @SerializedName("respTime") var respTime: Long = 0,
        @SerializedName("usedTime") var usedTime: Int = 0,
        @SerializedName("respCode") var respCode: Int = 0,
        @SerializedName("respMsg") var respMsg: String = ""
    )

    /**
     * Begin and end times are kept as plain strings.
     */
    data class Body(
        @SerializedName("timeMsg") var timeMsg: String = "",
        @SerializedName("showTimeMsg") var showTimeMsg: String = "",
        @SerializedName("beginTime") var beginTime: String = "",
        @SerializedName("endTime") var endTime: String = ""
    )

}
