/*
 * Holds one launch-page advert: its cover, where a tap leads (H5 address or mini program ids), a
 * display time, who can see it and when, and which projects it belongs to. The same class is also
 * a Comparator, so any instance can sort a list of adverts by ascending orderNum. The numeric
 * fields id and orderNum default to -1, and showTime defaults to 0.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Comparator

/**
 * A launch-page advert (listLaunchPageVisiable4Mobile). Any instance also serves as the comparator
 * that orders adverts by orderNum.
 */
data class SplashUniteBean(
    @SerializedName("id") var id: Int = -1,
    @SerializedName("appnum") var appnum: String = "",
    @SerializedName("pageName") var pageName: String = "",
    @SerializedName("coverUrl") var coverUrl: String = "",
    @SerializedName("h5Address") var h5Address: String = "",
    @SerializedName("jumpType") var jumpType: String = "",
    @SerializedName("miniAddress") var miniAddress: String = "",
    @SerializedName("miniAppid") var miniAppid: String = "",
    @SerializedName("miniOrgid") var miniOrgid: String = "",
    @SerializedName("orderNum") var orderNum: Int = -1,
    @SerializedName("projectIds") var projectIds: String = "",
    @SerializedName("showTime") var showTime: Int = 0,
    @SerializedName("visiableIdentity") var visiableIdentity: String = "",
    @SerializedName("visiableTimeBegin") var visiableTimeBegin: String = "",
    @SerializedName("visiableTimeEnd") var visiableTimeEnd: String = ""
) : Serializable, Comparator<SplashUniteBean> {
    /**
     * Uses Int.compareTo instead of subtraction, so large or negative values cannot overflow. For
     * example, orderNum 1 against 3 gives a negative result, so 1 comes first, and an advert left
     * at the default -1 comes before any non-negative one. compare reads only its two arguments,
     * so it does not matter which instance acts as the comparator.
     */
    override fun compare(o1: SplashUniteBean, o2: SplashUniteBean): Int = o1.orderNum.compareTo(o2.orderNum)
}
