/*
 * Models a JSON response as Gson-mapped data classes: a head with transaction, session, timing and
 * result-code fields, and a body list of per-person entries.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Unlike head, body is declared nullable, so readers must handle null as well as an empty list.
 */
data class ResponeSmartHostListBean(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: List<Body>? = ArrayList()
) : Serializable {
    /**
     * Head implements Serializable because serializing the outer object also writes its head, and
     * a non-serializable field type would make that throw NotSerializableException.
     */
    data class Head(
        @SerializedName("transactionId")
        var transactionId: String = "",
        @SerializedName("cloudSessionId")
        var cloudSessionId: String = "",
        @SerializedName("cloudUserId")
        var cloudUserId: String = "",
        @SerializedName("requestTime")
        var requestTime: Long = 0L,
        @SerializedName("respTime")
        var respTime: Long = 0L,
        @SerializedName("usedTime")
        var usedTime: Int = 0,
        @SerializedName("respCode")
        var respCode: Int = 0,
        @SerializedName("respMsg")
        var respMsg: String = ""
    ) : Serializable

    /**
     * Every Body property is a nullable String defaulting to null, so an unset value stays null
     * rather than the empty string Head uses.
     */
    data class Body(
        @SerializedName("custId")
        var custId: String? = null,
        @SerializedName("custName")
        var custName: String? = null,
        @SerializedName("personName")
        var personName: String? = null,
        @SerializedName("imgUrl")
        var imgUrl: String? = null,
        @SerializedName("personId")
        var personId: String? = null,
        @SerializedName("roleId")
        var roleId: String? = null,
        @SerializedName("roleName")
        var roleName: String? = null,
        @SerializedName("status")
        var status: String? = null,
        @SerializedName("statusName")
        var statusName: String? = null,
        @SerializedName("faceStatus")
        var faceStatus: String? = null
    ) : Serializable
}
