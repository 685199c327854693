/*
 * Click handler for the bottom-right picture in the three-entry layout; sends entry 2 with its
 * h5Url, relateType and urlCode to doClickRecommend.
 */
package com.sollenia.dsclient.view.home

import android.view.View

import com.sollenia.dsclient.model.data.PageTemplateBean

class ThreeItemRightBottomClick(private val datas: List<PageTemplateBean.BodyBean.DataFactoryListBean>,private val owner:RecommendListConsumer):View.OnClickListener {
    override fun onClick(v: View?) {
        owner.fragment.doClickRecommend(
            datas[2].h5Url,
            datas[2].relateType,
            datas[2].urlCode,datas[2])
    }
}
