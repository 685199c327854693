/*
 * Fetches the user's coupons, filters them by tab type and turns them into bound list items.
 * doQueryCouponListByUserId returns a Single that does nothing until subscribed. On success it
 * converts the response data and filters it into couponLists, and addCoupon rebuilds
 * observableList from that. Failures and empty results clear both lists and show the empty state,
 * and startLoad/stopLoad wrap each subscription.
 */
package com.sollenia.dsclient.view.community.viewmodel

import androidx.databinding.ObservableArrayList
import android.text.TextUtils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.model.data.BaseNetListDataBean
import com.sollenia.dsclient.model.data.CouponListBean
import com.sollenia.dsclient.model.data.RequestBean.RequestCoupon
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.view.home.viewmodel.BaseContentBean
import com.sollenia.dsclient.viewmodel.PagedViewModel

import io.reactivex.Single

import javax.inject.Inject

class CardBagChildViewModel @Inject constructor(private val repo: UserRepository) : PagedViewModel() {

    val gson: Gson = Gson()
    val observableList = ObservableArrayList<BaseContentBean<CouponListBean>>()
    /**
     * Filtered coupons from the latest response; cleared before each refill, so results never
     * accumulate across calls.
     */
    var couponLists: ObservableArrayList<CouponListBean> = ObservableArrayList()



    /**
     * buySiteType picks the filter: "1" keeps unused, unexpired coupons, "2" keeps used or expired
     * ones, and any other value keeps none, ending in the empty state. It is not sent in the
     * request, whose body is built with no arguments.
     */
    fun doQueryCouponListByUserId(buySiteType: String): Single<BaseNetListDataBean<Any>> {
        val requestBean = RequestCoupon(RequestCoupon.Body())
        val requestData = getRequestDataBean(requestBean)

        return repo.doQueryCouponListByUserId(requestData)
                .async()
                .doOnSuccess { resp ->
                    if (resp.getHead().getRespCode() == 0) {
                        // The body data is untyped, so it is serialized back to JSON and parsed
                        // with a TypeToken to get a typed coupon list.
                        val coupons = gson.fromJson<List<CouponListBean>>(gson.toJson(resp.getBody().getData()),
                                object : TypeToken<ArrayList<CouponListBean>>() {}.getType())
                        if (!coupons.isEmpty()){
                            state.hideEmpty()
                            // Set before filtering, so it follows the server's page flag even if
                            // the filter removes every coupon.
                            loadMore.set(resp.getBody().isHasNextPage())
                            couponLists.clear()
                            when (buySiteType){
                                "1"->{
                                    for (data:CouponListBean in coupons){
                                        if (!TextUtils.equals(data.useStatus,"1")&&TextUtils.equals(data.isExpired,"false")){
                                            couponLists.add(data)
                                        }
                                    }
                                }
                                "2"->{
                                    for(data:CouponListBean in coupons){
                                        // A coupon that is unused and whose isExpired is neither
                                        // "true" nor "false" matches neither tab.
                                        if (TextUtils.equals(data.useStatus,"1")||TextUtils.equals(data.isExpired,"true")){
                                            couponLists.add(data)
                                        }
                                    }
                                }
                            }
                            if (couponLists.isNotEmpty()&&couponLists.size > 0){
                                addCoupon(couponLists)
                            }else{
                                couponLists.clear()
                                observableList.clear()
                                state.showEmpty(1)
                            }
                        }else{
                            couponLists.clear()
                            observableList.clear()
                            state.showEmpty(1)
                        }
                    } else {
                        // A non-zero response code shows the empty state but leaves both lists as
                        // they were.
                        state.showEmpty(1)
                    }
                }
                .doOnSubscribe {
                }
                .doOnError {
                    couponLists.clear()
                    observableList.clear()
                    state.showEmpty(1)
                }
                .doOnSubscribe {
                    startLoad()
                }
                .doAfterTerminate {
                    stopLoad()
                }
    }

    /**
     * Wraps each coupon with its index and the total count, so three coupons give positions 0, 1,
     * 2, each with count 3.
     */
    private fun addCoupon(couponLists:List<CouponListBean>){
        observableList.clear()
        var index=0
        while (index<couponLists.size) {
            val bean = BaseContentBean<CouponListBean>()
            bean.itemType = 1
            bean.span = 6
            bean.position = index
            bean.count = couponLists.size
            bean.isRightMargin = false
            bean.setObj(couponLists.get(index))
            observableList.add(bean)
            index++
        }
    }
}
