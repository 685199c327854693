/*
 * Copies one GuanJiaZhishi entry into read-only strings for display. Unlike
 * KnowledgeShareViewModel, it keeps no reference to the source entry.
 */
package com.sollenia.dsclient.view.home.viewmodel

import com.sollenia.dsclient.model.data.GuanJiaZhishi

class KnowledgeShareViewModelNew(mData: GuanJiaZhishi) {
    val contentId: String = mData.contentId
    /**
     * The title is prefixed with six spaces when the object is built.
     */
    val title: String = "      ${mData.title}"
    val subTitle: String = mData.subTitle
    val createTime: String = mData.createTime
    val beginTime: String = mData.beginTime
    val endTime: String = mData.endTime
    val url: String = mData.url
    val adSrc: String = mData.adSrc
}
