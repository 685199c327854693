package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A door-open log entry (how the door was opened).
 */
data class RequestDoorLog(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) : Serializable {
    data class Body(
        @SerializedName("retCode")
        var retCode: Int = 0
    ) : Serializable
}
