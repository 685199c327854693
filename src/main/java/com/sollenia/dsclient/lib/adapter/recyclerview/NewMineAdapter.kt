/*
 * Binds AppListItemViewModel rows for a BaseQuickAdapter list. Each row gets the app name as text
 * and an icon loaded by Glide, and the divider line is hidden only on the final data row.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sollenia.dsclient.R
import com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel

class NewMineAdapter(layoutResId: Int,data: MutableList<AppListItemViewModel>) :
    BaseQuickAdapter<AppListItemViewModel, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: AppListItemViewModel) {
        // Hide the divider under the last item
        if(helper.adapterPosition-headerLayoutCount==data.size-1){
            helper.itemView.findViewById<View>(R.id.new_me_item_line).visibility=View.GONE
        }else{
            helper.itemView.findViewById<View>(R.id.new_me_item_line).visibility=View.VISIBLE
        }
        helper.setText(R.id.tv_new,item.appName)
        // The default portrait drawable covers both the loading state and a failed load.
        val options= RequestOptions()
            .placeholder(R.drawable.profile_portait_default)
            .error(R.drawable.profile_portait_default)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        // An exception thrown while starting the load is only printed; the name text has already
        // been set.
        try {
            Glide.with(mContext).load(item.iconSrc).apply(options).into(helper.getView<ImageView>(R.id.app_icon))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
