/*
 * Shows ShoppingMallBean entries as item_shopping_mall rows with the bean's name and a drawable
 * resource taken from img. setData replaces the whole list and rebinds every row. Row taps reach
 * the listener set by setItemOnClickListener, along with the bean and position.
 */
package com.sollenia.dsclient.lib.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollenia.dsclient.R
import com.sollenia.dsclient.model.data.ShoppingMallBean

class ShoppingMallAdapter(// 得到Context
    var mContext: Context
) : RecyclerView.Adapter<ShoppingMallHeader>() {
    private var mListener: ItemOnClickListener? = null
    var mData = ArrayList<ShoppingMallBean>()

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     *
     * recyclerview创建类  布局就是在这里起到作用
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShoppingMallHeader {

        // 通过LayoutInflater获取view
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_shopping_mall, parent, false)
        return ShoppingMallHeader(view)
    }

    override fun onBindViewHolder(header: ShoppingMallHeader, position: Int) {

        // 为TextView赋值
        header.getTextView().setText(mData.get(position).name)
        // img is used as a drawable resource id, so it must name an existing resource.
        header.getImageView().setImageResource(mData.get(position).img)
        // 如果设置了回调，则设置点击事件
        header.rootView?.let {
            it.setOnClickListener {
                if (mListener != null) {
                    // Does nothing when no listener has been set.
                    mListener!!.ItemOnClick(mData[position], position) }
            }
        }

    }

    fun setData(data: List<ShoppingMallBean>) {
        // Clearing first makes this a replace: 4 items then setData of 2 leaves 2, and an empty
        // list empties the view.
        this.mData.clear()
        mData.addAll(data)
        this.notifyDataSetChanged()
    }

    // 点击事件
    interface ItemOnClickListener {
        fun ItemOnClick(t: ShoppingMallBean, position: Int)
    }


    /**
     * 设置item点击事件
     */
    fun setItemOnClickListener(listener: ItemOnClickListener) {
        this.mListener = listener
    }

}
