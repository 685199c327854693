/*
 * Gson-mapped model of a response whose head carries transaction and session metadata and whose
 * body describes one user's link to a house, with its project, building and unit ids. Every
 * property has a default, so Kotlin also generates a no-argument constructor.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

/**
 * A missing "head" or "body" key leaves the default empty object in place.
 */
data class UserHouse(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body()
) {
    /**
     * An absent numeric field reads as 0, so a missing respCode looks the same as a sent 0.
     */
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
        var respMsg: String = ""
    )

    /**
     * isDefault and all ids are strings, and they stay empty when their key is absent.
     */
    data class Body(

         @SerializedName("houseUserId")
         var houseUserId: String = "",
         @SerializedName("role")
         var role: String = "",
         @SerializedName("roleName")
         var roleName: String = "",
         @SerializedName("isDefault")
         var isDefault: String = "",
         @SerializedName("houseFullName")
         var houseFullName: String = "",
         @SerializedName("projectName")
         var projectName: String = "",
         @SerializedName("houseId")
         var houseId: String = "",
         @SerializedName("projectId")
         var projectId: String = "",
         @SerializedName("buildingId")
         var buildingId: String = "",
         @SerializedName("unitId")
         var unitId: String = ""
    )
}
