/*
 * Wraps one notice record so a view can bind to its fields by name.
 */
package com.sollenia.dsclient.view.home.viewmodel

import com.sollenia.dsclient.model.data.NoticeList

class NoticViewModel(noticeList: NoticeList.Body.Data) {
    val bean = noticeList
    val title = noticeList.title
    val description = noticeList.description
    val htmlText = noticeList.htmlText
    /**
     * createTime is filled from the notice's beginTime, not a creation field.
     */
    val createTime = noticeList.beginTime
    val url =  noticeList.url

}
