/*
 * Holds a named location as Gson-mapped strings, so latitude and longitude need parsing before
 * numeric use.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GaoDeBean(
    @SerializedName("latitude")
    var latitude: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("longitude")
    var longitude: String = ""
):Serializable
