/*
 * Gson request model for paging within one shelf, identified by shelfId in the body.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName

data class RequestShelfSpuPagination(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {
    /**
     * Unlike RequestShelfPagination, start is an Int defaulting to 0, so Gson writes it as a JSON
     * number; length defaults to "10".
     */
    data class Body(
        @SerializedName("shelfId")
        var shelfId: String = "",
        @SerializedName("start")
        var start: Int = 0,
        @SerializedName("draw")
        var draw: String = "1",
        @SerializedName("length")
        var length: String = "10",
        @SerializedName("sortDirection")
        var sortDirection: String = "asc",
        @SerializedName("sortName")
        var sortName: String = "sort"
    )
}
