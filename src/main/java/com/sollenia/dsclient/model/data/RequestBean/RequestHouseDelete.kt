/*
 * Names the membership to remove by houseUserId, beside a head; an unset id goes out as "".
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Removal of a house member.
 */
data class RequestHouseDelete(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) : Serializable {
    /**
     * The only parameter is the membership id.
     */
    data class Body(
        @SerializedName("houseUserId")
        var houseUserId: String = ""
    ) : Serializable
}
