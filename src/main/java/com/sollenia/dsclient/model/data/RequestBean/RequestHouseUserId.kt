/*
 * Wraps a single houseUserId beside a head, for any call that needs only a membership id.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A house membership by id.
 */
data class RequestHouseUserId(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) : Serializable {
    /**
     * An empty default id is still sent when the caller does not set one.
     */
    data class Body(
        @SerializedName("houseUserId")
        var houseUserId: String = ""
    ) : Serializable
}
