/*
 * Carries a one-click login access token, to be exchanged for the phone number, beside a head.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A one-click login token to exchange.
 */
data class RequestPhoneByToken(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) : Serializable {
    /**
     * Defaults to empty, so the caller must set the token before sending.
     */
    data class Body(
        @SerializedName("accessToken")
        var accessToken: String = ""
    ) : Serializable
}
