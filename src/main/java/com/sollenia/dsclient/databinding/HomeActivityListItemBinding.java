/*
 * Abstract binding for home_activity_list_item, a list row built around a card. It exposes the
 * row's views as final fields and holds two bindable variables, an ActivityNewListItemViewModel
 * item and an ItemClickPresenter, whose setters the concrete subclass implements. Static inflate
 * and bind methods route through ViewDataBinding for R.layout.home_activity_list_item, using the
 * default DataBindingComponent unless one is given.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.weight.SDAvatarListLayout;
import com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter;
import com.sollenia.dsclient.view.home.viewmodel.ActivityNewListItemViewModel;

public abstract class HomeActivityListItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final TextView numberPeople;
    @NonNull
    public final SDAvatarListLayout picLayout;
    @NonNull
    public final ImageView rlActivity;
    /**
     * Written only by the subclass setters; the getters return the last stored values, which are
     * null until set.
     */
    @Bindable
    protected ActivityNewListItemViewModel mItem;
    @Bindable
    protected ItemClickPresenter mPresenter;

    /**
     * The subclass passes its views in exactly this order, cast from its bindings array; swapping
     * two arguments of the same type would assign views to the wrong fields.
     */
    protected HomeActivityListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardView, ImageView ivHead, TextView numberPeople, SDAvatarListLayout picLayout, ImageView rlActivity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.ivHead = ivHead;
        this.numberPeople = numberPeople;
        this.picLayout = picLayout;
        this.rlActivity = rlActivity;
    }
    /**
     * The implementation stores the item, sets dirty bit 0x2 and requests a rebind so the title
     * refreshes.
     */
    public abstract void setItem(@Nullable com.sollenia.dsclient.view.home.viewmodel.ActivityNewListItemViewModel Item);
    @Nullable
    public com.sollenia.dsclient.view.home.viewmodel.ActivityNewListItemViewModel getItem() {
        return mItem;
    }
    /**
     * The implementation stores the presenter and requests a rebind; clicks read it at click time.
     */
    public abstract void setPresenter(@Nullable com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter Presenter);
    @Nullable
    public com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static HomeActivityListItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeActivityListItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeActivityListItemBinding>inflateInternal(inflater, R.layout.home_activity_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static HomeActivityListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeActivityListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeActivityListItemBinding>inflateInternal(inflater, R.layout.home_activity_list_item, null, false, component);
    }
    /**
     * Attaches a binding to a view already inflated from home_activity_list_item.
     */
    public static HomeActivityListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeActivityListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeActivityListItemBinding)bind(component, view, R.layout.home_activity_list_item);
    }
}
