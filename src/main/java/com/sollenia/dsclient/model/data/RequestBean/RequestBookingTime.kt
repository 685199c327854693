package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Query of the free repair visit times on a date.
 */
data class RequestBookingTime(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) : Serializable {
    data class Body(
        @SerializedName("date")
        var date: String = ""
    ) : Serializable
}
