/*
 * Abstract binding for home_app_item, an app tile that exposes its icon ImageView and the TextView
 * that shows the app name. It holds an AppListItemViewModel item and an ItemClickPresenter as
 * bindable variables, whose setters the concrete subclass implements. Static inflate and bind
 * methods obtain the binding through ViewDataBinding for R.layout.home_app_item, using the default
 * DataBindingComponent when none is given.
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
import com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter;
import com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel;

public abstract class HomeAppItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView appIcon;
    @NonNull
    public final TextView tvNew;
    /**
     * Set only through the subclass setters; both are null until assigned.
     */
    @Bindable
    protected AppListItemViewModel mItem;
    @Bindable
    protected ItemClickPresenter mPresenter;

    /**
     * The argument order must match the subclass casts: bindings[1] is appIcon and bindings[2] is
     * tvNew.
     */
    protected HomeAppItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView appIcon, TextView tvNew) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appIcon = appIcon;
        this.tvNew = tvNew;
    }
    /**
     * The implementation sets dirty bit 0x2 and requests a rebind, which reloads the icon and the
     * name.
     */
    public abstract void setItem(@Nullable AppListItemViewModel Item);
    @Nullable
    public AppListItemViewModel getItem() {
        return mItem;
    }
    public abstract void setPresenter(@Nullable ItemClickPresenter Presenter);
    @Nullable
    public ItemClickPresenter getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static HomeAppItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeAppItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeAppItemBinding>inflateInternal(inflater, R.layout.home_app_item, root, attachToRoot, component);
    }
    @NonNull
    public static HomeAppItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeAppItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The tile is inflated without a parent and is not attached anywhere.
        return ViewDataBinding.<HomeAppItemBinding>inflateInternal(inflater, R.layout.home_app_item, null, false, component);
    }
    public static HomeAppItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeAppItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of an inflated home_app_item.
        return (HomeAppItemBinding)bind(component, view, R.layout.home_app_item);
    }
}
