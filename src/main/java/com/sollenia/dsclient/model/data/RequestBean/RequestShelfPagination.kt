/*
 * Gson request model for a paged query; the body's paging and sort fields are all sent as strings.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName

data class RequestShelfPagination(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {
    /**
     * Defaults request 100 rows from start "1", sorted ascending by "sort", in scene "INDEX".
     */
    data class Body(
        @SerializedName("sceneCode")
        var sceneCode: String = "INDEX",
        @SerializedName("draw")
        var draw: String = "1",
        @SerializedName("start")
        var start: String = "1",
        @SerializedName("length")
        var length: String = "100",
        @SerializedName("sortDirection")
        var sortDirection: String = "asc",
        @SerializedName("sortName")
        var sortName: String = "sort"
    )
}
