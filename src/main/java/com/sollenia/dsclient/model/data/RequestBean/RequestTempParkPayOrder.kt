/*
 * Describes a temporary-parking payment order request as a head/body pair for Gson, which maps
 * each property to the JSON key in its @SerializedName, so renaming a Kotlin property leaves the
 * wire format unchanged. Every property has a default, so an empty instance can be built and then
 * filled field by field.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RequestTempParkPayOrder(
        @SerializedName("body") var body: Body = Body(),
        @SerializedName("head") var head: Head = Head()
) : Serializable {
    /**
     * Body is Serializable too, so Java serialization of the outer object can write it. Every
     * value is a string, amounts and times included. Only ip and tradeType start non-empty, with a
     * fixed address and "APP".
     */
    data class Body(
            @SerializedName("address") var address: String = "",
            @SerializedName("amount") var amount: String = "",
            @SerializedName("bankName") var bankName: String = "",
            @SerializedName("carno") var carno: String = "",
            @SerializedName("enterTime") var enterTime: String = "",
            @SerializedName("exitTime") var exitTime: String = "",
            @SerializedName("freeMinutes") var freeMinutes: String = "",
            @SerializedName("ip") var ip: String = "203.0.113.10",
            @SerializedName("moneyTime") var moneyTime: String = "",
            @SerializedName("openId") var openId: String = "",
            @SerializedName("parkCode") var parkCode: String = "",
            @SerializedName("parkName") var parkName: String = "",
            @SerializedName("partnerId") var partnerId: String = "",
            @SerializedName("projectId") var projectId: String = "",
            @SerializedName("projectName") var projectName: String = "",
            @SerializedName("tradeType") var tradeType: String = "APP"
    ) : Serializable
}
