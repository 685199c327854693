package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A goods pass in detail (doQueryGoodsPassRecord). */
data class TransireDetailBean(
    @SerializedName("id") var id: String = "",
    @SerializedName("status") var status: String = "",
    @SerializedName("relationVos") var relationVos: List<TransireBean.RelationVosBean> = listOf()
) : Serializable
