/*
 * Backs a page made of a banner, an entrance area and a new-product section, all filled from one
 * page-template response. attemptToGetAdImg sorts the response sections by templateCode. It puts
 * banner data into three parallel lists and entrance items into entranceLists. It passes new
 * products to addHopeSpu, which attaches them as children of the level-1 header in observableList.
 * addData must run first to place that header, because without it the new products have no item to
 * attach to. The other query methods only return repository results for the caller to use.
 */
package com.sollenia.dsclient.view.home.viewmodel

import androidx.databinding.ObservableArrayList

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.Gson
import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.model.data.CategoryTreeList
import com.sollenia.dsclient.model.data.MineCenterUrl
import com.sollenia.dsclient.model.data.PagePath
import com.sollenia.dsclient.model.data.PageTemplateBean
import com.sollenia.dsclient.model.data.RequestBean.RequestCategoryTreeList
import com.sollenia.dsclient.model.data.RequestBean.RequestCommon
import com.sollenia.dsclient.model.data.RequestBean.RequestPageTemplate
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.PagedViewModel

import io.reactivex.Single

import javax.inject.Inject

class HopeOptimizationViewModel @Inject constructor(
    private val repo: UserRepository
) : PagedViewModel() {

    val gson = Gson()
    /**
     * The three banner lists are filled in step, so one index in each refers to the same banner.
     */
    val bannerTitleLists = ObservableArrayList<String>() //广告标题
    val bannerImgList = ObservableArrayList<String>() //广告图片
    val bannerUrlLists = ObservableArrayList<String>() //广告链接
    val entranceLists = ObservableArrayList<PageTemplateBean.BodyBean.DataFactoryListBean>() //入口区
    val hopeSpuLists =ObservableArrayList<PageTemplateBean.BodyBean.DataFactoryListBean>() //新品
    /**
     * Holds header items whose children are the new-product entries; addData resets it.
     */
    val observableList = ObservableArrayList<MultiItemEntity>()

    /**
     * Clearing first means that repeated calls still leave only one header.
     */
    fun addData(){
        observableList.clear()
        //新品推荐
        addTitle(1, "新品推荐", 0, 0, false)
    }
    private fun addTitle(
        level: Int,
        title: String?,
        iconLeft: Int,
        iconRight: Int,
        hasRightText: Boolean
    ) {
        // addHopeSpu finds this item by itemType 0, its BaseHeadBean type and level 1, so the
        // level passed here picks out the new-product section.
        val item = BaseHeadBean<Any?>(0, level)
        item.title=title
        item.titleLeftIcon=iconLeft
        item.titleRightIcon=iconRight
        item.isShowSeeMore=hasRightText
        observableList.add(item)
    }
    /**
     * 获取h5跳转路径地址
     */
    fun getdoQueryH5Url():Single<MineCenterUrl>{
        return repo.getdoQueryH5Url(RequestCommon().getRequestDataBean())
            .async()
            .doOnSuccess {

            }.doFinally {

            }
    }

    /**
     * 获取对应活动路径信息
     */
    fun doQueryPagePath():Single<PagePath>{
        return repo.doQueryPagePath(RequestCommon().getRequestDataBean())
            .async()
            .doOnSuccess {

            }.doFinally {

            }
    }

    /**
     * 获取活动图片
     */
    fun attemptToGetAdImg(pageCode: String,projectId:String):Single<PageTemplateBean>{
        return repo.doQueryPageTemplateList(
            RequestPageTemplate(
                RequestPageTemplate.Body(
                    pageCode,
                    projectId,
                    )
            ).getRequestDataBean()
        ).async()
            .doOnSuccess { pageTemplateBean ->
                bannerImgList.clear()
                // All five lists are emptied up front, so a section missing from the response
                // leaves its list empty instead of holding old data.
                bannerTitleLists.clear()
                bannerUrlLists.clear()
                entranceLists.clear()
                hopeSpuLists.clear()
                if (pageTemplateBean.body.size>0){
                    pageTemplateBean.body?.let {it->
                        for (i in it){

                            // Sections with any other templateCode are ignored. If the same code
                            // appears twice, its list is cleared again and only the last section's
                            // items remain.
                            when(i.templateCode){
                                "hopeBanner"->{
                                    bannerImgList.clear()
                                    bannerTitleLists.clear()
                                    bannerUrlLists.clear()
                                    i.dataFactoryList?.let {
                                        for (item in it){
                                            bannerTitleLists.add(item.title)
                                            bannerImgList.add(item.picFileUrl)
                                            bannerUrlLists.add(item.url)
                                        }
                                    }
                                }
                                "hopeEntrance"->{
                                    entranceLists.clear()
                                    i.dataFactoryList?.let {
                                        for (item in it){
                                            entranceLists.add(item)
                                        }
                                    }
                                }
                                "hopeSpu"->{
                                    //新品推荐
                                    hopeSpuLists.clear()
                                    i.dataFactoryList?.let {
                                        for (item in it){
                                            hopeSpuLists.add(item)
                                        }
                                    }
                                    // The header's children change only when a hopeSpu section is
                                    // present in the response.
                                    addHopeSpu(hopeSpuLists)
                                }
                            }
                        }
                    }
                }
            }
            .doFinally {

            }
    }

    /**
     * 获取所有分类信息
     */
    fun doQueryCategoryTreeList():Single<CategoryTreeList>{
        return repo.doQueryCategoryTreeList(RequestCategoryTreeList().getRequestDataBean())
            .async()
            .doOnSuccess {

            }.doFinally {

            }
    }

    /**
     * 更新新品数据
     */
    private fun addHopeSpu(projectActivityLists: List<PageTemplateBean.BodyBean.DataFactoryListBean>?){
        // iterate over a copy, the title item may be removed below
        for (i in observableList.toList()){

            // Only the level-1 header is changed. For example, three products give it three
            // content children with positions 0, 1 and 2 and a count of 3 each.
            if (i.itemType== 0 && i is BaseHeadBean<*>){
                if (i.level==1){
                    // With a null or empty product list the header itself is removed, so the
                    // section is gone until addData adds it back.
                    if (projectActivityLists!=null && projectActivityLists.size>0){
                        // Old children are cleared before the new ones are added, and a
                        // RefreshAdapter event is posted on RxBus after the removal.
                        if (i.hasSubItem()){
                            i.subItems.clear()
                            RxBus.getDefault().post("RefreshAdapter")
                        }
                        for (index in projectActivityLists.indices){
                            val item = BaseContentBean<Any?>()
                            item.itemType = 1
                            // Each child gets span 6, its index and the total count, and carries
                            // the template entry itself in obj.
                            item.span = 6
                            item.position = index
                            item.count = projectActivityLists.size
                            item.isRightMargin = false
                            item.obj = projectActivityLists[index]
                            i.addSubItem(item)
                        }
                    }else{
                        //新品推荐
                        observableList.remove(i)
                    }

                }

            }

        }
    }

}
