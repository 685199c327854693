/*
 * Holds one app icon entry parsed from JSON by Gson, where each property is read from the JSON key
 * of the same name. It is Serializable, so it can go through Java serialization whole. Any
 * instance can also act as a Comparator that sorts these entries by orderNum, from low to high.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Comparator

/**
 * Every property has a default, so the class can be built with no arguments. An orderNum of -1
 * sorts ahead of any entry with a zero or positive order.
 */
data class ResponeUniteAppIconBean(
        @SerializedName("appNum")
        var appNum: String = "",//app的编号
        @SerializedName("applicationName")
        var applicationName: String = "",//应用名称
        @SerializedName("describe")
        var describe: String = "",//应用描述
        @SerializedName("fileName")
        var fileName: String = "",//文件名称
        @SerializedName("fileUrl")
        var fileUrl: String = "",//app的地址
        @SerializedName("iconUrl")
        var iconUrl: String = "",//app的显示icon的地址
        @SerializedName("kind")
        var kind: String = "",//应用类型
        @SerializedName("linkUrl")
        var linkUrl: String = "",//跳转地址
        @SerializedName("orderNum")
        var orderNum: Int = -1,//显示排序
        @SerializedName("projectId")
        var projectId: String = "",//关联的楼盘ID
        @SerializedName("showPage")
        var showPage: String = "",//显示的界面
        @SerializedName("state")
        var state: String = "",//显示状态
        @SerializedName("type")
        var type: String = "",//显示类型
        @SerializedName("version")
        var version: String = ""//版本号
):Serializable,Comparator<ResponeUniteAppIconBean>{
    /**
     * Uses only its two arguments, never the receiver's fields. For example, orderNum 2 against 5
     * returns -1, so the entry with 2 comes first.
     */
    override fun compare(o1: ResponeUniteAppIconBean, o2: ResponeUniteAppIconBean): Int {
        return if(o1.orderNum > o2.orderNum){
            1
        }else if(o1.orderNum < o2.orderNum){
            -1
        }else{
            // Equal orderNum values return 0, so a stable sort keeps such entries in their input
            // order.
            0
        }
    }

}
