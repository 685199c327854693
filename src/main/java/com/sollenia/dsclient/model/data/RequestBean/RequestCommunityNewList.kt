/*
 * Holds a Gson request payload whose Body adds scope, tag and label filters to paging and sort
 * fields; both parts have defaults, so RequestCommunityNewList() alone forms a complete request.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName

data class RequestCommunityNewList(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {
    /**
     * Gson writes the empty-string defaults out as "" rather than dropping those keys.
     */
    data class Body(
        @SerializedName("start")
        var start: Int = 0,
        @SerializedName("bbsScope")
        var bbsScope: String = "",
        @SerializedName("tag")
        var tag: String = "",
        @SerializedName("type")
        var type: String = "4",
        @SerializedName("length")
        var length: String = "10",
        @SerializedName("sortDirection")
        var sortDirection: String = "asc",
        @SerializedName("labelId")
        var labelId: String = ""
    )
}
