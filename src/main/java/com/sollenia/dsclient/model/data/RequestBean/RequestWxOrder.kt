/*
 * Asks for a WeChat pay order for a bill, given its webOrder and amount, both as strings.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A WeChat pay order for a bill.
 */
data class RequestWxOrder(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) : Serializable {
    /**
     * amount is a String, so the caller decides how the number is formatted; both fields default
     * to "".
     */
    data class Body(
        @SerializedName("webOrder")
        var webOrder: String = "",
        @SerializedName("amount")
        var amount: String = ""
    ) : Serializable
}
