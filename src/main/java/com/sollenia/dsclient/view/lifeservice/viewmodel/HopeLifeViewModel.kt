/*
 * Loads the life page's content and paged product lists through UserRepository and fills
 * ObservableArrayLists that views can observe. doQueryPageTemplateList rebuilds the banner,
 * entrance and bottom commodity lists from template blocks, sorting them by templateCode. The
 * groupon and shelf queries use PagedViewModel's getPage(isRefresh) for the page, and call
 * startLoad on subscribe and stopLoad after termination. The shelf query keeps every loaded page
 * in spuPaginationBeanLists, and addGrouponPaginationClient turns that list into observableList.
 * Nothing is requested and no list changes until a caller subscribes to the returned Single.
 */
package com.sollenia.dsclient.view.lifeservice.viewmodel

import androidx.databinding.ObservableArrayList
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.model.data.BaseNetListDataBean
import com.sollenia.dsclient.model.data.CommodityMultipleItem
import com.sollenia.dsclient.model.data.GrouponPaginationClientBean
import com.sollenia.dsclient.model.data.MineCenterUrl
import com.sollenia.dsclient.model.data.PageTemplateBean
import com.sollenia.dsclient.model.data.RequestBean.RequestCommon
import com.sollenia.dsclient.model.data.RequestBean.RequestGroupBuying
import com.sollenia.dsclient.model.data.RequestBean.RequestPageTemplate
import com.sollenia.dsclient.model.data.RequestBean.RequestShelfSpuPaginationV2
import com.sollenia.dsclient.model.data.ShelfSpuPaginationBean
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.view.home.viewmodel.BaseContentBean
import com.sollenia.dsclient.viewmodel.PagedViewModel
import io.reactivex.Single
import javax.inject.Inject

/**
 * 生活页
 */
