/*
 * Login request: Gson writes the head and a body of phone, randomCode and loginType.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName

data class RequestLogin(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {
    /**
     * All three fields default to empty strings, so any field the caller leaves unset is sent as
     * "".
     */
    data class Body(
        @SerializedName("randomCode")
        var randomCode: String = "",
        @SerializedName("phone")
        var phone: String = "",
        @SerializedName("loginType")
        var loginType: String = ""
    )
}
