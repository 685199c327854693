/*
 * Loads a page template and splits its sections into banner data and typed list items for binding.
 * doQueryPageTemplateList returns a Single. On success it clears every list, then walks the
 * response sections in order and routes each by templateCode. Banner items fill four parallel
 * lists, advertising and zone sections become list items, and sections with other codes are
 * ignored.
 */
package com.sollenia.dsclient.view.community.viewmodel

import androidx.databinding.ObservableArrayList

import com.google.gson.Gson
import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.model.data.CommodityMultipleItem
import com.sollenia.dsclient.model.data.PageTemplateBean
import com.sollenia.dsclient.model.data.RequestBean.RequestPageTemplate
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.PagedViewModel

import io.reactivex.Single

import javax.inject.Inject

class CommunityActivitiesChildViewModel @Inject constructor(private val repo: UserRepository) : PagedViewModel() {

    val gson: Gson = Gson()
    val bannerTitleLists = ObservableArrayList<String>()      //banner标题
    val bannerImgList = ObservableArrayList<String>()      //banner图片链接
    val bannerUrlLists = ObservableArrayList<String>()      //banner链接
    /**
     * Kept index-aligned with the three string lists above: the nth entry of each comes from the
     * same banner item.
     */
    val bannerBeanLists = ObservableArrayList<PageTemplateBean.BodyBean.DataFactoryListBean>() //banner集合
    val observableCommodityLists = ObservableArrayList<CommodityMultipleItem>()


    fun doQueryPageTemplateList(pageCode: String,projectId: String,templateCode: String,pageId :String): Single<PageTemplateBean> {
        val requestBean = RequestPageTemplate(RequestPageTemplate.Body(pageCode,projectId, templateCode,pageId))
        val requestData = getRequestDataBean(requestBean)

        return repo.doQueryPageTemplateList(requestData)
                .async()
                .doOnSuccess {

                    // All lists are reset only on success, so an error leaves the previous page's
                    // contents in place.
                    bannerTitleLists.clear()
                    bannerImgList.clear()
                    bannerUrlLists.clear()
                    bannerBeanLists.clear()
                    observableCommodityLists.clear()

                    if (it.body.size > 0) {
                        for (s in it.body!!) {
                            // Banner sections are flattened: every item of every banner section is
                            // appended, so two banner sections with 3 and 2 items give 5 banners.
                            if (s.templateCode == "activityBannerV6") {
                                if (s.dataFactoryList != null) {
                                    for (item in s.dataFactoryList) {
                                        bannerTitleLists.add(item.getTitle())
                                        bannerImgList.add(item.getPicFileUrl())
                                        bannerUrlLists.add(item.getH5Url())
                                        bannerBeanLists.add(item)
                                    }
                                }
                            }else if (s.templateCode == "activityAdvertisingV6") {

                                // Sections with a missing or empty item list are skipped. The
                                // first argument is 1 for advertising and 2 for zone sections, and
                                // the whole section is passed as the item's data.
                                if (s.dataFactoryList != null && s.dataFactoryList.size > 0) {
                                    observableCommodityLists.add(CommodityMultipleItem(1, s))
                                }
                            } else if (s.templateCode == "activityZoneV6") {

                                if (s.dataFactoryList != null && s.dataFactoryList.size > 0) {
                                    observableCommodityLists.add(CommodityMultipleItem(2, s))
                                }
                            }

                        }
                    }

                }
                .doFinally {

                }

    }


}
