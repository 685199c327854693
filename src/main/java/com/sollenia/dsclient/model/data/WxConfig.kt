/*
 * Maps a JSON reply made of a head object and a body object, using Gson field names. Every
 * parameter has a default, so Kotlin generates a no-argument constructor, and a key missing from
 * the JSON keeps its empty-string or zero value.
 */
package com.sollenia.dsclient.model.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WxConfig(
    @SerializedName(value = "body")
    var body: Body = Body(),

    @SerializedName(value = "head")
    var head: Head = Head()
) {
    @Keep
    data class Body(
        @SerializedName(value = "userName")
        var userName: String = "",

        @SerializedName(value = "miniprogramType")
        var miniprogramType: String = ""
    )

    /**
     * The head carries request and response metadata: two Long times, a numeric response code with
     * its message, and a transaction id.
     */
    @Keep
    data class Head(
        @SerializedName(value = "cloudSessionId")
        var cloudSessionId: String = "",

        @SerializedName(value = "cloudUserId")
        var cloudUserId: String = "",

        @SerializedName(value = "requestTime")
        var requestTime: Long = 0,

        @SerializedName(value = "respCode")
        var respCode: Int = 0,

        @SerializedName(value = "respMsg")
        var respMsg: String = "",

        @SerializedName(value = "respTime")
        var respTime: Long = 0,

        @SerializedName(value = "transactionId")
        var transactionId: String = "",

        @SerializedName(value = "usedTime")
        var usedTime: Int = 0
    )
}
