/*
 * Declares the typed holder for the ji_fen_list_activity screen. Its public final fields are a
 * toolbar, a circular avatar, a top info layout with its title, number and RecyclerView, a
 * SmartRefreshLayout, two plain views vLin and vLins, and an included EmptyLayoutBinding. It has
 * two bindable variables, a PagedViewModel vm and a ListPresenter. Abstract setters leave their
 * handling to a subclass, and getters read them back. The static inflate and bind methods create
 * an instance from the layout id through ViewDataBinding, with the short overloads supplying the
 * default binding component.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.sollenia.dsclient.viewmodel.PagedViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class JiFenListActivityBinding extends ViewDataBinding {
    @Bindable
    protected PagedViewModel mVm;
    @Bindable
    protected ListPresenter mListPresenter;
    public final CircleImageView avatar;
    /**
     * A nested binding for the included empty layout, not a View; its own views are reached
     * through that binding's fields.
     */
    public final EmptyLayoutBinding includeView;
    public final RelativeLayout jifenTopInfoLayout;
    public final RecyclerView jifenTopInfoLayoutRecycleview;
    public final AppCompatTextView jifenTopInfoLayoutTitle;
    public final AppCompatTextView jifenTopInfoNumber;
    public final SmartRefreshLayout refreshLayout;
    public final Toolbar toolbar;
    /**
     * Plain View fields, usable only through View methods.
     */
    public final View vLin;
    public final View vLins;

    /**
     * Each argument is stored unchanged in the field of the same name, after ViewDataBinding is
     * set up with the root and local field count.
     */
    protected JiFenListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView avatar, EmptyLayoutBinding includeView, RelativeLayout jifenTopInfoLayout,
            RecyclerView jifenTopInfoLayoutRecycleview, AppCompatTextView jifenTopInfoLayoutTitle,
            AppCompatTextView jifenTopInfoNumber, SmartRefreshLayout refreshLayout, Toolbar toolbar,
            View vLin, View vLins) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.includeView = includeView;
        this.jifenTopInfoLayout = jifenTopInfoLayout;
        this.jifenTopInfoLayoutRecycleview = jifenTopInfoLayoutRecycleview;
        this.jifenTopInfoLayoutTitle = jifenTopInfoLayoutTitle;
        this.jifenTopInfoNumber = jifenTopInfoNumber;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.vLin = vLin;
        this.vLins = vLins;
    }
    /**
     * Abstract, so the subclass decides how a new vm reaches the views; getVm only returns the
     * stored reference.
     */
    public abstract void setVm(@Nullable PagedViewModel vm);
    @Nullable
    public PagedViewModel getVm() {
        return mVm;
    }
    /**
     * Same contract as setVm: the subclass stores the value and handles any rebind, and
     * getListPresenter returns it.
     */
    public abstract void setListPresenter(@Nullable ListPresenter listPresenter);
    @Nullable
    public ListPresenter getListPresenter() {
        return mListPresenter;
    }

    @NonNull
    public static JiFenListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static JiFenListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A parent with attachToRoot false lets the screen take the parent's layout params without
        // being added to it.
        return ViewDataBinding.<JiFenListActivityBinding>inflateInternal(inflater, R.layout.ji_fen_list_activity, root, attachToRoot, component);
    }
    @NonNull
    public static JiFenListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static JiFenListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent the root is neither attached nor given container layout params.
        return ViewDataBinding.<JiFenListActivityBinding>inflateInternal(inflater, R.layout.ji_fen_list_activity, null, false, component);
    }
    public static JiFenListActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static JiFenListActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout.
        return (JiFenListActivityBinding)bind(component, view, R.layout.ji_fen_list_activity);
    }
}
