package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Comparator
import java.util.Date

/**
 * Every parameter has a default, so there is a no-arg constructor, and Gson keeps total at 0 and
 * list empty when the JSON omits them.
 */
data class CommunityActivitiesUniteBean(@SerializedName("total")
                                        var total: Int = 0,
                                        @SerializedName("list")
                                        var list: MutableList<DataUniteItemBean> = mutableListOf()) {

    data class DataUniteItemBean(@SerializedName("isShowContent")
                             var isShowContent: Boolean = true,
                                 @SerializedName("cardDate")
                             var cardDate: String = "",
                                 @SerializedName("cardType")
                             var cardType: String = "",
                                 @SerializedName("cardOverTime")
                             var cardOverTime: Boolean = false,
                                 @SerializedName("activeBeginTime")
                             var activeBeginTime: String = "",
                                 @SerializedName("activeBeginTimeDate")
                             var activeBeginTimeDate: Date? = null,
                                 @SerializedName("activeEndTime")
                             var activeEndTime: String = "",
                                 @SerializedName("activtyTimePeriod")
                             var activtyTimePeriod: String = "",
                                 @SerializedName("address")
                             var address: String = "",
                                 @SerializedName("content")
                             var content: String = "",
                                 @SerializedName("coverUrl")
                             var coverUrl: String = "",
                                 @SerializedName("createTime")
                             var createTime: String = "",
                                 @SerializedName("createUser")
                             var createUser: String = "",
                                 @SerializedName("executeStatus")
                             var executeStatus: String = "",
                                 @SerializedName("id")
                             var id: String = "",
                                 @SerializedName("projectName")
                             var projectName: String = "",
                                 @SerializedName("registrationTimeBegin")
                             var registrationTimeBegin: String = "",
                                 @SerializedName("registrationTimeEnd")
                             var registrationTimeEnd: String = "",
                                 @SerializedName("stateName")
                             var stateName: String = "",
                                 @SerializedName("title")
                             var title: String = "",
                                 @SerializedName("type")
                             var type: String = "",
                                 @SerializedName("typeName")
                             var typeName: String = "",
                                 @SerializedName("viewCounts")
                             var viewCounts: String = "") : Serializable, Comparator<DataUniteItemBean> {
        // Sorts by activeBeginTimeDate, newest first. Uses only the two arguments and ignores the
        // receiver, so any instance can act as the comparator. Never returns 0: equal dates give
        // -1, as does an item compared with itself.
        override fun compare(o1: DataUniteItemBean?, o2: DataUniteItemBean?): Int {
            if (o1 != null && o2 != null) {
                val time1 = o1.activeBeginTimeDate
                if (time1 != null) {
                    val time2 = o2.activeBeginTimeDate
                    if (time2 != null) {
                        if (time1.before(time2)) {
                            return 1
                        }
                    }
                }
            }
            // Reached for equal or later time1, or when either item or either date is null. So a
            // null-date pair gives -1 in both orders.
            return -1

        }

    }
}
