/*
 * Holds one house record with its occupant's ids, role and remark, each field mapped by Gson from
 * the JSON key of the same name. Every field defaults to an empty string, so a key missing from
 * the JSON leaves "" rather than null.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable so a whole instance can be written by Java object serialization; all ten
 * fields are Strings, even the two areas, so no nested type needs handling.
 */
data class HouseDetailesSelectUniteBean(
    @SerializedName("buildArea")
    var buildArea: String = "",
    @SerializedName("chargeArea")
    var chargeArea: String = "",
    @SerializedName("city")
    var city: String = "",
    @SerializedName("houseId")
    var houseId: String = "",
    @SerializedName("houseUserId")
    var houseUserId: String = "",
    @SerializedName("remark")
    var remark: String = "",
    @SerializedName("projectName")
    var projectName: String = "",
    @SerializedName("houseFullName")
    var houseFullName: String = "",
    @SerializedName("role")
    var role: String = "",
    @SerializedName("userId")
    var userId: String = "",

    ) : Serializable
