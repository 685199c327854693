/*
 * Holds a parking-payment order request as a JSON payload with a body and a head, which Gson reads
 * and writes under the key in each SerializedName annotation. Both parts default to fresh
 * instances, so a new request has no null parts and callers fill its mutable fields after
 * construction.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Since the JSON keys come from the annotations, renaming a Kotlin property leaves the wire format
 * unchanged, and Java serialization of this object also writes the nested Body.
 */
data class RequestParkPayOrder(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) : Serializable {
    /**
     * All fields are strings with no checks, so amounts and dates go out exactly as given. Unset
     * fields are sent as empty strings, while bankName, carType, ip and tradeType keep fixed
     * non-empty defaults unless overwritten.
     */
    data class Body(
        @SerializedName("amount")
        var amount: String = "",
        @SerializedName("bankName")
        var bankName: String = "alipay",
        @SerializedName("carType")
        var carType: String = "1",
        @SerializedName("carno")
        var carno: String = "",
        @SerializedName("ip")
        var ip: String = "203.0.113.196",
        @SerializedName("parkCode")
        var parkCode: String = "",
        @SerializedName("projectId")
        var projectId: String = "",
        @SerializedName("renewMonth")
        var renewMonth: String = "",
        @SerializedName("projectName")
        var projectName: String = "",
        @SerializedName("tillDate")
        var tillDate: String = "",
        @SerializedName("tradeType")
        var tradeType: String = "APP",


        @SerializedName("partnerId")
        var partnerId: String = "",
        @SerializedName("commId")
        var commId: String = "",
        @SerializedName("handId")
        var handId :String = "",
        @SerializedName("costId")
        var costId: String  = "",
        @SerializedName("stanId")
        var stanId: String  = "",
        @SerializedName("custId")
        var custId: String = "",
        @SerializedName("handDate")
        var handDate: String = "",
        @SerializedName("chargeCycleName")
        var chargeCycleName: String = "",
        @SerializedName("costName")
        var costName: String = "",
        @SerializedName("stanName")
        var stanName: String = "",
        @SerializedName("stanAmount")
        var stanAmount: String = "",
        @SerializedName("custName")
        var custName: String = "",
        @SerializedName("originalDate")
        var originalDate: String = "",
        @SerializedName("parkName")
        var parkName: String = "",


        ) : Serializable
}
