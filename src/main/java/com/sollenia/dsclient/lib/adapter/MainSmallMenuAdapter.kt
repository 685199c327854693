/*
 * Shows AppListItemViewModel entries as home_app_menu_item rows, each with the app name and an
 * icon that Glide loads from smallIconUrl. The list only grows: addItems appends to mData and has
 * every row rebound. A row tap goes to the listener given to setItemOnClickListener, with the item
 * and its position. Every position reports the same view type, so all rows share one layout and
 * holder class.
 */
package com.sollenia.dsclient.lib.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.sollenia.dsclient.R
import com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel

class MainSmallMenuAdapter(// 得到Context
    var mContext: Context) : RecyclerView.Adapter<MainMenuHeader>() {
    /**
     * Null until setItemOnClickListener is called; the click lambda reads it at tap time, so a
     * listener set after rows are bound still receives taps.
     */
    private var mListener: ItemOnClickListener? = null
    /**
     * Public and mutable; editing it directly does not refresh the list until some notify call is
     * made.
     */
    var mData = ArrayList<AppListItemViewModel>()
    private val SM_VIEW = 2 // menu 样式

    override fun getItemCount(): Int {
        return mData.size
    }


    /**
     * Always 2, so onCreateViewHolder never needs to branch on viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return SM_VIEW
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainMenuHeader {
        // 通过LayoutInflater获取view
        val view = LayoutInflater.from(mContext).inflate(R.layout.home_app_menu_item, parent, false)
        return MainMenuHeader(view)
    }


    @SuppressLint("RestrictedApi")
    override fun onBindViewHolder(holder: MainMenuHeader, position: Int) {

        // position is below mData.size because getItemCount reports that size.
        holder.textView.text = mData[position].appName

        // The catch only covers errors thrown while building and starting the request; a failed
        // load later shows the error drawable instead.
        try {
            val options = RequestOptions()
                .placeholder(R.drawable.profile_portait_default)//加载中的默认图片
                .error(R.drawable.profile_portait_default)//加载失败的默认图片
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC) //自动缓存策略

            Glide.with(mContext)
                .load(mData[position].smallIconUrl)//资源路径，网络资源、文件、Uri、资源ID等
                .apply(options)//RequestOption对象
                .into(holder.icon)
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // 如果设置了回调，则设置点击事件
        holder.itemView.setOnClickListener {
            // Without a listener the row still takes the tap but nothing happens.
            if (mListener != null) {
                mListener!!.ItemOnClick(mData[position], position)
            }
        }
    }

    /**
     * 更新数据
     * @param items
     */
    fun addItems(items: List<AppListItemViewModel>) {
        // Appends without clearing: 3 items plus addItems of 2 gives a count of 5, and passing the
        // same list twice shows each entry twice.
        this.mData.addAll(items)
        this.notifyDataSetChanged()
    }

    // 点击事件
    interface ItemOnClickListener {
        fun ItemOnClick(t: AppListItemViewModel, position: Int)
    }

    /**
     * 设置item点击事件
     */
    fun setItemOnClickListener(listener: ItemOnClickListener) {
        this.mListener = listener
    }
}
