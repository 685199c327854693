package com.sollenia.dsclient.helper.otherNetWork

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The unite gateway's envelope {code, msg, data}; code 200 is success. */
open class UniteBean<T>(
    @SerializedName("code") var code: Int = 0,
    @SerializedName("msg") var msg: String? = null,
    @SerializedName("data") var data: T? = null
) : Serializable

/** A reply body with no fields the app reads beyond the ping time of openRequest. */
data class ComoBody(
    @SerializedName("millisecond") var millisecond: Long = 0
) : Serializable

/** The buried-point server's envelope (the app ignores it). */
data class ComonBean<T>(
    @SerializedName("code") var code: Int = 0,
    @SerializedName("msg") var msg: String? = null,
    @SerializedName("data") var data: T? = null
) : Serializable

/** The DiChan (points) server's envelope {code, body}. */
data class DichanJiFenBean<T>(
    @SerializedName("code") var code: Int = 0,
    @SerializedName("msg") var msg: String? = null,
    @SerializedName("body") var body: T? = null
) : Serializable

/** A user's DiChan points balance. */
data class DiChanBody(
    @SerializedName("score") var score: String? = null
) : Serializable

/** A page of DiChan points history. */
data class DiChanListBody(
    @SerializedName("records") var records: MutableList<DiChanListRecord> = ArrayList(),
    @SerializedName("total") var total: Int = 0,
    @SerializedName("current") var current: Int = 0,
    @SerializedName("size") var size: Int = 0
) : Serializable {
    /** One change of points: operatorType 0 adds changeValue, anything else takes it away. */
    data class DiChanListRecord(
        @SerializedName("sourceName") var sourceName: String? = null,
        @SerializedName("remark") var remark: String? = null,
        @SerializedName("createDate") var createDate: String? = null,
        @SerializedName("operatorType") var operatorType: Int = 0,
        @SerializedName("changeValue") var changeValue: String? = null
    ) : Serializable
}

/** The MoFang (mall) server's envelope {data}. */
data class OtherBaseRequst<T>(
    @SerializedName("code") var code: Int = 0,
    @SerializedName("data") var data: T? = null
) : Serializable

/** The mall home page: its goods. */
data class OtherMainBean(
    @SerializedName("items") var items: MutableList<Item> = ArrayList()
) : Serializable {
    data class Item(
        @SerializedName("skuId") var skuId: String? = null,
        @SerializedName("name") var name: String? = null,
        @SerializedName("imgUrl") var imgUrl: String? = null,
        @SerializedName("price") var price: String? = null,
        @SerializedName("linkHref") var linkHref: String? = null
    ) : Serializable
}

/**
 * The home tab's work-ticket pop-up (ticketFollow/homepagePopUp): the follow-up's id, what it asks to rate, the rating
 * page's parameters (a JSON object) and the rating deadline. The partner bind-info query declares it as its reply too.
 */
class Potest(
    @SerializedName("id") var id: String = "",
    @SerializedName("title") var title: String = "",
    @SerializedName("infoStr") var infoStr: String = "",
    @SerializedName("expireTime") var expireTime: String = ""
) : Serializable

/** A message to show as a toast on the main screen (posted on EventBus). */
data class ToastEvent(var error: String? = null)
