/*
 * Keeps a row's ViewDataBinding on its holder and uses the binding's root view as the holder's
 * item view, so the binding stays reachable from the holder.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview.base;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Holds one row's data binding for {@link BaseRecyclerViewAdapter}. */
public class BaseDataBingViewHolder extends RecyclerView.ViewHolder {
    public ViewDataBinding binding;

    public BaseDataBingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
