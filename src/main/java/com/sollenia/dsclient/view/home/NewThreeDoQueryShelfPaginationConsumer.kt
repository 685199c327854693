/*
 * Applies a successful shelf query to NewThreeHomeFragment: it rebuilds tabList and titleList with
 * one page per shelf, wraps them in a new CommunityAdapter, then 500 ms later binds it to the view
 * pager and tab layout and loads every child page.
 */
package com.sollenia.dsclient.view.home

import android.os.Handler
import com.google.gson.reflect.TypeToken
import com.sollenia.dsclient.lib.adapter.viewpager.CommunityAdapter
import com.sollenia.dsclient.model.data.BaseNetListDataBean
import com.sollenia.dsclient.model.data.ShelfPaginationBean
import io.reactivex.functions.Consumer

// 这是 com/sollenia/dsclient/view/home/NewThreeHomeFragment.kt 的补充部分，包含了匿名类的实现
class NewThreeDoQueryShelfPaginationConsumer(private val fragment: NewThreeHomeFragment) : Consumer<BaseNetListDataBean<Any>> {
    override fun accept(t: BaseNetListDataBean<Any>?) {
        // Only respCode 0 is handled; any other code leaves the current tabs as they are, and a
        // null response throws at t!!.
        when (t!!.head.respCode) {
            0 -> {
                fragment.tabList.clear()
                fragment.titleList = emptyList()
                val body = t.body
                // body.data is converted back to JSON and parsed again so the untyped data becomes
                // ShelfPaginationBean items, which keeps tab i and title i from the same shelf.
                fragment.gson.fromJson<List<ShelfPaginationBean>>(fragment.gson.toJson(body.data), object : TypeToken<ArrayList<ShelfPaginationBean>>() {}.type).forEach {
                    fragment.tabList.add(ShelfSpuPaginationChildFragment.newInstance(it.shelfId))
                    fragment.titleList += it.shelfName
                }

                fragment.communityAdapter = CommunityAdapter(fragment.fragmentManager!!, fragment.tabList, fragment.titleList)
                Handler().postDelayed({
                    fragment.mBinding.viewPager.adapter = fragment.communityAdapter
                    // With the limit set to the page count, for example 5 for five shelves, every
                    // page stays created while swiping.
                    fragment.mBinding.viewPager.offscreenPageLimit = fragment.tabList.size //预加载界面
                    fragment.mBinding.viewPager.setCurrentItem(fragment.mBinding.viewPager.currentItem)
                    fragment.mBinding.tabLayout.setViewPager(fragment.mBinding.viewPager)

                    // A child that is not a ShelfSpuPaginationChildFragment throws
                    // ClassCastException, which is caught here, so the children after it are not
                    // loaded.
                    try {
                        for (childFragment in fragment.communityAdapter.fragmentList) {
                            (childFragment as ShelfSpuPaginationChildFragment).loadData(true)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }, 500)
            }
        }
    }
}
