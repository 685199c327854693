/*
 * Gson-mapped request that pairs a shared head with a paging body that selects goods by scene
 * code.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName

data class RequestHomeGoods(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {
    /**
     * By default this requests 10 rows from offset 0, sorted ascending by the field named sort.
     * Length is sent as a string, while start is an Int.
     */
    data class Body(
        @SerializedName("sceneCode")
        var sceneCode: String = "",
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
