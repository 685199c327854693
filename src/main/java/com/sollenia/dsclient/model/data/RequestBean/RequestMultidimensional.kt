/*
 * Gson-mapped request whose body and head both have defaults, so RequestMultidimensional()
 * serializes with isServe "Y" and projectId "100".
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName

data class RequestMultidimensional(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {
    /**
     * draw and start are Ints, so Gson writes them as numbers, while length "10" stays a JSON
     * string.
     */
    data class Body(
        @SerializedName("isServe")
        var isServe: String = "Y",
        @SerializedName("projectId")
            var projectId: String  = "100",
        @SerializedName("draw")
            var draw: Int = 1,
        @SerializedName("start")
            var start: Int = 1,
        @SerializedName("length")
            var length: String = "10",
        @SerializedName("sortDirection")
            var sortDirection: String = "asc"
    )
}
