/*
 * Gives typed access to the discount_zone_activity layout's views and holds three bindable values:
 * a DiscountZoneViewModel, a Presenter and a ListPresenter. The getters return the stored field
 * directly. The setters are abstract, so the implementing subclass decides which of them set dirty
 * flags and schedule a rebind. The static inflate and bind overloads all resolve through
 * DataBindingUtil with this layout id, using the default DataBindingComponent when none is passed.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.sollenia.dsclient.helper.presenter.Presenter;
import com.sollenia.dsclient.view.home.viewmodel.DiscountZoneViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class DiscountZoneActivityBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final RecyclerView contentRecycler;
    @NonNull
    public final ImageView ivTopBg;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final NestedScrollView scrollLayout;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected DiscountZoneViewModel mVm;
    @Bindable
    protected Presenter mPresenter;
    @Bindable
    protected ListPresenter mListPresenter;
    /**
     * Stores only the views; the three bindable fields stay null until a setter stores a value.
     */
    protected DiscountZoneActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, RecyclerView contentRecycler, ImageView ivTopBg
        , SmartRefreshLayout refreshLayout, NestedScrollView scrollLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentRecycler = contentRecycler;
        this.ivTopBg = ivTopBg;
        this.refreshLayout = refreshLayout;
        this.scrollLayout = scrollLayout;
        this.toolbar = toolbar;
    }
    /**
     * Abstract, so the subclass decides whether storing the vm also marks flags and requests a
     * rebind.
     */
    public abstract void setVm(@Nullable DiscountZoneViewModel vm);
    @Nullable
    public DiscountZoneViewModel getVm() {
        // Returns the stored field, or null before any setVm.
        return mVm;
    }
    /**
     * Abstract like setVm; the subclass alone determines whether this setter triggers a rebind.
     */
    public abstract void setPresenter(@Nullable Presenter presenter);
    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }
    /**
     * Abstract; in the subclass this is the one setter that drives the refresh layout binding.
     */
    public abstract void setListPresenter(@Nullable ListPresenter listPresenter);
    @Nullable
    public ListPresenter getListPresenter() {
        return mListPresenter;
    }
    @NonNull
    public static DiscountZoneActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and otherwise behaves as the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DiscountZoneActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated tree is added to root; root may be null when it is
        // false.
        return (DiscountZoneActivityBinding)DataBindingUtil.<DiscountZoneActivityBinding>inflate(inflater, com.sollenia.dsclient.R.layout.discount_zone_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DiscountZoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DiscountZoneActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return (DiscountZoneActivityBinding)DataBindingUtil.<DiscountZoneActivityBinding>inflate(inflater, com.sollenia.dsclient.R.layout.discount_zone_activity, null, false, bindingComponent);
    }
    public static DiscountZoneActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DiscountZoneActivityBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (DiscountZoneActivityBinding)bind(bindingComponent, view, com.sollenia.dsclient.R.layout.discount_zone_activity);
    }
}
