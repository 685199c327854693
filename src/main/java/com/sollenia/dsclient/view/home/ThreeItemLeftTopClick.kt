/*
 * Click handler for the left picture in the three-entry layout; sends entry 0 with its h5Url,
 * relateType and urlCode to doClickRecommend.
 */
package com.sollenia.dsclient.view.home

import android.view.View

import com.sollenia.dsclient.model.data.PageTemplateBean

class ThreeItemLeftTopClick(private val datas: List<PageTemplateBean.BodyBean.DataFactoryListBean>,private val owner:RecommendListConsumer):View.OnClickListener {
    override fun onClick(v: View?) {
        owner.fragment.doClickRecommend(
            datas[0].h5Url,
            datas[0].relateType,
            datas[0].urlCode,datas[0])
    }
}
