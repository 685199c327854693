/*
 * Holds one entry whose fields Gson fills from the JSON keys named in each SerializedName
 * annotation, and it can be serialized as a whole. Entries are ordered by orderNum, ascending.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Comparator

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Missing numbers stay at -1 and missing strings stay empty.
 */
data class MainAdvanceUniteBean(
    @SerializedName("id")
    var id: Int = -1,
    @SerializedName("appnum")
    var appnum: String = "",
    @SerializedName("pageName")
    var pageName: String = "",
    @SerializedName("coverUrl")
    var coverUrl: String = "",
    @SerializedName("h5Address")
    var h5Address: String = "",
    @SerializedName("jumpType")
    var jumpType: String = "",
    @SerializedName("miniAddress")
    var miniAddress: String = "",
    @SerializedName("miniAppid")
    var miniAppid: String = "",
    @SerializedName("miniOrgid")
    var miniOrgid: String = "",
    @SerializedName("orderNum")
    var orderNum: Int = -1,
    @SerializedName("projectIds")
    var projectIds: String = "",
    @SerializedName("showPage")
    var showPage: String = "",
    @SerializedName("visiableIdentity")
    var visiableIdentity: String = "",
    @SerializedName("visiableTimeBegin")
    var visiableTimeBegin: String = "",
    @SerializedName("visiableTimeEnd")
    var visiableTimeEnd: String = ""
) : Serializable, Comparator<MainAdvanceUniteBean> {
    /**
     * Reads only its two arguments, never this instance, so any instance can act as the comparator
     * for a list. For example, orderNum 3 against 5 gives -1, so 3 sorts first, and the default of
     * -1 sorts before every non-negative order.
     */
    override fun compare(o1: MainAdvanceUniteBean, o2: MainAdvanceUniteBean): Int {
        val orderNum1 = o1.orderNum
        val orderNum2 = o2.orderNum
        // Equal orderNum values reach the else branch, which yields 0.
        return when {
            orderNum1 > orderNum2 -> 1
            orderNum1 < orderNum2 -> -1
            else -> orderNum1.compareTo(orderNum2)
        }
    }
}
