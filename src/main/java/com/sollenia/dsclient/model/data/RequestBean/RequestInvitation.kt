/*
 * Holds the JSON request for an invitation call: Gson writes the head and a body of visitor, house
 * and project fields, each under the key in its annotation.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName

data class RequestInvitation(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {
    /**
     * A plain class, not a data class, so the outer equals and hashCode compare bodies by
     * reference.
     */
    class Body {
        /**
         * Each field defaults to an empty string, so an unset field is sent as "" instead of being
         * left out.
         */
        @SerializedName("inviteUserId")
        var inviteUserId: String = ""
        @SerializedName("projectId")
        var projectId: String = ""
        @SerializedName("passType")
        var passType: String = ""
        @SerializedName("houseId")
        var houseId: String = ""
        @SerializedName("houseNo")
        var houseNo: String = ""
        @SerializedName("visitorName")
        var visitorName: String = ""
        @SerializedName("personIdentity")
        var personIdentity: String = ""
        @SerializedName("projectName")
        var projectName: String = ""
        @SerializedName("visitorSex")
        var visitorSex: String = ""
        @SerializedName("visitorPhone")
        var visitorPhone: String = ""
        @SerializedName("unitId")
        var unitId: String = ""
        @SerializedName("visitorEndTime")
        var visitorEndTime: String = ""
        @SerializedName("visitorStartTime")
        var visitorStartTime: String = ""
        @SerializedName("visitorRecordId")
        var visitorRecordId: String = ""
    }
}
