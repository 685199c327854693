/*
 * Holds one medal grant (user, medal and grant ids, icon, descriptions, grant time) as Gson-mapped
 * strings that default to empty when a key is absent; implementing Serializable lets instances
 * pass through Java object serialization.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class WearingMedalBean(
    @SerializedName("userId") var userId: String = "",
    @SerializedName("medalId") var medalId: String = "",
    @SerializedName("displayIcon") var displayIcon: String = "",
    @SerializedName("grantId") var grantId: String = "",
    @SerializedName("briefDesc") var briefDesc: String = "",
    @SerializedName("detailDesc") var detailDesc: String = "",
    @SerializedName("grantedAt") var grantedAt: String = ""
) : Serializable
