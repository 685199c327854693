/*
 * Asks for the WeChat pay settings of the project named by projectId; an empty default is still
 * sent.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The WeChat pay configuration of the current project.
 */
data class RequestWxConfig(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) : Serializable {
    /**
     * projectId is the only parameter.
     */
    data class Body(
        @SerializedName("projectId")
        var projectId: String = ""
    ) : Serializable
}
