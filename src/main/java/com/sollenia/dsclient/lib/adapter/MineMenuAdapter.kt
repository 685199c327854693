/*
 * Lists AppListItemViewModel entries in item_mine_menu rows, putting appName in the text view and
 * loading smallIconUrl into the icon through Glide with a default portrait image while loading and
 * on failure. New entries are only ever appended by addItems, which then rebinds all rows. Taps
 * are passed, with the item and its position, to an optional listener stored by
 * setItemOnClickListener.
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

class MineMenuAdapter(// 得到Context
    var mContext: Context) : RecyclerView.Adapter<MainMenuHeader>() {
    /**
     * Checked on each tap rather than at bind time, so replacing it affects rows already on
     * screen.
     */
    private var mListener: ItemOnClickListener? = null
    var mData = ArrayList<AppListItemViewModel>()
    /**
     * Single view type shared by every row, since getItemViewType returns it for all positions.
     */
    private val SM_VIEW = 2 // menu 样式

    override fun getItemCount(): Int {
        return mData.size
    }


    override fun getItemViewType(position: Int): Int {
        return SM_VIEW
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainMenuHeader {
        // 通过LayoutInflater获取view
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_mine_menu, parent, false)
        return MainMenuHeader(view)
    }


    @SuppressLint("RestrictedApi")
    override fun onBindViewHolder(holder: MainMenuHeader, position: Int) {

        // Indexes mData by the bound position, which RecyclerView keeps within getItemCount.
        holder.textView.text = mData[position].appName

        // Exceptions raised while setting up the Glide request are printed and the row keeps its
        // text; asynchronous load failures fall back to the error drawable.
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
            // A null listener makes the tap a no-op.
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
        // Existing items stay: with 2 items, addItems of 3 yields 5 rows, all rebound by
        // notifyDataSetChanged.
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
