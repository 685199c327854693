/*
 * Holds a Gson request payload where both parts have defaults, so a bare constructor call already
 * sends start 0, length "5" and sort "asc".
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName

data class RequestCommunityList(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {
    /**
     * start is written as a JSON number, but length is written as a quoted string.
     */
    data class Body(
        @SerializedName("start")
        var start: Int = 0,
        @SerializedName("type")
        var type: String = "",
        @SerializedName("length")
        var length: String = "5",
        @SerializedName("sortDirection")
        var sortDirection: String = "asc"
    )
}
