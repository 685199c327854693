package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The CMS page list (reply of doQueryPageList; the old community screen builds its tabs from it). */
data class PageList(
    @SerializedName("head") var head: BaseResponse.Head = BaseResponse.Head(),
    @SerializedName("body") var body: List<BodyBean> = listOf()
) : Serializable {
    data class BodyBean(
        @SerializedName("pageCode") var pageCode: String = "",
        @SerializedName("pageId") var pageId: String = "",
        @SerializedName("pageName") var pageName: String = ""
    ) : Serializable
}
