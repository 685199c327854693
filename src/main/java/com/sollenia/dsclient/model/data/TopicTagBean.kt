package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A topic tag (doQueryTagPagination). */
data class TopicTagBean(
    @SerializedName("tagId") var tagId: String = "",
    @SerializedName("tagName") var tagName: String = "",
    var isSelect: Boolean = false
) : Serializable
