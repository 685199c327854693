/*
 * Shows pages of app shortcut grids in a ViewPager. setData stores a list of pages, and each page
 * is a list of items. instantiateItem builds a RecyclerView grid for each page: page 0 uses
 * MainMenuAdapter with a mixed-width layout, and later pages use MainSmallMenuAdapter with five
 * columns. Item clicks from each grid are passed on to the single listener registered with
 * setItemOnClickListener.
 */
package com.sollenia.dsclient.lib.adapter.viewpager

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import com.just.agentwebX5.LogUtils
import com.sollenia.dsclient.lib.adapter.MainMenuAdapter
import com.sollenia.dsclient.lib.adapter.MainSmallMenuAdapter
import com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel

class MainMenuPagerAdapter(context: Context) : PagerAdapter() {
    private var mListener: ItemOnClickListener? = null
    /**
     * Each entry is one ViewPager page; getCount is its size.
     */
    private val dataPageList: MutableList<List<AppListItemViewModel>> = arrayListOf()
    /**
     * Holds the RecyclerViews currently attached. They are added in instantiateItem and removed in
     * destroyItem.
     */
    var recyclerViews: MutableList<RecyclerView> = arrayListOf()
    var mContext = context

    override fun getCount(): Int = dataPageList.size

    /**
     * Marks every page as stale, so after setData calls notifyDataSetChanged, the ViewPager
     * destroys all pages and rebuilds them from the new data.
     */
    override fun getItemPosition(o: Any): Int = PagerAdapter.POSITION_NONE

    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view == o
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val btnData = dataPageList[position]
        var btnDataSize = btnData.size
        /**
         * 第一页：数量超过七个时前四个每个占25格（一行四个），
         * 其余每个占20格（一行五个）
         */
        if(position == 0) {
            val adapter = MainMenuAdapter(mContext)
            adapter.setItemOnClickListener(object : MainMenuAdapter.ItemOnClickListener{
                override fun ItemOnClick(t: AppListItemViewModel, position: Int) {
                    LogUtils.e("ItemOnClick", t.fileUrl)
                    mListener?.ItemOnClick(t, position)

                }
            })
            val gridLayoutManager = GridLayoutManager(mContext, 100) //100个格子，便于按25或20分配
            val recyclerView: RecyclerView = RecyclerView(mContext)
            recyclerView.layoutManager = gridLayoutManager
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(i: Int): Int {
                    // Example: with 9 items, items 0–3 each take 25 of 100 spans, giving a row of
                    // four, and items 4–8 take 20 each, giving rows of five. With 7 or fewer
                    // items, every item takes 20, so each row holds five.
                    if(i < 4 && btnDataSize  > 7) {
                        return 25
                    } else {
                        return 20
                    }
                }
            }
            recyclerView.adapter = adapter
            recyclerViews.add(recyclerView)

            //放到Adapter中set到页签上
            adapter.addItems(btnData.toMutableList())
            container.addView(recyclerView)
            return recyclerView
        } else if(position != 0) {

            val adapter = MainSmallMenuAdapter(mContext)
            adapter.setItemOnClickListener(object : MainSmallMenuAdapter.ItemOnClickListener{
                override fun ItemOnClick(t: AppListItemViewModel, position: Int) {
                    LogUtils.e("ItemOnClick", t.appName)
                    mListener?.ItemOnClick(t, position)

                }
            })

            // Every item takes 1 of the 5 spans, giving a fixed five-column grid.
            val gridLayoutManager = GridLayoutManager(mContext, 5)
            val recyclerView = RecyclerView(mContext)
            recyclerView.layoutManager = gridLayoutManager
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return 1
                }
            }
            recyclerView.adapter = adapter
            //放到Adapter中set到页签上
            adapter.addItems(btnData.toMutableList())
            recyclerViews.add(recyclerView)
            container.addView(recyclerView)
            return recyclerView
        }

        return TextView(mContext)
    }

    /**
     *  传值用的方法
     */
    fun setData(items: List<List<AppListItemViewModel>>) {
        // Replaces the pages instead of appending to them.
        dataPageList.clear()
        dataPageList.addAll(items)
        notifyDataSetChanged()
    }

    override fun destroyItem(container: ViewGroup, position: Int, objects: Any) {
        // Only RecyclerView pages are detached and removed from recyclerViews.
        if(objects is RecyclerView) {
            container.removeView(objects)
            recyclerViews.remove(objects)
        }
    }

    fun setItemOnClickListener(listener: ItemOnClickListener) {
        this.mListener = listener
    }

    interface ItemOnClickListener{
        fun ItemOnClick(t: AppListItemViewModel, position: Int)
    }
}
