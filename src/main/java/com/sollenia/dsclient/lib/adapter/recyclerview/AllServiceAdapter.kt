/*
 * Binds each app entry of a user's app list to a row: the name text, an icon loaded by Glide with
 * a default image while waiting and on failure, and a mask view whose visibility depends on the
 * entry's authorization flag.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.text.TextUtils
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sollenia.dsclient.R
import com.sollenia.dsclient.model.data.AllAppListByUser

class AllServiceAdapter(layoutResId: Int, data: List<AllAppListByUser.BodyDTO>) :
    BaseQuickAdapter<AllAppListByUser.BodyDTO, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: AllAppListByUser.BodyDTO) {
        helper.setText(R.id.tv_new, item.appName)
        val options: RequestOptions = RequestOptions()
            .placeholder(R.drawable.profile_portait_default)//等待时的图片
            .error(R.drawable.profile_portait_default) //加载失败时的图片
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        Glide.with(mContext)
            .load(item.iconSrc)
            .apply(options)
            .into(helper.getView<ImageView>(R.id.app_icon))
        // The flag is upper-cased first, so "n" and "N" both take the first branch, which also
        // sets the coming-soon image on the mask; the two branches pass opposite values to
        // setGone.
        val upperCase = item.authFlag.uppercase()
        if (TextUtils.equals(upperCase, "N")) {
            helper.setGone(R.id.app_icon_mask, true)
            helper.setImageResource(R.id.app_icon_mask, R.mipmap.icon_coming_soon)
        } else {
            helper.setGone(R.id.app_icon_mask, false)
        }
    }
}
