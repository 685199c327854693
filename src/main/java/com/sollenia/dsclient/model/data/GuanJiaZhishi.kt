package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A housekeeper knowledge article. */
data class GuanJiaZhishi(
    @SerializedName("contentId") var contentId: String = "",
    @SerializedName("title") var title: String = "",
    @SerializedName("subTitle") var subTitle: String = "",
    @SerializedName("adSrc") var adSrc: String = "",
    @SerializedName("url") var url: String = "",
    @SerializedName("beginTime") var beginTime: String = "",
    @SerializedName("endTime") var endTime: String = "",
    @SerializedName("createTime") var createTime: String = ""
) : Serializable
