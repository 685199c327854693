/*
 * Forwards entry 0 of its list, with that entry's h5Url, relateType and urlCode, to the owner's
 * fragment.doClickRecommend and never reads another index.
 */
package com.sollenia.dsclient.view.home

import android.view.View
import com.sollenia.dsclient.model.data.PageTemplateBean

internal class RecommendListClickListener2(private val datas:List<PageTemplateBean.BodyBean.DataFactoryListBean>,
                                           private val owner:RecommendListConsumer): View.OnClickListener {

    override fun onClick(v: View?) {
        owner.fragment.doClickRecommend(datas[0].h5Url,datas[0].relateType,datas[0].urlCode,datas[0])

    }
}
