/*
 * Loads paged shop lists and the shop and goods link addresses, and exposes the results through
 * observable fields as well as the returned Single. doQueryData parses each page into shopList and
 * sets the empty or non-empty display through state. doQueryShopUrl fills shopUrl and
 * shopGoodsUrl. doGoodsData passes the goods page through untouched. Nothing runs until a caller
 * subscribes.
 */
package com.sollenia.dsclient.view.home.viewmodel

import android.util.Log

import androidx.databinding.ObservableArrayList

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
import com.sollenia.dsclient.viewmodel.PagedViewModel

import io.reactivex.Single

import javax.inject.Inject

class GuanJiaShopListViewModel @Inject constructor(private val repo: UserRepository) :
    PagedViewModel() {

    /**
     * Becomes true on the first successful page whose body reports no next page, and nothing here
     * sets it back to false.
     */
    var hasFinish = false
    val shopList = ObservableArrayList<MultiItemEntity>()
    var tempList:MutableList<ShopBean> = ArrayList()
    var shopUrlList:MutableList<ShopUrlBean> = ArrayList()
    var shopUrl = ""     //店铺跳转链接
    var shopGoodsUrl = ""    //商品跳转链接

    fun doQueryData(data: Map<String, Any>, isRefresh: Boolean): Single<BaseNetListDataBean<Any>> {
        return repo.doQueryDataByPost("unionseller/doQueryShopPaginationC", data.getRequestBaseBean())
            .async()
            .doOnSuccess {
                // The page payload is turned back into JSON so it can be parsed below as a list of
                // ShopBean; the same string is logged.
                val dataJson  = Gson().toJson(it.body.data)
                Log.i("guanjiafuwu",dataJson)
                // Only a refresh starts the list over; otherwise each new page is appended to the
                // shops already shown.
                if (isRefresh){
                    shopList.clear()
                }
                tempList.clear()
                // The empty state shows for a non-zero respCode, null data, an empty list or a
                // parse failure; only a non-empty parsed page hides it.
                if (it.head.respCode == 0) {
                    if (it.body.data != null) {
                        if (!it.body.isHasNextPage) {
                            hasFinish = true
                        }
                        try {
                            // The TypeToken keeps the generic element type, so Gson builds
                            // ShopBean objects instead of maps.
                            val type = object : TypeToken<ArrayList<ShopBean>>() {}.type
                            val shops = Gson().fromJson<Any>(
                                dataJson,
                                type
                            ) as List<ShopBean>
                            Log.i("s==","$shops.size")
                            if (shops.isNotEmpty()){
                                shopList.addAll(shops)
                                // Walks the whole list, not just the new page, so every shop has
                                // its child items set to its spuVoList.
                                shopList.forEach { item ->
                                    if (item is ShopBean) {
                                        item.subItems = item.spuVoList
                                    }
                                }
                                state.hideEmpty()
                            }else{
                                state.showEmpty(1)
                            }
                        } catch (e: Exception) {
                            e.message?.let { message -> Log.i("2", message) }
                            state.showEmpty(1)
                        }
                    } else {
                        state.showEmpty(1)
                    }
                } else {
                    state.showEmpty(1)
                }

            }
            .doOnError {
                // A failed request empties the list even while paging, so earlier pages are
                // dropped as well.
                shopList.clear()
                state.showEmpty(1)
            }
            .doFinally {

            }


    }

    /**
     * 查询店铺和商品跳转地址
     *
     */
    fun doQueryShopUrl(): Single<BaseResponse> {
        return repo.doQueryDataByPostReturnBean("unioncms/doQueryUrl",RequestCommon().getRequestDataBean())
            .async()
            .doOnSuccess{
                val bodyJson = Gson().toJson(it.body)
                val type = object : TypeToken<ArrayList<ShopUrlBean>>() {}.type
                val shopUrlList = Gson().fromJson<Any>(bodyJson, type) as List<ShopUrlBean>
                shopUrlList.forEach{item ->
                    when(item.relateType){
                        5 ->{
                            shopUrl = item.url
                        }
                        2 ->{
                            shopGoodsUrl = item.url
                        }
                    }
                }
            }

    }

    /**
     * 查询商家的商品
     */
    fun doGoodsData(
        data: Map<String, Any>,

    ): Single<BaseNetListDataBean<Any>> {

        // The success hook does nothing, so callers read the goods data from the Single
        // themselves.
        return repo.doQueryDataByPost("uniongoods/doQuerySpuPagination", data.getRequestBaseBean())
            .async()
            .doOnSuccess {

            }

    }


}
