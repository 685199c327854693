/*
 * Models a reply split into a head of request metadata and a body carrying a score and a detail
 * URL, with Gson filling each nested class from the "head" and "body" keys. The defaults build
 * empty nested objects when a key is absent, so reading body.score gives 0f rather than failing on
 * null.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

data class HouseProjectScore(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body()
) {
    /**
     * The request, response and used times are plain numbers with no conversion here; a missing
     * respCode reads 0, the same as a sent 0.
     */
    data class Head(
        @SerializedName("transactionId")
        var transactionId: String = "",
        @SerializedName("cloudSessionId")
        var cloudSessionId: String = "",
        @SerializedName("cloudUserId")
        var cloudUserId: String = "",
        @SerializedName("requestTime")
        var requestTime: Long = 0,
        @SerializedName("respTime")
        var respTime: Long = 0,
        @SerializedName("usedTime")
        var usedTime: Int = 0,
        @SerializedName("respCode")
        var respCode: Int = 0,
        @SerializedName("respMsg")
        var respMsg: String = ""
    )

    /**
     * The score is a Float; a reply without detailUrl leaves it as an empty string.
     */
    data class Body(
        @SerializedName("score")
        var score: Float = 0f,
        @SerializedName("detailUrl")
        var detailUrl: String = ""
    )
}
