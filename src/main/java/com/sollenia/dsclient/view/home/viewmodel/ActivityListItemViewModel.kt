/*
 * Wraps one notice entry for a list row, exposing its raw fields plus decorated tag and
 * praise-count display strings.
 */
package com.sollenia.dsclient.view.home.viewmodel

import com.sollenia.dsclient.model.data.NoticeList

class ActivityListItemViewModel(noticeList: NoticeList.Body.Data) {
    val bean =noticeList

    val title=noticeList.title
    val createTime=noticeList.createTime
    val readCount=noticeList.readCount
    /**
     * For example, a tag name Sale becomes ·Sale·.
     */
    val tagName="·"+ noticeList.tagName + "·"
    val  adSrc=noticeList.adSrc
    val  url=noticeList.url
    val  praiseCount= noticeList.praiseCount + "人想去"

}
