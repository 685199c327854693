/*
 * Request about a house: Gson writes the head and a body that holds only houseId, which defaults
 * to empty.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName

data class RequestIsRoom(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {
    data class Body(
        @SerializedName("houseId")
        var houseId: String = ""
    )
}
