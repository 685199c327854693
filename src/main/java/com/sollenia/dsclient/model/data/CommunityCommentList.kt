/*
 * Holds one paged community-comment response as Gson reads it from JSON, mapping each key through
 * its @SerializedName. The root splits into a head of transaction, session and response-code
 * fields, and a body of paging fields plus a list of top-level comments, each of which can carry a
 * list of replies. All nested classes implement Serializable, so a whole response can be written
 * with Java serialization.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills fields by reflection rather than through this constructor, so a key missing from the
 * JSON leaves its property null despite the non-null Kotlin type. Reading such a property then
 * throws at the access site, not during parsing.
 */
data class CommunityCommentList(
  @SerializedName("head")
  var head: Head,
  @SerializedName("body")
  var body: Body,
  @SerializedName("success")
  var success: Boolean
) : Serializable {
  /**
   * Metadata about the request and reply, copied from the JSON and never checked or combined here.
   * usedCached is typed Any, so Gson's untyped adapter decides its runtime type: a JSON number
   * becomes Double, an object becomes a map, and null stays null.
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
   * The paging values, such as pageNum, pages, hasNextPage and navigatepageNums, come straight
   * from the server, and nothing here derives them or checks them against each other or against
   * the size of data. Because every property is a var in a data class, changing one after the
   * object is placed in a hash-based collection changes its hashCode.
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
  ) : Serializable {
    /**
     * A top-level comment. secondBbsCommentVoList is its only nullable property, so callers must
     * handle both a null and an empty reply list. praiseCount is a String here, but an Int on
     * replies, so the two levels need different handling when the count is shown or compared.
     */
    data class Data(
      @SerializedName("bbsCommentId")
      var bbsCommentId: String,
      @SerializedName("firstCommentId")
      var firstCommentId: String,
      @SerializedName("partnerId")
      var partnerId: String,
      @SerializedName("bbsId")
      var bbsId: String,

      @SerializedName("praiseCount")
      var praiseCount: String,
      @SerializedName("projectId")
      var projectId: String,
      @SerializedName("userId")
      var userId: String,
      @SerializedName("staffId")
      var staffId: Any,
      @SerializedName("nickname")
      var nickname: String,
      @SerializedName("comment")
      var comment: String,
      @SerializedName("showFlag")
      var showFlag: String,
      @SerializedName("state")
      var state: String,
      @SerializedName("projectName")
      var projectName: String,
      @SerializedName("cityName")
      var cityName: String,
      @SerializedName("secondBbsCommentVoList")
      var secondBbsCommentVoList: List<SecondBbsCommentVo>?,
      @SerializedName("createTime")
      var createTime: String,
      @SerializedName("shortCreateTime")
      var shortCreateTime: String,
      @SerializedName("headUrl")
      var headUrl: String,
      @SerializedName("parentBbsCommentId")
      var parentBbsCommentId: String,
      @SerializedName("parentUserId")
      var parentUserId: Any,
      @SerializedName("parentStaffId")
      var parentStaffId: Any,
      @SerializedName("parentNickname")
      var parentNickname: String,
      @SerializedName("praiseFlag")
      var praiseFlag: String,
      @SerializedName("speakFlag")
      var speakFlag: String
    ) : Serializable {
      // A reply to a top-level comment. Its own secondBbsCommentVoList is typed Any, so any deeper
      // nesting is left as Gson's untyped maps and lists rather than as this class. Data-class
      // equality covers every field, so two replies are equal only when all their values match.
      data class SecondBbsCommentVo(
        @SerializedName("bbsCommentId")
        var bbsCommentId: String,
        @SerializedName("firstCommentId")
        var firstCommentId: String,
        @SerializedName("partnerId")
        var partnerId: String,
        @SerializedName("bbsId")
        var bbsId: String,

        @SerializedName("praiseCount")
        var praiseCount: Int,
        @SerializedName("projectId")
        var projectId: String,
        @SerializedName("userId")
        var userId: String,
        @SerializedName("staffId")
        var staffId: Any,
        @SerializedName("nickname")
        var nickname: String,
        @SerializedName("comment")
        var comment: String,
        @SerializedName("showFlag")
        var showFlag: String,
        @SerializedName("state")
        var state: String,
        @SerializedName("projectName")
        var projectName: String,
        @SerializedName("cityName")
        var cityName: String,
        @SerializedName("secondBbsCommentVoList")
        var secondBbsCommentVoList: Any,
        @SerializedName("createTime")
        var createTime: String,
        @SerializedName("headUrl")
        var headUrl: String,
        @SerializedName("parentBbsCommentId")
        var parentBbsCommentId: String,
        @SerializedName("parentUserId")
        var parentUserId: String,
        @SerializedName("parentStaffId")
        var parentStaffId: Any,
        @SerializedName("parentNickname")
        var parentNickname: String,
        @SerializedName("praiseFlag")
        var praiseFlag: String,
        @SerializedName("speakFlag")
        var speakFlag: String
      ) : Serializable
    }
  }
}
