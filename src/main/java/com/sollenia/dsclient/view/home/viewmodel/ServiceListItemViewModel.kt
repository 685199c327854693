/*
 * Wraps a notice record as a list row, with the read and praise counts made into labels.
 */
package com.sollenia.dsclient.view.home.viewmodel

import com.sollenia.dsclient.model.data.NoticeList

class ServiceListItemViewModel(noticeList: NoticeList.Body.Data) {
    val bean = noticeList
    val title = noticeList.title
    val createTime = noticeList.createTime
    /**
     * The count is put into fixed label text, so the view shows the label and not the raw number.
     */
    val readCount = "浏览·${noticeList.readCount}"
    val tagName = noticeList.tagName
    val adSrc = noticeList.adSrc
    val url = noticeList.url
    val praiseCount = "${noticeList.praiseCount}人想去"
}
