/*
 * Holds one app entry read by Gson from the JSON keys named in each SerializedName, and is
 * Serializable for Java serialization. It also acts as a Comparator of its own type, ordering
 * entries ascending by orderNum, so any instance can be passed to a sort.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Comparator

/**
 * All parameters have defaults, so Kotlin also emits a no-argument constructor, and JSON keys that
 * are missing keep these defaults.
 */
data class ResponseAppBean(
    @SerializedName("appId")
    var appId: String= "",
    @SerializedName("appNum")
    var appNum: String= "",
    @SerializedName("applicationName")
    var applicationName: String= "",
    @SerializedName("bigIconUrl")
    var bigIconUrl: String= "",
    @SerializedName("createName")
    var createName: String= "",
    @SerializedName("createTime")
    var createTime: String= "",
    @SerializedName("describe")
    var describe: String= "",
    @SerializedName("drainageExplain")
    var drainageExplain: String= "",
    @SerializedName("drainageTitle")
    var drainageTitle: String= "",
    @SerializedName("fileName")
    var fileName: String= "",
    @SerializedName("fileUrl")
    var fileUrl: String= "",
    @SerializedName("kind")
    var kind: String= "",
    @SerializedName("linkUrl")
    var linkUrl: String= "",
    @SerializedName("miniPath")
    var miniPath: String= "",
    @SerializedName("modifyTime")
    var modifyTime: String= "",
    @SerializedName("orderNum")
    var orderNum: Int= -1,
    @SerializedName("projectIds")
    var projectIds: List<String> = emptyList(),
    @SerializedName("showPage")
    var showPage: String= "",
    @SerializedName("smallIconUrl")
    var smallIconUrl: String= "",
    @SerializedName("state")
    var state: String= "",
    @SerializedName("type")
    var type: String= "",
    @SerializedName("version")
    var version: String= "",
    @SerializedName("versions")
    var versions: List<String> = emptyList()
):Serializable, Comparator<ResponseAppBean> {
    // Reads only orderNum from both arguments, never from this; e.g. 3 versus 1 gives 1, and the
    // default -1 sorts before 0.
    override fun compare(o1: ResponseAppBean, o2: ResponseAppBean): Int {
        return if(o1.orderNum > o2.orderNum)1 else if(o1.orderNum < o2.orderNum)-1 else 0
    }
}
