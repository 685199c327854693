package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The CMS page list (reply of doQueryPageList; no screen reads it). */
data class PageList(
    @SerializedName("head") var head: BaseResponse.Head = BaseResponse.Head(),
    @SerializedName("body") var body: List<Page> = listOf()
) : Serializable {
    data class Page(
        @SerializedName("pageCode") var pageCode: String = "",
        @SerializedName("pageName") var pageName: String = ""
    ) : Serializable
}
