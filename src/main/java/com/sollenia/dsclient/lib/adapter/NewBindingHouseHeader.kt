/*
 * Holds a photo cell's views: a delete button, the photo and an add-image button. Each getter runs
 * findViewById on rootView at every call, with no caching between calls.
 */
package com.sollenia.dsclient.lib.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.sollenia.dsclient.R

class NewBindingHouseHeader (view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The same view passed to the ViewHolder constructor.
     */
    var rootView: View = view
        get() {
            return field
        }

    /**
     * 删除按钮
     * @return
     */
    fun getDel(): ImageView {
        return rootView.findViewById(R.id.iv_del)
    }

    /**
     * 照片
     * @return
     */
    fun getPhoto(): ImageView {
        return rootView.findViewById(R.id.iv_photo)
    }

    /**
     * 添加照片
     * @return
     */
    fun getAddImg(): ImageView {
        return rootView.findViewById(R.id.iv_add_img)
    }

}
