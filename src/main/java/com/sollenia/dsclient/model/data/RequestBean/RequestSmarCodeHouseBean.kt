/*
 * Gson request model holding a Head and a Body of three integer paging and status fields.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName

data class RequestSmarCodeHouseBean(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
)
{
    /**
     * The defaults serialize as plain numbers: start 1, status 2, length 100.
     */
    data class Body(
        @SerializedName("start")
        var start: Int = 1,
        @SerializedName("status")
        var status: Int = 2,
        @SerializedName("length")
        var length: Int = 100
    )
}
