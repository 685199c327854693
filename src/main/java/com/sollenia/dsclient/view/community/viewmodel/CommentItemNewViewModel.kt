/*
 * Turns one community comment record into flat properties for a list row, copying each field once
 * at construction while bean keeps the whole record.
 */
package com.sollenia.dsclient.view.community.viewmodel

import com.sollenia.dsclient.model.data.CommunityCommentList

class CommentItemNewViewModel(commentList: CommunityCommentList.Body.Data) {

    val bean = commentList
    val headUrl = commentList.headUrl
    val nickname = commentList.nickname
    val createTime = commentList.createTime
    val shortCreateTime = commentList.shortCreateTime
    val comment = commentList.comment
    val projectName = commentList.projectName
    val cityName = commentList.cityName
    /**
     * praiseCount and praiseFlag are var, so a row can reassign them without writing back to bean.
     */
    var praiseCount = commentList.praiseCount
    val parentNickname = commentList.parentNickname
    var praiseFlag = commentList.praiseFlag
    val bbsCommentId = commentList.bbsCommentId
    val secondBbsCommentVo = commentList.secondBbsCommentVoList
}
