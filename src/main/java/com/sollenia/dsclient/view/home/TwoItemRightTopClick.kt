/*
 * Click handler for the right picture in the two-entry layout; sends entry 1 with its h5Url,
 * relateType and urlCode to the fragment's doClickRecommend.
 */
package com.sollenia.dsclient.view.home

import android.view.View

import com.sollenia.dsclient.model.data.PageTemplateBean

class TwoItemRightTopClick(private val datas: List<PageTemplateBean.BodyBean.DataFactoryListBean>,private val owner:RecommendListConsumer):View.OnClickListener {
    override fun onClick(v: View?) {
        owner.fragment.doClickRecommend(
            datas[1].h5Url,
            datas[1].relateType,
            datas[1].urlCode,datas[1])
    }
}
