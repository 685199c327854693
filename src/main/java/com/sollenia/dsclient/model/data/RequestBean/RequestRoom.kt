/*
 * Asks for the rooms of one unit, optionally narrowed by keyword; both values are strings that
 * default to empty.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The rooms of a unit, optionally filtered by keyword.
 */
data class RequestRoom(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) : Serializable {
    /**
     * An empty keyword is sent as "" alongside unitId.
     */
    data class Body(
        @SerializedName("unitId")
        var unitId: String = "",
        @SerializedName("keyword")
        var keyword: String = ""
    ) : Serializable
}
