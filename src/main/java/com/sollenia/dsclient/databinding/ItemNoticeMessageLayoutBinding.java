/*
 * Declares the typed view holder for the item_notice_message_layout row. It keeps the one id'd
 * view, ivRed, and two bindable variables: a click presenter and a NoticViewModel item. Their
 * setters are abstract, so a subclass decides how a change reaches the views. The static inflate
 * and bind methods build an instance by passing the layout id to ViewDataBinding, and the shorter
 * overloads only fill in the default binding component.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter;
import com.sollenia.dsclient.view.home.viewmodel.NoticViewModel;

public abstract class ItemNoticeMessageLayoutBinding extends ViewDataBinding {
    /**
     * Returned by getPresenter and written only by the subclass's setPresenter, which owns any
     * rebind logic.
     */
    @Bindable
    protected ItemClickPresenter mPresenter;
    @Bindable
    protected NoticViewModel mItem;
    public final ImageView ivRed;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and ivRed is the view the subclass
     * located, kept as a public final field.
     */
    protected ItemNoticeMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivRed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRed = ivRed;
    }
    public abstract void setPresenter(@Nullable ItemClickPresenter presenter);
    @Nullable
    public ItemClickPresenter getPresenter() {
        return mPresenter;
    }
    public abstract void setItem(@Nullable NoticViewModel item);
    @Nullable
    public NoticViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemNoticeMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNoticeMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A parent with attachToRoot false gives the row the parent's layout params without adding
        // it to the parent, which is what a RecyclerView row needs.
        return ViewDataBinding.<ItemNoticeMessageLayoutBinding>inflateInternal(inflater, R.layout.item_notice_message_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ItemNoticeMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNoticeMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the returned root gets no layout params from a container and is
        // not attached anywhere.
        return ViewDataBinding.<ItemNoticeMessageLayoutBinding>inflateInternal(inflater, R.layout.item_notice_message_layout, null, false, component);
    }
    public static ItemNoticeMessageLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNoticeMessageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated; the cast matches because the lookup is made
        // against this same layout id.
        return (ItemNoticeMessageLayoutBinding)bind(component, view, R.layout.item_notice_message_layout);
    }
}
