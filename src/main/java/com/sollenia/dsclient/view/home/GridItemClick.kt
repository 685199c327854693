/*
 * Click handler for one of the four grid slots: sends the entry at its stored index, with that
 * entry's h5Url, relateType and urlCode, to doClickRecommend.
 */
package com.sollenia.dsclient.view.home

import android.view.View

import com.sollenia.dsclient.model.data.PageTemplateBean

class GridItemClick(private val datas: List<PageTemplateBean.BodyBean.DataFactoryListBean>,private val index: Int, private val owner:RecommendListConsumer):View.OnClickListener {
    override fun onClick(v: View?) {
        owner.fragment.doClickRecommend(
            datas[index].h5Url,
            datas[index].relateType,
            datas[index].urlCode,datas[index])
    }
}
