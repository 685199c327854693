/*
 * Turns a list of pages, each a list of app items, into ViewPager pages that each hold a
 * four-column RecyclerView grid. setData replaces the pages, and because getItemPosition answers
 * POSITION_NONE, the pager rebuilds every page on refresh. Each page creates its own
 * MineMenuAdapter, whose clicks are forwarded to this adapter's ItemOnClickListener. That listener
 * is read at click time, so it may be set after pages exist. recyclerViews holds the grids of the
 * currently instantiated pages.
 */
package com.sollenia.dsclient.lib.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.just.agentwebX5.LogUtils
import com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel

class HouseKeeperAppMenuPagerAdapter(context: Context) : PagerAdapter() {

    private val dataPageList = mutableListOf<List<AppListItemViewModel>>()

    override fun getCount(): Int {
        return dataPageList.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    var mContext: Context
    var recyclerViews = mutableListOf<RecyclerView>()


    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val listMenuItemData = dataPageList[position]
        val size = listMenuItemData.size
        val adapter = MineMenuAdapter(mContext)
        adapter.setItemOnClickListener(object : MineMenuAdapter.ItemOnClickListener {
            override fun ItemOnClick(t: AppListItemViewModel, position: Int) {
                LogUtils.e("ItemOnClick", t.appName)
                mListener?.ItemOnClick(t, position)
            }
        })
        // With 100 spans and each item taking 25, four items fit in each row.
        val mLayoutManager = GridLayoutManager(mContext, 100)
        val recyclerView = RecyclerView(mContext)
        recyclerView.layoutManager = mLayoutManager
        mLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return 25
            }
        }
        recyclerView.adapter = adapter
        recyclerViews.add(recyclerView)
        adapter.addItems(listMenuItemData)
        container.addView(recyclerView)
        // The returned view is itself the page key, which is what isViewFromObject compares
        // against.
        return recyclerView
    }


    fun setData(items: MutableList<List<AppListItemViewModel>>) {
        dataPageList.clear()
        dataPageList.addAll(items)
        notifyDataSetChanged()
    }


    override fun destroyItem(container: ViewGroup, position: Int, objects: Any) {
        container.removeView(objects as View)
        // Keeps recyclerViews limited to the pages the pager still holds.
        recyclerViews.remove(objects)
    }

    override fun getItemPosition(`object`: Any): Int {
        // Marks every page as changed, so notifyDataSetChanged destroys and reinstantiates the
        // pages instead of keeping stale grids.
        return POSITION_NONE
    }


    init {
        mContext = context
    }

    interface ItemOnClickListener {
        fun ItemOnClick(t: AppListItemViewModel, position: Int)
    }


    private var mListener: ItemOnClickListener? = null

    fun setItemOnClickListener(listener: ItemOnClickListener) {
        this.mListener = listener
    }


}
