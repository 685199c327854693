/*
 * Pages groups of app-menu items in a ViewPager and builds one RecyclerView grid for each page.
 * setData replaces the page list and notifies the pager. instantiateItem then makes a new grid
 * adapter for the requested page, fills it with that page's items and adds the RecyclerView to the
 * container, and destroyItem later removes it. A click inside any page goes through that page
 * adapter's listener to the single listener stored by setItemOnClickListener. The stored listener
 * is read when the click happens, so it can be set at any time.
 */
package com.sollenia.dsclient.lib.adapter.viewpager

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.just.agentwebX5.LogUtils
import com.sollenia.dsclient.lib.adapter.MineMenuAdapter
import com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel

/**
 * 应用菜单分页适配器，每页是一个网格列表
 */
class MineAppMenuPagerAdapter(context: Context) : PagerAdapter() {

    /**
     * Each element holds one page's items, and getCount returns the size of this list.
     */
    private val dataPageList: MutableList<List<AppListItemViewModel>> =ArrayList()
    var recyclerViews: MutableList<RecyclerView>
    var mContext:Context
    init {
        recyclerViews = mutableListOf()
        mContext = context
    }

    override fun getCount(): Int {
        return dataPageList.size
    }


    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the RecyclerView itself as the page key, so a view matches its
        // page only when it is that same object.
        return view == obj
    }


    override fun instantiateItem(container: ViewGroup, position: Int): Any {

      var dataTemp= dataPageList[position];

        var adapter = MineMenuAdapter(mContext)

        adapter.setItemOnClickListener(object : MineMenuAdapter.ItemOnClickListener {
            override fun ItemOnClick(t: AppListItemViewModel, position: Int) {
                LogUtils.e("ItemOnClick",t.appName)
                // The position passed on is the item's index inside this page's grid, not the page
                // index.
                mListener?.ItemOnClick(t, position) }
        })

        // The grid has 100 spans and every item takes 20 of them, so each row holds 5 items; a
        // page of 12 items fills 3 rows of 5, 5 and 2.
        val layoutManager = GridLayoutManager(mContext, 100)

        val recyclerView = RecyclerView(mContext)
        recyclerView.layoutManager = layoutManager

        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return  20
            }
        }
        recyclerView.adapter = adapter
        recyclerViews.add(recyclerView) //添加这个才能刷新recyclerView的数据

        adapter.addItems(dataTemp)
        container.addView(recyclerView)
        return recyclerView
    }


    fun setData(items: List<List<AppListItemViewModel>>) {
        dataPageList.clear()

        dataPageList.addAll(items)
        this.notifyDataSetChanged()
    }



    override fun destroyItem(container: ViewGroup, position: Int, objects: Any) {
        container.removeView(objects as View)
    }

    override fun getItemPosition(`object`: Any): Int {
        // Reporting every page as gone makes the pager destroy and re-create its pages after
        // setData, so the new items replace the old grids.
        return POSITION_NONE
    }

    //page点击事件
    interface ItemOnClickListener {
        fun ItemOnClick(t: AppListItemViewModel, position: Int)
    }

  private  var mListener: ItemOnClickListener?=null
    fun setItemOnClickListener(listener: ItemOnClickListener) {
        this.mListener = listener
    }


}
