/*
 * Sends the new nickname in a body beside a head; the default empty name is sent as is unless set.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Edit of the user's nickname.
 */
data class RequestNickname(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) : Serializable {
    /**
     * No length or content check is done here.
     */
    data class Body(
        @SerializedName("nickName")
        var nickName: String = ""
    ) : Serializable
}
