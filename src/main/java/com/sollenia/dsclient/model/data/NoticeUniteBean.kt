package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A page of announcements (listAnnouncementVisiable4Mobile). */
data class NoticeUniteBean(
    @SerializedName("total") var total: Int = 0,
    @SerializedName("list") var list: MutableList<NoticeUniteItemBean> = ArrayList()
) : Serializable {
    /** One announcement: title, cover, kind, when it is shown, and its address. */
    data class NoticeUniteItemBean(
        @SerializedName("id") var id: String = "",
        @SerializedName("title") var title: String = "",
        @SerializedName("coverUrl") var coverUrl: String = "",
        @SerializedName("type") var type: String = "",
        @SerializedName("visiableTime") var visiableTime: String = "",
        @SerializedName("address") var address: String = ""
    ) : Serializable
}
