/*
 * Binds app menu items to a grid of icons with names and an optional red dot. When more than seven
 * items are present, the first four use the large layout and large icon URL; otherwise every item
 * uses the small ones. getItemViewType and onBindViewHolder apply the same rule, so layout and
 * image match. Icons load through Glide, except for the item whose appCode is "more", which shows
 * a local image. Taps on the cell or its icon go to the registered listener with the item and
 * position.
 */
package com.sollenia.dsclient.lib.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.sollenia.dsclient.R
import com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel

class MainMenuAdapter(var mContext: Context) : RecyclerView.Adapter<MainMenuHeader>() {
    var mData: ArrayList<AppListItemViewModel> = arrayListOf()
    private val BIG_VIEW = 1
    private val SM_VIEW = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainMenuHeader {
        if (viewType == BIG_VIEW) {
            val view =
                LayoutInflater.from(mContext).inflate(R.layout.home_app_menu_big_item, parent, false)
            return MainMenuHeader(view)

        } else {
            val view = LayoutInflater.from(mContext).inflate(R.layout.home_app_menu_item, parent, false)
            return MainMenuHeader(view)

        }

    }

    override fun onBindViewHolder(holder: MainMenuHeader, position: Int) {
        // Uses the same size and position test as getItemViewType. With 8 items, positions 0–3
        // take bigIconUrl and 4–7 take smallIconUrl; with 7 items, all take smallIconUrl.
        val path = if (mData.size <= 7) {
            mData[position].smallIconUrl
        } else {
            if (position < 4) {
                mData[position].bigIconUrl
            } else {
                mData[position].smallIconUrl

            }
        }
        holder.textView.text = mData[position].appName
        val options = RequestOptions()
            .placeholder(R.drawable.profile_portait_default)
            .error(R.drawable.profile_portait_default)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        if (TextUtils.equals(mData[position].appCode, "more")){
            holder.icon.setImageResource(R.mipmap.icon_new_public_service)
        } else {
            try {
                Glide.with(mContext).load(path).apply(options).into(holder.icon)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        holder.itemView.setOnClickListener {
            // The item is read from mData when the tap happens, using the position captured at
            // bind time.
            mListener?.ItemOnClick(mData[position], position)
        }
        holder.icon.setOnClickListener {
            mListener?.ItemOnClick(mData[position], position)
        }
        if (mData[position].hasReadPoint) {
            holder.readPointView.visibility = View.VISIBLE
        } else {
            holder.readPointView.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (mData.size <= 7) {
            SM_VIEW

        } else {
            if (position < 4) {
                BIG_VIEW
            } else {
                SM_VIEW
            }

        }

    }

    fun addItems(items: MutableList<AppListItemViewModel>) {
        // Appends rather than replaces, so repeated calls accumulate items. Crossing from seven to
        // eight items also changes the view type of the first four.
        mData.addAll(items)
        notifyDataSetChanged()
    }

    private var mListener: ItemOnClickListener? = null

    fun setItemOnClickListener(listener: ItemOnClickListener) {
        this.mListener = listener
    }

    interface ItemOnClickListener {
        fun ItemOnClick(t: AppListItemViewModel, position: Int)
    }


}
