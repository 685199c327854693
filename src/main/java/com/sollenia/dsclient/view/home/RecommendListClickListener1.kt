/*
 * On click, passes the first list entry and its h5Url, relateType and urlCode to doClickRecommend
 * on the owner's fragment. An empty list fails.
 */
package com.sollenia.dsclient.view.home

import android.view.View
import com.sollenia.dsclient.model.data.PageTemplateBean

internal class RecommendListClickListener1(private val datas:List<PageTemplateBean.BodyBean.DataFactoryListBean>,
                                           private val owner:RecommendListConsumer): View.OnClickListener {

    override fun onClick(v: View?) {
        owner.fragment.doClickRecommend(datas[0].h5Url,datas[0].relateType,datas[0].urlCode,datas[0])
    }
}
