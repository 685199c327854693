/*
 * Holds one banner entry read from JSON through Gson field names, covering its cover image, jump
 * targets, page, identity and time-window visibility, and order number. The class is Serializable
 * and also acts as a Comparator that sorts entries by orderNum in ascending order.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Comparator

/**
 * compare reads only its two arguments and never this instance's fields, so any instance, even a
 * default one, can be passed as the comparator to a sort.
 */
data class MainBannerUniteBean(
    // 主键
    @SerializedName("id")
    var id: Int = -1,
    // 应用编号
    @SerializedName("appnum")
    var appnum: String = "",
    // 图表名称
    @SerializedName("chartName")
    var chartName: String = "",
    // 封面图地址
    @SerializedName("coverUrl")
    var coverUrl: String = "",
    // H5地址
    @SerializedName("h5Address")
    var h5Address: String = "",
    // 跳转类型
    @SerializedName("jumpType")
    var jumpType: String = "",
    // 种类
    @SerializedName("kind")
    var kind: String = "",
    // 小程序地址
    @SerializedName("miniAddress")
    var miniAddress: String = "",
    // 小程序appid
    @SerializedName("miniAppid")
    var miniAppid: String = "",
    // 小程序原始ID
    @SerializedName("miniOrgid")
    var miniOrgid: String = "",
    // 排序
    @SerializedName("orderNum")
    var orderNum: Int = -1,
    // 所属项目
    @SerializedName("projectIds")
    var projectIds: String = "",
    // 显示页面
    @SerializedName("showPage")
    var showPage: String = "",
    // 可见身份
    @SerializedName("visiableIdentity")
    var visiableIdentity: String = "",
    // 可见时间开始
    @SerializedName("visiableTimeBegin")
    var visiableTimeBegin: String = "",
    // 可见时间结束
    @SerializedName("visiableTimeEnd")
    var visiableTimeEnd: String = ""
): Serializable, Comparator<MainBannerUniteBean> {

    // 升序排序
    override fun compare(o1: MainBannerUniteBean, o2: MainBannerUniteBean): Int {
        // For example, orderNum 5 against 3 returns 1, so the entry with 5 sorts after the one
        // with 3.
        if (o1.orderNum > o2.orderNum) {
            return 1
        }
        // When the two values are equal, compareTo returns 0 and the entries keep their relative
        // order in a stable sort.
        return if (o1.orderNum < o2.orderNum) {
            -1
        } else o1.orderNum.compareTo(o2.orderNum)
    }
}
