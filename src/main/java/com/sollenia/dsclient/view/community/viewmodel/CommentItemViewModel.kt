/*
 * Copies the author, time and text of one comment record into properties for a list row, and keeps
 * the record as bean.
 */
package com.sollenia.dsclient.view.community.viewmodel

import com.sollenia.dsclient.model.data.CommentList

class CommentItemViewModel(commentList: CommentList.Body.Data) {

    val bean = commentList
    val headUrl = commentList.headUrl
    val nickname = commentList.nickname
    val createTime = commentList.createTime
    val comment = commentList.comment
}
