/*
 * Declares the view fields and bindable variables for the group-buying screen's layout, leaving
 * the setters to a concrete subclass. The static inflate and bind methods create or attach the
 * binding for one fixed layout resource through DataBindingUtil. The overloads without a component
 * pass DataBindingUtil's default one. Callers then set the view model, presenter and list
 * presenter, and reach the views through the public final fields.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.sollenia.dsclient.helper.presenter.Presenter;
import com.sollenia.dsclient.view.home.viewmodel.OptimizationGroupBuyingViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class OptimizationGroupbuyingActivityBinding extends ViewDataBinding {

    /**
     * Assigned only by the subclass setters; the getters return whatever was last set, which is
     * null until then.
     */
    @Bindable
    protected OptimizationGroupBuyingViewModel mVm;

    @Bindable
    protected Presenter mPresenter;

    @Bindable
    protected ListPresenter mListPresenter;

    /**
     * Fixed at construction; each must be the view of the declared type found at its slot in the
     * layout.
     */
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final RecyclerView contentRecycler;
    @NonNull
    public final ImageView ivSubmit;
    @NonNull
    public final ImageView ivTopBg;
    @NonNull
    public final RelativeLayout overScrollLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Passes the observable slot count to the base class and stores the views; it does no binding
     * itself.
     */
    protected OptimizationGroupbuyingActivityBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout appBar, RecyclerView contentRecycler, ImageView ivSubmit,
        ImageView ivTopBg, RelativeLayout overScrollLayout, SmartRefreshLayout refreshLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentRecycler = contentRecycler;
        this.ivSubmit = ivSubmit;
        this.ivTopBg = ivTopBg;
        this.overScrollLayout = overScrollLayout;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    public abstract void setVm(@Nullable OptimizationGroupBuyingViewModel vm);

    public abstract void setPresenter(@Nullable Presenter presenter);

    public abstract void setListPresenter(@Nullable ListPresenter listPresenter);

    @Nullable
    public OptimizationGroupBuyingViewModel getVm() {
        return mVm;
    }

    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    public ListPresenter getListPresenter() {
        return mListPresenter;
    }

    /**
     * Uses the parent for layout parameters, and attaches the root to it only when attachToRoot is
     * true.
     */
    @NonNull
    public static OptimizationGroupbuyingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflate overloads end here or in the two-argument form below, so every one uses the same
     * layout resource.
     */
    @NonNull
    public static OptimizationGroupbuyingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OptimizationGroupbuyingActivityBinding>inflate(inflater, R.layout.optimization_groupbuying_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OptimizationGroupbuyingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the root view is neither attached nor given parent layout parameters.
     */
    @NonNull
    public static OptimizationGroupbuyingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OptimizationGroupbuyingActivityBinding>inflate(inflater, R.layout.optimization_groupbuying_activity, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static OptimizationGroupbuyingActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view came from this layout resource, since ViewDataBinding.bind looks
     * up the binding by that layout id.
     */
    public static OptimizationGroupbuyingActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (OptimizationGroupbuyingActivityBinding)bind(bindingComponent, view, R.layout.optimization_groupbuying_activity);
    }
}
