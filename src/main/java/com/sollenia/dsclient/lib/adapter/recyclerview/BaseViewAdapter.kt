/*
 * Base for data-binding adapters backed by an ObservableList. It reports the list size, binds each
 * item and the shared presenter into the row's binding, then lets the optional decorator adjust
 * the row. Subclasses supply onCreateViewHolder.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView 适配器
 */
abstract class BaseViewAdapter<T>(context: Context, val list: ObservableList<T>)
    : RecyclerView.Adapter<BindingViewHolder<out ViewDataBinding>>() {
    var itemDecorator: ItemDecorator? = null
    protected val mLayoutInflater: LayoutInflater
    /**
     * The in-projection lets a presenter written for a supertype of T handle these items.
     */
    var itemPresenter: ItemClickPresenter<in T>? = null

    init {
        mLayoutInflater = LayoutInflater.from(context)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        // Variable ids 12 and 20 must match ids the item layout declares, or setVariable ignores
        // them; executePendingBindings applies them immediately instead of on the next frame.
        val `object` = list[position]
        // 绑定数据项与点击 presenter
        holder.binding.setVariable(12, `object`)
        holder.binding.setVariable(20, itemPresenter)
        holder.binding.executePendingBindings()
        // The decorator runs after binding, so its changes override the bound values.
        if (itemDecorator != null) {
            itemDecorator!!.decorator(holder, position, getItemViewType(position))
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun getItem(position: Int): T {
        return list[position]
    }
}
