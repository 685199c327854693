/*
 * Copies one knowledgeShare entry into read-only string properties for binding. The entry itself
 * stays available as bean, so callers can reach fields that are not copied.
 */
package com.sollenia.dsclient.view.home.viewmodel

import com.sollenia.dsclient.model.data.knowledgeShare

class KnowledgeShareViewModel(mData: knowledgeShare.Body.Data) {
    val bean = mData
    val contentId: String = mData.contentId
    val title: String = mData.title
    val subTitle: String = mData.subTitle
    val createTime: String = mData.createTime
    val beginTime: String = mData.beginTime
    val endTime: String = mData.endTime
    val url: String = mData.url
    val adSrc: String = mData.adSrc
}
