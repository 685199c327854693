/*
 * Asks for the members of the house reached through houseUserId, filtered by status; both are
 * strings that default to empty.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The members of a house, by audit status.
 */
data class RequestHouseDetailList(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) : Serializable {
    /**
     * status is sent as given; this class does not check its values.
     */
    data class Body(
        @SerializedName("houseUserId")
        var houseUserId: String = "",
        @SerializedName("status")
        var status: String = ""
    ) : Serializable
}
