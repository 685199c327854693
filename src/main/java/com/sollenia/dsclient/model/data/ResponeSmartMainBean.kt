/*
 * Gson-mapped response pairing a head of transaction, session, timing and result-code fields with
 * a list of typed body entries, all Java-serializable.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and absent JSON fields
 * keep these defaults; an explicit JSON null still makes body null.
 */
data class ResponeSmartMainBean(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: MutableList<Body>? = mutableListOf(),
) : Serializable {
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
        var respMsg: String = "",
    ) : Serializable

    /**
     * type stays null when an entry omits it.
     */
    data class Body(
        @SerializedName("type")
        var type: String? = null,
    ) : Serializable
}
