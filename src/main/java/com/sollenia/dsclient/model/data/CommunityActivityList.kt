/*
 * Maps one JSON response listing community activities onto Kotlin classes, with field names bound
 * to JSON keys through Gson's SerializedName so the properties can be renamed without breaking
 * parsing. Gson fills the top object's head, body and success flag, then walks down into the
 * body's page of activity records and each record's project and staff lists. Every class is
 * Serializable, so an object at any level can go through Java serialization as long as the values
 * its fields hold can too. None of the classes has a no-argument constructor, so Gson creates them
 * without running the Kotlin constructor, and a key missing from the JSON leaves its field null
 * even though the declared type is non-null.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 社区活动
 */
data class CommunityActivityList(
    @SerializedName("head")
    var head: Head,
    @SerializedName("body")
    var body: Body,
    @SerializedName("success")
    var success: Boolean
) : Serializable {
    /**
     * Request and response metadata for the call. requestTime and respTime are Long while usedTime
     * and respCode are Int, so a JSON number too large for Int in either of those two fields fails
     * parsing. usedCached is typed Any, so Gson stores whatever JSON value arrives: null, a
     * String, a Boolean, a Double for any number, or a map or list for nested JSON.
     */
    data class Head(
        @SerializedName("transactionId")
        var transactionId: String,
        @SerializedName("cloudSessionId")
        var cloudSessionId: String,
        @SerializedName("cloudUserId")
        var cloudUserId: String,
        @SerializedName("usedCached")
        var usedCached: Any,
        @SerializedName("requestTime")
        var requestTime: Long,
        @SerializedName("respTime")
        var respTime: Long,
        @SerializedName("usedTime")
        var usedTime: Int,
        @SerializedName("respCode")
        var respCode: Int,
        @SerializedName("respMsg")
        var respMsg: String
    ) : Serializable

    /**
     * One page of activity records together with the paging figures the server sent for it.
     * Nothing here checks that size, pageNum, pageSize, pages or the navigate fields agree with
     * data.size, so code that pages through results should read them as the server's own report.
     * With Gson's usual settings, navigatepageNums becomes an ArrayList of Int, and draw, being
     * Any, holds a Double if the server sends a number.
     */
    data class Body(
        @SerializedName("data")
        var `data`: List<Data>,
        @SerializedName("draw")
        var draw: Any,
        @SerializedName("recordsTotal")
        var recordsTotal: Int,
        @SerializedName("recordsFiltered")
        var recordsFiltered: Int,
        @SerializedName("pageNum")
        var pageNum: Int,
        @SerializedName("pageSize")
        var pageSize: Int,
        @SerializedName("size")
        var size: Int,
        @SerializedName("startRow")
        var startRow: Int,
        @SerializedName("endRow")
        var endRow: Int,
        @SerializedName("total")
        var total: Int,
        @SerializedName("pages")
        var pages: Int,
        @SerializedName("prePage")
        var prePage: Int,
        @SerializedName("nextPage")
        var nextPage: Int,
        @SerializedName("hasPreviousPage")
        var hasPreviousPage: Boolean,
        @SerializedName("hasNextPage")
        var hasNextPage: Boolean,
        @SerializedName("navigatePages")
        var navigatePages: Int,
        @SerializedName("navigatepageNums")
        var navigatepageNums: List<Int>,
        @SerializedName("navigateFirstPage")
        var navigateFirstPage: Int,
        @SerializedName("navigateLastPage")
        var navigateLastPage: Int,
        @SerializedName("firstPage")
        var firstPage: Boolean,
        @SerializedName("lastPage")
        var lastPage: Boolean
    ): Serializable {
        /**
         * A single activity record. Several values that look numeric, such as joinNum,
         * commentCount, praiseCount, readCount, sort and adSort, are declared as String, so they
         * must be parsed before doing arithmetic or numeric sorting; a server value of "12" stays
         * the text "12". topFlag and praiseFlag are String flags rather than Boolean. The fields
         * typed Any, such as cityId, startTime and richTextContent, may hold null or any JSON
         * shape, so check their type before casting. projectIds, projectNames and projectInfoVos
         * are MutableList and can be edited in place.
         */
        data class Data(
            @SerializedName("activityId")
            var activityId: String,
            @SerializedName("partnerId")
            var partnerId: String,
            @SerializedName("projectId")
            var projectId: String,
            @SerializedName("projectName")
            var projectName: String,
            @SerializedName("projectCity")
            var projectCity: String,
            @SerializedName("title")
            var title: String,
            @SerializedName("activityScope")
            var activityScope: String,
            @SerializedName("introduce")
            var introduce: String,
            @SerializedName("bannerId")
            var bannerId: String,
            @SerializedName("bannerName")
            var bannerName: String,
            @SerializedName("bannerUrl")
            var bannerUrl: String,
            @SerializedName("picUrl")
            var picUrl: String,
            @SerializedName("activityType")
            var activityType: String,
            @SerializedName("activityTypeName")
            var activityTypeName: String,
            @SerializedName("provinceId")
            var provinceId: String,
            @SerializedName("cityId")
            var cityId: Any,
            @SerializedName("areaId")
            var areaId: Any,
            @SerializedName("address")
            var address: String,
            @SerializedName("relationId")
            var relationId: Any,
            @SerializedName("relationName")
            var relationName: Any,
            @SerializedName("url")
            var url: String,
            @SerializedName("richTextId")
            var richTextId: String,
            @SerializedName("richTextContent")
            var richTextContent: Any,
            @SerializedName("topFlag")
            var topFlag: String,
            @SerializedName("sort")
            var sort: String,
            @SerializedName("adSort")
            var adSort: String,
            @SerializedName("projectIds")
            var projectIds: MutableList<String>,
            @SerializedName("projectNames")
            var projectNames: MutableList<String>,
            @SerializedName("projectInfoVos")
            var projectInfoVos: MutableList<ProjectInfoVo>,
            @SerializedName("rule")
            var rule: String,
            @SerializedName("joinNum")
            var joinNum: String,
            @SerializedName("status")
            var status: String,
            @SerializedName("statusName")
            var statusName: String,
            @SerializedName("startTime")
            var startTime: Any,
            @SerializedName("endTime")
            var endTime: String,
            @SerializedName("enrollStartTime")
            var enrollStartTime: Any,
            @SerializedName("enrollEndTime")
            var enrollEndTime: Any,
            @SerializedName("checkTime")
            var checkTime: String,
            @SerializedName("commentCount")
            var commentCount: String,
            @SerializedName("praiseCount")
            var praiseCount: String,
            @SerializedName("readCount")
            var readCount: String,
            @SerializedName("praiseFlag")
            var praiseFlag: String,
            @SerializedName("state")
            var state: String,
            @SerializedName("createTime")
            var createTime: String,
            @SerializedName("createStaffId")
            var createStaffId: String,
            @SerializedName("createStaffName")
            var createStaffName: String,
            @SerializedName("createStaffRoleName")
            var createStaffRoleName: String,
            @SerializedName("createStaffHeadUrl")
            var createStaffHeadUrl: String,
            @SerializedName("modifyTime")
            var modifyTime: String,
            @SerializedName("modifyStaffId")
            var modifyStaffId: String,
            @SerializedName("modifyStaffName")
            var modifyStaffName: String,
            @SerializedName("modifyStaffRoleName")
            var modifyStaffRoleName: String,
            @SerializedName("shareH5Url")
            var shareH5Url: String,
            @SerializedName("modifyStaffHeadUrl")
            var modifyStaffHeadUrl: Any,
            @SerializedName("staffUserInfoVos")
            var staffUserInfoVos: List<StaffUserInfoVo>,
            @SerializedName("h5Url")
            var h5Url: String
        ): Serializable {
            // A project reference held in the activity's projectInfoVos list, giving a project's
            // id and display name together.
            data class ProjectInfoVo(
                @SerializedName("projectId")
                var projectId: String,
                @SerializedName("projectName")
                var projectName: String
            ) : Serializable
            // Staff entry held in staffUserInfoVos. staffId is typed Any, so a numeric id arrives
            // as a Double such as 42.0 rather than an Int, while userId is always read as a
            // String.
            data class StaffUserInfoVo(
                @SerializedName("staffId")
                var staffId: Any,
                @SerializedName("userId")
                var userId: String,
                @SerializedName("name")
                var name: String,
                @SerializedName("headUrl")
                var headUrl: String
            ) : Serializable
        }
    }
}
