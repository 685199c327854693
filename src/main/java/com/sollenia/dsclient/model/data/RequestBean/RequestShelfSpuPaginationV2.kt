/*
 * Gson request model pairing a Head with a paginated, sorted Body under the JSON keys body and
 * head.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName

data class RequestShelfSpuPaginationV2
(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
){

    // draw and length are Strings while start is an Int, so the defaults serialize as "start":0,
    // "draw":"1", "length":"10". Changing a type switches that JSON value between quoted and
    // numeric.
    data class Body(
        @SerializedName("sceneCode")
        var sceneCode: String = "",
        @SerializedName("spuTypeList")
        var spuTypeList : Any? = Any(),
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
