/*
 * Exposes one comment on the user's topic as fields for a list row, and also keeps the source
 * record as bean.
 */
package com.sollenia.dsclient.view.community.viewmodel

import com.sollenia.dsclient.model.data.MyTopicCommentList

class MyTopicCommentItemViewModel(myTopicCommentList: MyTopicCommentList.Body.Data) {
    val bean = myTopicCommentList
    val headUrl = myTopicCommentList.headUrl
    val bbsContent = myTopicCommentList.bbsContent
    val nickname = myTopicCommentList.nickname
    val createTime = myTopicCommentList.createTime
    val comment = myTopicCommentList.comment
}
