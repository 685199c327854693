/*
 * Maps a JSON reply onto Gson data classes: a Head of request metadata, a list of Body activity
 * entries that each nest staff entries, and a success flag. Every parameter has a default, so
 * Kotlin also emits a no-arg constructor that Gson uses. Keys missing from the JSON keep their
 * defaults, but a key sent as JSON null still stores null.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

data class HomeActivity(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: List<Body> = listOf(),
    @SerializedName("success")
    var success: Boolean = false
) {
    /**
     * Fields typed Any hold whatever value Gson builds from the JSON, such as a map, a string or a
     * Double.
     */
    data class Head(
        @SerializedName("transactionId")
        var transactionId: String = "",
        @SerializedName("cloudSessionId")
        var cloudSessionId: String = "",
        @SerializedName("cloudUserId")
        var cloudUserId: String = "",
        @SerializedName("usedCached")
        var usedCached: Any = Any(),
        @SerializedName("requestTime")
        var requestTime: Long = 0,
        @SerializedName("respTime")
        var respTime: Long = 0,
        @SerializedName("usedTime")
        var usedTime: Int = 0,
        @SerializedName("respCode")
        var respCode: Int = 0,
        @SerializedName("respMsg")
        var respMsg: String = ""
    )

    /**
     * adSort and praiseCount are held as text, so comparing them directly puts "10" before "9".
     */
    data class Body(
        @SerializedName("activityId")
        var activityId: String = "",
        @SerializedName("title")
        var title: String = "",
        @SerializedName("bannerId")
        var bannerId: String = "",
        @SerializedName("bannerName")
        var bannerName: String = "",
        @SerializedName("bannerUrl")
        var bannerUrl: String = "",
        @SerializedName("adSort")
        var adSort: String = "",
        @SerializedName("url")
        var url: Any = Any(),
        @SerializedName("praiseCount")
        var praiseCount: String = "",
        @SerializedName("relationId")
        var relationId: Any = Any(),
        @SerializedName("activityType")
        var activityType: String = "",
        @SerializedName("staffUserInfoVos")
        var staffUserInfoVos: List<StaffUserInfoVo> = listOf(),
        @SerializedName("h5Url")
        var h5Url: String = "",
        @SerializedName("activityTypeName")
        var activityTypeName: String = "",
        @SerializedName("commentCount")
        var commentCount: Int = 0,
        @SerializedName("bannerSize")
        var bannerSize: Int = 0
    ) {
        // Each entry pairs a String userId with a staffId typed Any, so the two ids can differ in
        // shape.
        data class StaffUserInfoVo(
            @SerializedName("staffId")
            var staffId: Any = Any(),
            @SerializedName("userId")
            var userId: String = "",
            @SerializedName("name")
            var name: String = "",
            @SerializedName("headUrl")
            var headUrl: String = "",
        )
    }
}
