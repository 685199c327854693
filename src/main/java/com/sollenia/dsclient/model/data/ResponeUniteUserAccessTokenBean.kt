package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The stored unite token as H5 pages get it (the accessToken of the token JSON the app keeps). */
data class ResponeUniteUserAccessTokenBean(
    @SerializedName("accessToken") var accessToken: String = "",
    @SerializedName("refreshToken") var refreshToken: String = ""
) : Serializable
