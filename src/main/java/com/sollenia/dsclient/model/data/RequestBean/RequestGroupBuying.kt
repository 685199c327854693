/*
 * Gson-mapped request that pairs a shared head with a paging body, filtered by project id and
 * type.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName

data class RequestGroupBuying(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {
    /**
     * By default this requests up to 10000 rows from offset 0, sorted ascending. Start is an Int,
     * while draw and length are sent as strings.
     */
    data class Body(
        @SerializedName("projectId")
        var projectId: String = "",
        @SerializedName("type")
        var type: String = "",
        @SerializedName("start")
        var start: Int = 0,
        @SerializedName("draw")
        var draw: String = "1",
        @SerializedName("length")
        var length: String = "10000",
        @SerializedName("sortDirection")
        var sortDirection: String = "asc"
    )
}
