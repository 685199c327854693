/*
 * Gson-mapped response model for a device list, split into a head carrying request/response timing
 * and a response code, and a body carrying two optional device lists plus cloud session fields.
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and fields absent from the JSON keep these defaults. Every nested type is Serializable too, so
 * the whole object tree can be passed through Java serialization.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResponeSmartRemoteListBean(
    @SerializedName("head") var head: Head = Head(),
    @SerializedName("body") var body: Body = Body(),
) : Serializable {

    /**
     * Times are Long and usedTime is Int; a field missing from the JSON leaves zero or an empty
     * string.
     */
    data class Head(
        @SerializedName("transactionId") var transactionId: String = "",
        @SerializedName("cloudSessionId") var cloudSessionId: String = "",
        @SerializedName("cloudUserId") var cloudUserId: String = "",
        @SerializedName("requestTime") var requestTime: Long = 0,
        @SerializedName("respTime") var respTime: Long = 0,
        @SerializedName("usedTime") var usedTime: Int = 0,
        @SerializedName("respCode") var respCode: Int = 0,
        @SerializedName("respMsg") var respMsg: String = "",
    ) : Serializable

    /**
     * Both lists stay null, not empty, when the JSON omits them or sends null, so callers must
     * check for null before iterating.
     */
    data class Body(
        @SerializedName("gateList") var gateList: List<Door>? = null,
        @SerializedName("unitList") var unitList: List<Unit>? = null,
        @SerializedName("cloudSessionOperationType") var cloudSessionOperationType: String = "",
        @SerializedName("cloudSessionPartnerId") var cloudSessionPartnerId: String = "",
        @SerializedName("cloudSessionProjectId") var cloudSessionProjectId: String = "",
        @SerializedName("cloudSessionStaffId") var cloudSessionStaffId: String = "",
        @SerializedName("cloudSessionUserId") var cloudSessionUserId: String = "",
    ) : Serializable

    /**
     * The check flag is a mutable var that is also read from the JSON key "check", defaulting to
     * false.
     */
    data class Door(
        @SerializedName("deviceExternalId") var deviceExternalId: String = "",
        @SerializedName("deviceId") var deviceId: String = "",
        @SerializedName("personDeviceAuthId") var personDeviceAuthId: String = "",
        @SerializedName("deviceName") var deviceName: String = "",
        @SerializedName("deviceType") var deviceType: String = "",
        @SerializedName("check") var check: Boolean = false,
    ) : Serializable

    /**
     * Has the same fields as Door; inside this class the name Unit refers to this nested type, not
     * Kotlin's Unit.
     */
    data class Unit(
        @SerializedName("deviceExternalId") var deviceExternalId: String = "",
        @SerializedName("deviceId") var deviceId: String = "",
        @SerializedName("personDeviceAuthId") var personDeviceAuthId: String = "",
        @SerializedName("deviceName") var deviceName: String = "",
        @SerializedName("deviceType") var deviceType: String = "",
        @SerializedName("check") var check: Boolean = false,
    ) : Serializable

}
