package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A goods pass (items carried out of the estate) and its goods lines. */
data class TransireBean(
    @SerializedName("id") var id: String = "",
    @SerializedName("status") var status: String = "",
    @SerializedName("relationVos") var relationVos: List<RelationVosBean> = listOf()
) : Serializable {
    /** One goods line: name, quantity and unit. */
    data class RelationVosBean(
        @SerializedName("goodsName") var goodsName: String = "",
        @SerializedName("goodsNum") var goodsNum: String = "",
        @SerializedName("goodsUnit") var goodsUnit: String = ""
    ) : Serializable
}
