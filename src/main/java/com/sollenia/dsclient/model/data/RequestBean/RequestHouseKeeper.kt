/*
 * Asks for a housekeeper team by type; going by the file's own note, "1" selects the user's own
 * team, and the default is empty.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The project's housekeeper team (type "1" = the user's own).
 */
data class RequestHouseKeeper(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) : Serializable {
    /**
     * type is a String, so "1" must be passed as text, not as a number.
     */
    data class Body(
        @SerializedName("type")
        var type: String = ""
    ) : Serializable
}
