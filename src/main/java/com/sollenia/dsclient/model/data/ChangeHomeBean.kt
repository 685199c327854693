package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One project's home-page UI setting (doQueryProjectAuthorityPagination), cached as JSON. */
data class ChangeHomeBean(
    @SerializedName("projectId") var projectId: String = "",
    @SerializedName("authorityCode") var authorityCode: String = "",
    @SerializedName("authorityValue") var authorityValue: String = ""
) : Serializable
