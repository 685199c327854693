/*
 * Describes the JSON reply of a house-detail request in the shape Gson fills: a wrapper holding a
 * Head of request metadata, a Body for one house and the user bound to it, and a success flag.
 * Body also carries a list of ApplyUserVo entries, one per applicant on that house. Gson matches
 * each JSON key to a property through @SerializedName, so a Kotlin property can be renamed without
 * changing the wire format. Because every constructor parameter has a default, Kotlin emits a
 * no-argument constructor that Gson uses, so keys missing from the JSON keep those defaults.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

/**
 * success starts false, so a reply without that key reads as unsuccessful. head and body start as
 * empty instances, so a missing block gives empty strings and zeros rather than a null object.
 */
data class HouseDetailList(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("success")
    var success: Boolean = false
) {
    /**
     * respCode and usedTime default to 0, so a literal 0 from the server cannot be told apart from
     * a missing key. usedCached is typed Any: Gson stores whatever JSON value arrives, with a
     * number becoming a Double, a string a String, an object a map and an array a list. A bare
     * Any() therefore means the key was absent.
     */
    data class Head(
        @SerializedName("transactionId")
        var transactionId: String = "",
        @SerializedName("cloudSessionId")
        var cloudSessionId: String = "",
        @SerializedName("cloudUserId")
        var cloudUserId: String = "",
        @SerializedName("usedCached")
        var usedCached: Any = Any(),
        @SerializedName("requestTime")
        var requestTime: Long = 0,
        @SerializedName("respTime")
        var respTime: Long = 0,
        @SerializedName("usedTime")
        var usedTime: Int = 0,
        @SerializedName("respCode")
        var respCode: Int = 0,
        @SerializedName("respMsg")
        var respMsg: String = ""
    )

    /**
     * Fields typed Any, such as status, statusName2, applyInfo and remark, keep the raw Gson value
     * and need a type check before use. applyUserVoList defaults to an empty list, so a loop over
     * it runs zero times when the key is absent.
     */
    data class Body(
        @SerializedName("houseUserId")
        var houseUserId: String = "",
        @SerializedName("role")
        var role: String = "",
        @SerializedName("roleName")
        var roleName: String = "",
        @SerializedName("userId")
        var userId: String = "",
        @SerializedName("attchSrc")
        var attchSrc: String = "",
        @SerializedName("isDefault")
        var isDefault: String = "",
        @SerializedName("houseFullName")
        var houseFullName: String = "",
        @SerializedName("houseId")
        var houseId: String = "",
        @SerializedName("partnerId")
        var partnerId: String = "",
        @SerializedName("projectId")
        var projectId: String = "",
        @SerializedName("projectStatus")
        var projectStatus: String = "",
        @SerializedName("projectName")
        var projectName: String = "",
        @SerializedName("houseStatus")
        var houseStatus: String = "",
        @SerializedName("deliverFlag")
        var deliverFlag: String = "",
        @SerializedName("buildingId")
        var buildingId: String = "",
        @SerializedName("unitId")
        var unitId: String = "",
        @SerializedName("createTime")
        var createTime: String = "",
        @SerializedName("buildingName")
        var buildingName: String = "",
        @SerializedName("unitName")
        var unitName: String = "",
        @SerializedName("houseName")
        var houseName: String = "",
        @SerializedName("status")
        var status: Any = Any(),
        @SerializedName("statusName")
        var statusName: String = "",
        @SerializedName("statusName2")
        var statusName2: Any = Any(),
        @SerializedName("applyUserName")
        var applyUserName: String = "",
        @SerializedName("applyUserPhone")
        var applyUserPhone: String = "",
        @SerializedName("applyIdcard")
        var applyIdcard: Any = Any(),
        @SerializedName("applyInfo")
        var applyInfo: Any = Any(),
        @SerializedName("expiryDate")
        var expiryDate: Any = Any(),
        @SerializedName("checkTime")
        var checkTime: Any = Any(),
        @SerializedName("checkUserId")
        var checkUserId: Any = Any(),
        @SerializedName("checkStaffId")
        var checkStaffId: Any = Any(),
        @SerializedName("checkUserStaffName")
        var checkUserStaffName: Any = Any(),
        @SerializedName("remark")
        var remark: Any = Any(),
        @SerializedName("custId")
        var custId: String = "",
        @SerializedName("applyUserVoList")
        var applyUserVoList: List<ApplyUserVo> = listOf()
    ) {
        // Types differ from the same-named fields in Body: status, expiryDate and checkTime are
        // String here but Any there, while buildingName, unitName and houseName are Any here but
        // String there, so copying values between the two needs a conversion. isShow defaults to
        // "Y", so an entry without that key reads as "Y", and any value sent by the server
        // replaces it.
        data class ApplyUserVo(
            @SerializedName("houseUserId")
            var houseUserId: String = "",
            @SerializedName("role")
            var role: String = "",
            @SerializedName("roleName")
            var roleName: String = "",
            @SerializedName("isDefault")
            var isDefault: String = "",
            @SerializedName("houseId")
            var houseId: String = "",
            @SerializedName("userId")
            var userId: String = "",
            @SerializedName("attchSrc")
            var attchSrc: String = "",
            @SerializedName("buildingName")
            var buildingName: Any = Any(),
            @SerializedName("unitName")
            var unitName: Any = Any(),
            @SerializedName("houseName")
            var houseName: Any = Any(),
            @SerializedName("status")
            var status: String = "",
            @SerializedName("statusName")
            var statusName: String = "",
            @SerializedName("applyUserName")
            var applyUserName: String = "",
            @SerializedName("applyUserPhone")
            var applyUserPhone: String = "",
            @SerializedName("applyIdcard")
            var applyIdcard: Any = Any(),
            @SerializedName("expiryDate")
            var expiryDate: String = "",
            @SerializedName("checkTime")
            var checkTime: String = "",
            @SerializedName("checkUserId")
            var checkUserId: Any = Any(),
            @SerializedName("checkStaffId")
            var checkStaffId: Any = Any(),
            @SerializedName("remark")
            var remark: Any = Any(),
            @SerializedName("isShow")
            var isShow: String = "Y",
            @SerializedName("custId")
            var custId: String = "",
            @SerializedName("createTime")
            var createTime: String = ""
        )
    }
}
