/*
 * Loads paged shop lists, shop link addresses and goods pages from UserRepository, each returned
 * as a Single that runs through async(). doQueryData fills the observable shopList, clearing it on
 * a refresh and appending on later pages. It sets hasFinish once the server reports no next page
 * and switches the inherited state between empty and content. doQueryShopUrl keeps two link
 * addresses chosen by relate type, and doGoodsData hands its result to DoGoodsDataSuccess.
 */
package com.sollenia.dsclient.view.home

import androidx.databinding.ObservableArrayList
import android.util.Log

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestBaseBean
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.model.data.BaseNetListDataBean
import com.sollenia.dsclient.model.data.BaseResponse
import com.sollenia.dsclient.model.data.RequestBean.RequestCommon
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.view.home.viewmodel.ShopBean
import com.sollenia.dsclient.view.home.viewmodel.ShopUrlBean
import com.sollenia.dsclient.viewmodel.PagedViewModel

import io.reactivex.Single

import javax.inject.Inject

class GuanJiaShopListViewModel @Inject constructor(private val repo: UserRepository) : PagedViewModel() {

    /**
     * Becomes true once a successful page reports no next page; doQueryData never sets it back to
     * false, even on a refresh.
     */
    var hasFinish = false
    /**
     * Holds ShopBean entries whose subItems are set from spuVoList, so each shop carries its goods
     * as child items.
     */
    val shopList = ObservableArrayList<MultiItemEntity>()
    var tempList = mutableListOf<ShopBean>()
    var shopUrlList = mutableListOf<ShopUrlBean>()
    /**
     * Set by doQueryShopUrl from the entry with relateType 5 and stays empty until that call
     * succeeds.
     */
    var shopUrl = ""
    /**
     * Set by doQueryShopUrl from the entry with relateType 2.
     */
    var shopGoodsUrl = ""

    fun doQueryData(data: Map<String, Any>, isRefresh: Boolean): Single<BaseNetListDataBean<Any>> {
        return repo.doQueryDataByPost("unionseller/doQueryShopPaginationC", getRequestBaseBean(data))
            .async()
            .doOnSuccess {
                    // The untyped body data is serialized back to JSON and then parsed into
                    // ShopBean objects.
                    val comment = com.google.gson.Gson().toJson(it.body.data)
                    Log.i("guanjiafuwu", comment)
                    // The clear runs before the status check, so a refresh whose response fails or
                    // is empty leaves the list empty.
                    if (isRefresh) {
                        shopList.clear()
                    }
                    tempList.clear()
                    // A success needs respCode 0 and non-null data; any other response shows the
                    // empty state.
                    if (it.head.respCode == 0 && it.body.data != null) {
                        if (!it.body.isHasNextPage) {
                            hasFinish = true
                        }
                        try {
                            val tempList: List<ShopBean> =
                                Gson().fromJson(comment, object : TypeToken<List<ShopBean>>() {}.type)
                            Log.i("s==", tempList.toString() + ".size")
                            if (tempList.isNotEmpty()) {
                                shopList.addAll(tempList)
                                // Every shop in the list, including shops from earlier pages, has
                                // subItems reassigned from spuVoList.
                                for (bainner in shopList) {
                                    if (bainner is ShopBean) {
                                        bainner.subItems = bainner.spuVoList
                                    }
                                }
                                state.hideEmpty()
                            } else {
                                // An empty page shows the empty state even when shops from earlier
                                // pages are still in shopList.
                                state.showEmpty(1)
                            }
                        } catch (e: Exception) {
                            Log.i("2", e.message)
                            state.showEmpty(1)
                            return@doOnSuccess
                        }
                    } else {
                        state.showEmpty(1)
                    }
                }
            .doOnError{
                // On error a refresh empties the list; a later page keeps the shops already shown.
                if (isRefresh) {
                    shopList.clear()
                }
                // The state is left unchanged while earlier shops remain.
                if (shopList.isEmpty()) {
                    state.showEmpty(1)
                }
            }
            .doFinally(DoQueryDataFinally)!!
    }

    /**
     * Posts a default RequestCommon body; shopUrl and shopGoodsUrl change only when this Single
     * succeeds.
     */
    fun doQueryShopUrl(): Single<BaseResponse> {
        return repo.doQueryDataByPostReturnBean(
            "unioncms/doQueryUrl",
            getRequestDataBean(
                RequestCommon()
            )
        )
            .async()
            .doOnSuccess {
                val comment = com.google.gson.Gson().toJson(it.body)
                val list: List<ShopUrlBean> =
                    Gson().fromJson(comment, object : TypeToken<List<ShopUrlBean>>() {}.type)

                // If several entries share a relate type, the last one wins; entries of other
                // types are skipped.
                list.forEach { bean ->
                    when (bean.relateType) {
                        2 ->
                        {
                            shopGoodsUrl = bean.url
                        }

                        5 ->
                        {
                            shopUrl = bean.url
                        }
                    }
                }
            }
    }

    /**
     * 获取商品信息
     */
    fun doGoodsData(data: Map<String, Any>): Single<BaseNetListDataBean<Any>> {
        // Neither shopList nor the state is touched here; handling the result is left to
        // DoGoodsDataSuccess and the subscriber.
        return repo.doQueryDataByPost("uniongoods/doQuerySpuPagination", getRequestBaseBean(data))
            .async()
            .doOnSuccess(DoGoodsDataSuccess)
    }
}
