package com.sollenia.dsclient.view.house.viewmodel

import com.google.gson.annotations.SerializedName
import com.sollenia.dsclient.model.data.TransireBean
import java.io.Serializable

/** A goods pass in detail (doQueryGoodsPassRecord). */
data class TransireDetailBean(
    @SerializedName("id") var id: String = "",
    @SerializedName("status") var status: String = "",
    @SerializedName("relationVos") var relationVos: List<TransireBean.RelationVosBean> = listOf()
) : Serializable
