/*
 * Binding model for one community post row. It copies the post's fields and turns the read count
 * into display text.
 */
package com.sollenia.dsclient.view.community.viewmodel

import com.sollenia.dsclient.model.data.CommunityNewList

class CommunityItemNewViewModel(communityNewList: CommunityNewList.Body.Data) {
    val bean = communityNewList
    val tag = communityNewList.tag
    val headIconSrc = communityNewList.headIconSrc
    val nickname = communityNewList.nickname
    val createTime = communityNewList.createTime
    val content = communityNewList.content
    /**
     * For example, a read count of 12 becomes "浏览·12".
     */
    val readCount = "浏览·"+communityNewList.readCount
    val commentCount = communityNewList.commentCount
    var praiseCount = communityNewList.praiseCount
    val headUrl = communityNewList.headIconSrc

    var cityName = communityNewList.cityName
    var projectName = communityNewList.projectName
    var bbsId = communityNewList.bbsId
    // 是否已点赞
    var isExistMyPraise = communityNewList.isExistMyPraise
}
