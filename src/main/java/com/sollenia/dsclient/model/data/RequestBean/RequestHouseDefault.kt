package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Set a house as the user's default, with the user's role there.
 */
data class RequestHouseDefault(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) : Serializable {
    data class Body(
        @SerializedName("houseUserId")
        var houseUserId: String = "",
        @SerializedName("role")
        var role: String = ""
    ) : Serializable
}