class HopeLifeViewModel@Inject constructor(
    private val repo: UserRepository,

    ) : PagedViewModel() {

    /**
     * The groupon and shelf queries use this to turn body.data, which is typed Any, back into JSON
     * and then parse it into a typed list.
     */
    val gson = Gson()
    /**
     * The four banner lists are filled in the same loop, so index i in titles, images, urls and
     * beans all comes from the same dataFactoryListBean.
     */
    val bannerTitleLists = ObservableArrayList<String>()
    val bannerImgList = ObservableArrayList<String>()
    val bannerUrlLists = ObservableArrayList<String>()
    val bannerBeanLists = ObservableArrayList<PageTemplateBean.BodyBean.DataFactoryListBean>()
    val entranceLists = ObservableArrayList<PageTemplateBean.BodyBean.DataFactoryListBean>()

    //底部团购商品集合
    val observableNewGroupList = ObservableArrayList<GrouponPaginationClientBean>()

    //底部商品集合
    val observableCommodityLists = ObservableArrayList<CommodityMultipleItem>()

    //底部商城集合
    val observableList = ObservableArrayList<BaseContentBean<ShelfSpuPaginationBean>>()
    /**
     * Holds all shelf pages loaded so far. A refresh empties it, a later page is appended, and it
     * is the source that observableList is rebuilt from.
     */
    var spuPaginationBeanLists = ObservableArrayList<ShelfSpuPaginationBean>()


    /**
     * This is set only from a lifeEntranceV6 block and is not cleared when the page template is
     * reloaded, so a response without that block keeps the earlier value.
     */
    private var observableRecommendBean: PageTemplateBean.BodyBean? = null
    fun getObservableRecommendBean(): PageTemplateBean.BodyBean? = observableRecommendBean
    fun setObservableRecommendBean(observableRecommendBean: PageTemplateBean.BodyBean?) {
        this.observableRecommendBean = observableRecommendBean
    }

    /**
     * The success and finally hooks are empty, so the MineCenterUrl is only passed through to the
     * subscriber.
     */
    fun getdoQueryH5Url(): Single<MineCenterUrl> {
        return async(repo.getdoQueryH5Url(getRequestDataBean(RequestCommon())))
            .doOnSuccess {
            }
            .doFinally {
            }
    }

    /**
     * 生活页Banner
     * 查询各种资源的列表
     */
    fun doQueryPageTemplateList(
        pageCode:String,
        projectId: String,
        templateCode: String
    ): Single<PageTemplateBean> {

        return async(repo.doQueryPageTemplateList(getRequestDataBean(
            RequestPageTemplate(RequestPageTemplate.Body(pageCode,projectId, templateCode))
        )))
            .doOnSuccess {
                // Every list is cleared before refilling so that repeated calls do not add
                // duplicates. observableRecommendBean is not part of this reset.
                bannerTitleLists.clear()
                bannerImgList.clear()
                bannerUrlLists.clear()
                bannerBeanLists.clear()
                entranceLists.clear()
                observableCommodityLists.clear()
                if (it.body.size > 0) {
                    // Blocks are handled in response order, and any templateCode not listed here
                    // is ignored.
                    it.body?.forEach {bodyBean ->
                        //轮播
                        if (bodyBean.templateCode == "lifeBannerV6") {
                            bodyBean.dataFactoryList?.forEach {dataFactoryListBean ->
                                bannerTitleLists.add(dataFactoryListBean.title)
                                bannerImgList.add(dataFactoryListBean.picFileUrl)
                                bannerUrlLists.add(dataFactoryListBean.h5Url)
                                bannerBeanLists.add(dataFactoryListBean)
                            }
                        } else if (bodyBean.templateCode == "lifeDiamondV6") {
                            //轮播下面的功能区
                            bodyBean.dataFactoryList?.forEach {
                                entranceLists.add(it)
                            }
                        } else if (bodyBean.templateCode == "lifeEntranceV6") {
                            //推荐服务
                            observableRecommendBean = bodyBean
                        } else if (bodyBean.templateCode == "lifeAdvertisingV6") {
                            //底部广告
                            if (bodyBean.dataFactoryList != null && bodyBean.dataFactoryList.size > 0) {
                                // Advertising blocks become item type 1 and goods blocks type 2,
                                // each only if its dataFactoryList has entries. An ad block
                                // followed by a goods block gives the items [1, 2] in that order.
                                observableCommodityLists.add(
                                    CommodityMultipleItem(
                                        1,
                                        bodyBean
                                    )
                                )
                            }
                        } else if (bodyBean.templateCode == "lifeGoodsV6") {
                            //底部四个集合
                            if (bodyBean.dataFactoryList != null && bodyBean.dataFactoryList.size > 0) {
                                observableCommodityLists.add(
                                    CommodityMultipleItem(
                                        2,
                                        bodyBean
                                    )
                                )
                            }
                        }
                    }
                }
            }
            .doFinally {

            }
    }


    /**
     * 团购列表v2
     */
    fun doQueryGrouponPaginationClientV2(
        projectId: String,
        type:String,
        isRefresh: Boolean
    ): Single<BaseNetListDataBean<Any>> {
        // The page comes from getPage(isRefresh). The "1", "10" and "asc" strings are sent as
        // fixed values on every call.
        return async(repo.doQueryGrouponPaginationClientV2(getRequestDataBean(
            RequestGroupBuying(
                RequestGroupBuying.Body(
                projectId, type,
                getPage(isRefresh),
                "1",
                "10",
                "asc"
                )
            )
        ))).doOnSuccess {
            // Only respCode 0 changes the list. Any other code leaves observableNewGroupList as it
            // was.
            if (it.head.respCode == 0) {
                // If parsing throws, the stack trace is printed and the clear below never runs, so
                // the old groupon list stays.
                try {
                    //通过对象的方式获取json，拼装key【Key round】(json格式正好没问题)
                    val bodyObject =
                        gson.fromJson<List<GrouponPaginationClientBean>>(
                            gson.toJson(it.body.data),
                            object :
                                TypeToken<ArrayList<GrouponPaginationClientBean>>() {}.type
                        )
                    // Each success replaces the whole groupon list, even when isRefresh is false,
                    // so pages are not accumulated here.
                    observableNewGroupList.clear()
                    observableNewGroupList.addAll(bodyObject)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }.doOnSubscribe {
        }.doOnError {

        }.doOnSubscribe {
            //loading->请求开始
            startLoad()
        }.doAfterTerminate {
            // This runs after either success or error and pairs with the startLoad call in
            // doOnSubscribe.
            stopLoad()
        }.doFinally {
        }
    }


    /**
     * 团购商品，場景條件分頁查詢列表（商城）
     */
    fun doQueryShelfSpuPagination(
        sceneCode: String,
        spuTypeList: List<String>,
        isRefresh: Boolean
    ): Single<BaseNetListDataBean<Any>> {
        // The body carries the scene code, the SPU types and the page number that getPage picks
        // from isRefresh.
        val dateV2 = RequestShelfSpuPaginationV2(
            RequestShelfSpuPaginationV2.Body(
                sceneCode,
                spuTypeList,
                getPage(isRefresh)
            )
        )
        return async(repo.doQueryShelfSpuPagination(getRequestDataBean(dateV2)))
            .doOnSuccess {

                // A non-zero respCode shows the empty state but leaves the lists already loaded in
                // place.
                if (it.head.respCode == 0) {
                    //通过对象的方式获取json，拼装key【Key round】
                    val bodyObject =
                        gson.fromJson<List<ShelfSpuPaginationBean>>(
                            gson.toJson(it.body.data),
                            object :
                                TypeToken<ArrayList<ShelfSpuPaginationBean>>() {}.type
                        )
                    // An empty page stops paging; it clears both lists and shows the empty state
                    // only on a refresh or when nothing has been loaded yet.
                    if (bodyObject.isNullOrEmpty()) {
                        loadMore.set(false)
                        // For example, if page 3 comes back empty with 20 items already loaded and
                        // isRefresh is false, only loadMore is switched off and the 20 items stay
                        // visible.
                        if (isRefresh || spuPaginationBeanLists.isEmpty()) {
                            spuPaginationBeanLists.clear()
                            observableList.clear()
                            state.showEmpty(1)
                        }
                    } else {
                        state.hideEmpty()
                        // loadMore follows the server's next-page flag when a page has items.
                        loadMore.set(it.body.isHasNextPage)
                        // A refresh replaces the list and any other page is appended. With 10
                        // items loaded, a further page of 10 makes 20, and observableList is
                        // rebuilt with 20 entries.
                        if (isRefresh) {
                            spuPaginationBeanLists.clear()
                        }
                        spuPaginationBeanLists.addAll(bodyObject)
                        // The whole accumulated list is passed on, so observableList is rebuilt
                        // from all pages every time rather than added to.
                        addGrouponPaginationClient(spuPaginationBeanLists)
                    }
                } else {
                    state.showEmpty(1)
                }
            }
            .doOnSubscribe {
            }
            .doOnError {
                // An error clears the lists and shows the empty state only when nothing has been
                // loaded yet. Pages already shown are kept.
                if (spuPaginationBeanLists.isNullOrEmpty() || spuPaginationBeanLists.size <= 0) {
                    //商城
                    spuPaginationBeanLists.clear()
                    observableList.clear()
                    state.showEmpty(1)
                }
            }
            .doOnSubscribe {
                startLoad()
            }
            .doAfterTerminate {
                stopLoad()
            }
    }

    /**
     * Wraps each SPU as a BaseContentBean with itemType 1 and span 3. position is the index and
     * count is the total size, so 4 items get positions 0 to 3, each with count 4.
     */
    private fun addGrouponPaginationClient(spuPaginationBeanLists: List<ShelfSpuPaginationBean>) {
        // Clearing first is needed because the caller passes the full accumulated list, not just
        // the new page.
        observableList.clear()
        spuPaginationBeanLists.forEachIndexed { index, spuBean ->
            val item = BaseContentBean<ShelfSpuPaginationBean>()
            item.itemType = 1
            item.span = 3
            item.position = index
            item.count = spuPaginationBeanLists.size
            item.isRightMargin = false
            item.obj = spuBean
            observableList.add(item)
        }
    }
}
