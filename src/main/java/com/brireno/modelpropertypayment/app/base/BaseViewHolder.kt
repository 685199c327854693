package com.brireno.modelpropertypayment.app.base

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A row holder whose binding is bound to the inflated row view.
 */
abstract class BaseViewHolder<T : ViewDataBinding>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding: T = DataBindingUtil.bind(itemView)!!
}
