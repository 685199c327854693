/*
 * Sends the new birthday in a body beside a head; the birthday defaults to an empty string, which
 * is sent as is unless a caller sets it.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Edit of the user's birthday.
 */
data class RequestBirthday(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) : Serializable {
    /**
     * The birthday is a plain String with no format checked here.
     */
    data class Body(
        @SerializedName("birthday")
        var birthday: String = ""
    ) : Serializable
}
