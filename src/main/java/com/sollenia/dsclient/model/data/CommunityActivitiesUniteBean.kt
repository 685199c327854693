/*
 * Holds one page of community activity records in the shape Gson reads from JSON: a total plus a
 * mutable list of items, with each Kotlin property bound to its JSON key by SerializedName. Most
 * item fields are plain strings, but activeBeginTimeDate is a Date, and only that field drives
 * ordering. Each item is Serializable and also implements Comparator, so any item can sort a list
 * of items newest first.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Comparator
import java.util.Date

/**
 * total is stored apart from list, and nothing here keeps it equal to list.size. Every parameter
 * has a default, so Kotlin also generates a no-argument constructor, which Gson can use so that
 * keys missing from the JSON keep these defaults.
 */
data class CommunityActivitiesUniteBean(@SerializedName("total")
                                        var total: Int = 0,
                                        @SerializedName("list")
                                        var list: MutableList<DataUniteItemBean> = mutableListOf()) {

    /**
     * activeBeginTime and activeBeginTimeDate are separate fields, and nothing here derives one
     * from the other. The data class equals compares every field, while compare reads only the
     * date, so two items that compare as 0 need not be equal.
     */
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
        // receiver, so any instance can act as the comparator. Equal dates give 0, as does an
        // item compared with itself.
        override fun compare(o1: DataUniteItemBean?, o2: DataUniteItemBean?): Int {
            // The safe calls turn a null item into a null date, so a null item and an item without
            // a date sort the same way.
            val time1 = o1?.activeBeginTimeDate
            val time2 = o2?.activeBeginTimeDate
            if (time1 != null && time2 != null) {
                // The arguments are swapped to reverse the natural Date order. If o1 starts
                // earlier than o2, time2.compareTo(time1) is positive, so o1 sorts after o2.
                return time2.compareTo(time1)
            }
            // Reached when either item or either date is null. Such items sort after dated ones,
            // and two of them compare as equal.
            if (time1 == null && time2 == null) {
                return 0
            }
            // Exactly one date is null here. A null time1 returns 1, which moves o1 after o2, and
            // a null time2 returns -1, which keeps o1 first.
            return if (time1 == null) 1 else -1

        }

    }
}
