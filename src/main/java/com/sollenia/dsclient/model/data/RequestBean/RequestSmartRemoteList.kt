/*
 * Gson request model that pairs the shared Head with a Body of house, person, device and project
 * identifiers. Each JSON key is fixed by @SerializedName, so renaming a Kotlin property leaves the
 * wire name unchanged.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName

data class RequestSmartRemoteList (

    @SerializedName("body")
    var body  : Body   = Body(),
    @SerializedName("head")
    var head  : Head   = Head()

) {

    /**
     * Unlike the outer data class, Body is a plain class, so two bodies compare by reference and
     * print without their fields.
     */
    class Body {

        @SerializedName("houseId")
        var houseId             : String = ""
        @SerializedName("deviceName")
        var deviceName          : String = ""
        @SerializedName("custId")
        var custId              : String = ""
        @SerializedName("personId")
        var personId            : String = ""
        @SerializedName("imgUrl")
        var imgUrl              : String = ""
        @SerializedName("deviceId")
        var deviceId            : String = ""
        @SerializedName("personDeviceAuthId")
        var personDeviceAuthId  : String = ""
        @SerializedName("projectId")
        var projectId           : String = ""
    }
}
