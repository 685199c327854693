/*
 * Models a JSON reply read by Gson: a head of session and response metadata plus a body holding
 * one phone string.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and keys missing from
 * the JSON keep these defaults, such as an empty Head.
 */
data class PhoneByToken(@SerializedName("head")
                        var head: Head = Head(),
                        @SerializedName("body")
                        var body: Body = Body()) {
    /**
     * Nothing here checks respCode or respMsg against any value.
     */
    data class Head(@SerializedName("cloudSessionId")
                    var cloudSessionId: String = "",
                    @SerializedName("cloudUserId")
                    var cloudUserId: String = "",
                    @SerializedName("requestTime")
                    var requestTime: Long = 0,
                    @SerializedName("respCode")
                    var respCode: Int = 0,
                    @SerializedName("respMsg")
                    var respMsg: String = "",
                    @SerializedName("respTime")
                    var respTime: Long = 0,
                    @SerializedName("transactionId")
                    var transactionId: String = "",
                    @SerializedName("usedTime")
                    var usedTime: Int = 0)

    /**
     * phone stays empty when the reply omits it.
     */
    data class Body(@SerializedName("phone")
                    var phone: String = "")
}
