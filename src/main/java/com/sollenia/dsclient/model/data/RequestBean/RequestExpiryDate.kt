/*
 * Sets a new expiry date for the membership named by houseUserId; both values are strings and
 * default to empty.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Change of a house member's expiry date.
 */
data class RequestExpiryDate(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) : Serializable {
    /**
     * Both fields must be set by the caller; the defaults send empty strings.
     */
    data class Body(
        @SerializedName("expiryDate")
        var expiryDate: String = "",
        @SerializedName("houseUserId")
        var houseUserId: String = ""
    ) : Serializable
}
