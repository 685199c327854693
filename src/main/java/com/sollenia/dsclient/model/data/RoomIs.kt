/*
 * Maps a JSON response into nested objects bound by Gson: a top-level object holds a header, a
 * body and a success flag, each filled from the JSON key named in its annotation rather than from
 * the Kotlin property name. Every constructor parameter has a default, so Kotlin also emits a
 * no-argument constructor that Gson can use, and any key missing from the JSON then keeps its
 * default.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

/**
 * Because success defaults to false, a response that omits that key reads as unsuccessful.
 */
data class RoomIs(
        @SerializedName("head") var head: Head = Head(),
        @SerializedName("body") var body: Body = Body(),
        @SerializedName("success") var success: Boolean = false
) {
    /**
     * requestTime and respTime are Long while usedTime is Int, so a usedTime value beyond Int
     * range fails to parse instead of widening.
     */
    data class Head(
            @SerializedName("transactionId") var transactionId: String = "",
            @SerializedName("cloudSessionId") var cloudSessionId: String = "",
            @SerializedName("cloudUserId") var cloudUserId: String = "",
            @SerializedName("usedCached") var usedCached: Any = Any(),
            @SerializedName("requestTime") var requestTime: Long = 0,
            @SerializedName("respTime") var respTime: Long = 0,
            @SerializedName("usedTime") var usedTime: Int = 0,
            @SerializedName("respCode") var respCode: Int = 0,
            @SerializedName("respMsg") var respMsg: String = ""
    )

    /**
     * Only role, roleName, houseId, userId and status are typed as String. The rest are Any, so
     * Gson fills them with whatever its untyped reading yields (a String, Double, Boolean, list or
     * map), and callers must check the runtime type before use. A default left untouched is a bare
     * Any() placeholder, not a JSON value.
     */
    data class Body(
            @SerializedName("houseUserId") var houseUserId: Any = Any(),
            @SerializedName("role") var role: String = "",
            @SerializedName("roleName") var roleName: String = "",
            @SerializedName("isDefault") var isDefault: Any = Any(),
            @SerializedName("houseFullName") var houseFullName: Any = Any(),
            @SerializedName("houseId") var houseId: String = "",
            @SerializedName("partnerId") var partnerId: Any = Any(),
            @SerializedName("projectId") var projectId: Any = Any(),
            @SerializedName("projectStatus") var projectStatus: Any = Any(),
            @SerializedName("projectName") var projectName: Any = Any(),
            @SerializedName("houseStatus") var houseStatus: Any = Any(),
            @SerializedName("deliverFlag") var deliverFlag: Any = Any(),
            @SerializedName("buildingId") var buildingId: Any = Any(),
            @SerializedName("unitId") var unitId: Any = Any(),
            @SerializedName("userId") var userId: String = "",
            @SerializedName("buildingName") var buildingName: Any = Any(),
            @SerializedName("unitName") var unitName: Any = Any(),
            @SerializedName("houseName") var houseName: Any = Any(),
            @SerializedName("createTime") var createTime: Any = Any(),
            @SerializedName("status") var status: String = "",
            @SerializedName("statusName") var statusName: Any = Any(),
            @SerializedName("applyUserName") var applyUserName: Any = Any(),
            @SerializedName("applyUserPhone") var applyUserPhone: Any = Any(),
            @SerializedName("applyIdcard") var applyIdcard: Any = Any(),
            @SerializedName("expiryDate") var expiryDate: Any = Any(),
            @SerializedName("checkTime") var checkTime: Any = Any(),
            @SerializedName("checkUserId") var checkUserId: Any = Any(),
            @SerializedName("checkStaffId") var checkStaffId: Any = Any(),
            @SerializedName("remark") var remark: Any = Any()
    )
}
