/*
 * Gson-mapped request whose JSON holds a body and a head; every property has a default, so
 * RequestMine() needs no arguments.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName

data class RequestMine(
    @SerializedName("body")
    val body: Body = Body(),
    @SerializedName("head")
    val head: Head = Head()
) {
    /**
     * draw, start and length go out as JSON strings, not numbers; the defaults give start "1" and
     * length "10000".
     */
    data class Body(
        @SerializedName("pageCodeList")
        var pageCodeList: List<String> =listOf(),
        @SerializedName("draw")
        var draw: String = "1",
        @SerializedName("start")
        var start: String = "1",
        @SerializedName("length")
        var length: String = "10000",
        @SerializedName("pageCode")
        var pageCode: String = "",
        @SerializedName("state")
        var state: String = "E",
        @SerializedName("queryType")
        var queryType: String = "1"
    )
}
