/*
 * Fills the home page's two-card recommendation area from an RxJava page-template response. The
 * received bean only gates the update: it needs respCode 0 and a non-null body, and the cards are
 * then built from the view model's observableRecommendBean. With one entry only the first card
 * shows, and with two or more the first two entries fill both cards while the rest are not shown.
 * Each card loads its image, has its height recalculated from its width, and sends clicks to
 * fragment.doClickRecommend. fragment.getTop() then runs for every successful response.
 */
package com.sollenia.dsclient.view.home

import android.view.View
import com.sollenia.dsclient.model.data.PageTemplateBean
import com.sollenia.dsclient.view.util.GlideUtils
import io.reactivex.functions.Consumer

/** 推荐 */
internal class PaoPaoCutePetConsumer(private val fragment:NewThreeHomeFragment): Consumer<PageTemplateBean> {
    override fun accept(pageTemplateBean: PageTemplateBean?) {

        // A null bean throws NullPointerException before any view is touched.
        if (pageTemplateBean == null) {
            throw NullPointerException()
        }
        val head = pageTemplateBean.head
        if (head.respCode == 0 && pageTemplateBean.body != null) {
            val pageTemplateAllBean = fragment.viewModelThree.observableRecommendBean
            if (pageTemplateAllBean != null) {
                // This starts empty, so a null or empty list in the view model takes the same
                // hidden branch as no entries. Otherwise it points to the view model's own list,
                // not a copy.
                var dataFactoryList: MutableList<PageTemplateBean.BodyBean.DataFactoryListBean> = ArrayList()
                if (pageTemplateAllBean.dataFactoryList != null && pageTemplateAllBean.dataFactoryList.size > 0) {
                    dataFactoryList = pageTemplateAllBean.dataFactoryList
                }
                if (dataFactoryList.size > 0) {
                    when (dataFactoryList.size) {
                        0 -> fragment.mBinding.llPaopaoPet.visibility = View.GONE
                        // With exactly one entry the second card is hidden, so a list of size 1
                        // shows only cvPaopaoService.
                        1 -> {

                            fragment.mBinding.llPaopaoPet.visibility = View.VISIBLE
                            fragment.mBinding.cvPaopaoService.visibility = View.VISIBLE
                            fragment.mBinding.cvMcService.visibility = View.GONE
                            GlideUtils.loadImageDef(
                                fragment.mContext, dataFactoryList[0].picFileUrl,
                                fragment.mBinding.rivPaopaoService, 0
                            )
                            fragment.recalculationHeightByWidth(fragment.mBinding.rivPaopaoService)
                            // When clicked, the listener reads index 0 of the list and passes that
                            // entry's h5Url, relateType and urlCode along with the entry itself.
                            fragment.mBinding.cvPaopaoService.setOnClickListener {
                                val h5Url = dataFactoryList[0].h5Url
                                val relateType = dataFactoryList[0].relateType
                                val urlCode = dataFactoryList[0].urlCode
                                fragment.doClickRecommend(h5Url, relateType, urlCode, dataFactoryList[0])
                            }

                        }
                        else -> {
                            // With two or more entries, a list of 3 shows entries 0 and 1 in the
                            // two cards and leaves entry 2 unused.
                            fragment.mBinding.llPaopaoPet.visibility = View.VISIBLE
                            fragment.mBinding.cvPaopaoService.visibility = View.VISIBLE
                            fragment.mBinding.cvMcService.visibility = View.VISIBLE
                            GlideUtils.loadImageDef(
                                fragment.mContext, dataFactoryList[0].picFileUrl,
                                fragment.mBinding.rivPaopaoService, 0
                            )
                            GlideUtils.loadImageDef(
                                fragment.mContext, dataFactoryList[1].picFileUrl,
                                fragment.mBinding.rivMcService, 0
                            )
                            fragment.recalculationHeightByWidth(fragment.mBinding.rivPaopaoService)
                            fragment.recalculationHeightByWidth(fragment.mBinding.rivMcService)

                            fragment.mBinding.cvPaopaoService.setOnClickListener {
                                val h5Url = dataFactoryList[0].h5Url
                                val relateType = dataFactoryList[0].relateType
                                val urlCode = dataFactoryList[0].urlCode
                                fragment.doClickRecommend(h5Url, relateType, urlCode, dataFactoryList[0])
                            }
                            fragment.mBinding.cvMcService.setOnClickListener {
                                val h5Url = dataFactoryList[1].h5Url
                                val relateType = dataFactoryList[1].relateType
                                val urlCode = dataFactoryList[1].urlCode
                                fragment.doClickRecommend(h5Url, relateType, urlCode, dataFactoryList[1])
                            }

                        }
                    }
                } else {
                    fragment.mBinding.llPaopaoPet.visibility = View.GONE
                }
            } else {
                fragment.mBinding.llPaopaoPet.visibility = View.GONE
            }
            // Runs on every successful response, even when the section ends up hidden.
            fragment.getTop()
        } else {
            // A non-zero respCode or a missing body hides the whole section.
            fragment.mBinding.llPaopaoPet.visibility = View.GONE
        }
    }
}
