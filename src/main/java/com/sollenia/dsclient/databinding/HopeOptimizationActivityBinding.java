/*
 * Defines the typed handle for the hope_optimization_activity layout. It exposes each named view
 * of that layout as a final field. It also holds three bindable variables (a view model, a click
 * presenter and a list presenter), which a concrete subclass must accept through the abstract
 * setters. The static inflate and bind methods build an instance in one of two ways: by inflating
 * the layout resource, or by attaching to a view already inflated from it. When no
 * DataBindingComponent is passed, they use the default one from DataBindingUtil. The getters only
 * return what was last set, so they give null until the matching setter has run.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.Bindable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.sollenia.dsclient.helper.presenter.Presenter;
import com.sollenia.dsclient.view.home.viewmodel.HopeOptimizationViewModel;

/**
 * Abstract so that the subclass owns dirty tracking and the actual view updates; this class only
 * stores references and offers the factory methods.
 */
public abstract class HopeOptimizationActivityBinding extends androidx.databinding.ViewDataBinding {

    /**
     * mVm, mPresenter and mListPresenter are written by the subclass setters and read back by the
     * getters below; each stays null until set.
     */
    @Bindable
    protected HopeOptimizationViewModel mVm;
    @Bindable
    protected Presenter mPresenter;
    @Bindable
    protected ListPresenter mListPresenter;

    /**
     * Every view field is assigned exactly once in the constructor and never changes afterwards,
     * so holding these references for the life of the binding is fine.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final com.youth.banner.Banner banners;
    @NonNull
    public final android.widget.LinearLayout containerTop;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView contentRecycler;
    @NonNull
    public final android.widget.ImageView ivAppLeft;
    @NonNull
    public final android.widget.ImageView ivAppRight;
    @NonNull
    public final android.widget.ImageView ivSubmit;
    @NonNull
    public final android.widget.ImageView ivTopBg;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.RelativeLayout overScrollLayout;
    @NonNull
    public final com.sollenia.dsclient.helper.weight.BetterRecyclerView recyclerViewApp;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.sollenia.dsclient.helper.weight.InterceptScrollView scrollView;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.sollenia.dsclient.helper.weight.AutofitViewPager viewPager;
    @NonNull
    public final android.view.View viewPlace;
    /**
     * _localFieldCount tells the ViewDataBinding base how many observable fields the subclass
     * watches. The view arguments must arrive in exactly this order from the subclass constructor,
     * so changing the parameter list means changing that call as well.
     */
    protected HopeOptimizationActivityBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , com.youth.banner.Banner banners
        , android.widget.LinearLayout containerTop
        , androidx.recyclerview.widget.RecyclerView contentRecycler
        , android.widget.ImageView ivAppLeft
        , android.widget.ImageView ivAppRight
        , android.widget.ImageView ivSubmit
        , android.widget.ImageView ivTopBg
        , android.widget.LinearLayout llContent
        , android.widget.RelativeLayout overScrollLayout
        , com.sollenia.dsclient.helper.weight.BetterRecyclerView recyclerViewApp
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , com.sollenia.dsclient.helper.weight.InterceptScrollView scrollView
        , com.flyco.tablayout.SlidingTabLayout tabLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , com.sollenia.dsclient.helper.weight.AutofitViewPager viewPager
        , android.view.View viewPlace
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.banners = banners;
        this.containerTop = containerTop;
        this.contentRecycler = contentRecycler;
        this.ivAppLeft = ivAppLeft;
        this.ivAppRight = ivAppRight;
        this.ivSubmit = ivSubmit;
        this.ivTopBg = ivTopBg;
        this.llContent = llContent;
        this.overScrollLayout = overScrollLayout;
        this.recyclerViewApp = recyclerViewApp;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
        this.viewPlace = viewPlace;
    }
    /**
     * Abstract so the implementation can also mark itself dirty and request a rebind; null is
     * accepted for each variable.
     */
    public abstract void setVm(@Nullable com.sollenia.dsclient.view.home.viewmodel.HopeOptimizationViewModel Vm);
    @Nullable
    public HopeOptimizationViewModel getVm() {
        return mVm;
    }
    public abstract void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.Presenter Presenter);
    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }
    public abstract void setListPresenter(@Nullable com.sollenia.dsclient.helper.presenter.ListPresenter ListPresenter);
    @Nullable
    public ListPresenter getListPresenter() {
        return mListPresenter;
    }
    /**
     * Fills in DataBindingUtil.getDefaultComponent() and defers to the four-argument overload.
     */
    @NonNull
    public static HopeOptimizationActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * root may be null; with a non-null root and attachToRoot true, LayoutInflater adds the new
     * hierarchy to root right away.
     */
    @NonNull
    public static HopeOptimizationActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<HopeOptimizationActivityBinding>inflate(inflater, com.sollenia.dsclient.R.layout.hope_optimization_activity, root, attachToRoot, bindingComponent);
    }
    /**
     * Routes through the two-argument overload, which inflates with no parent and attachToRoot
     * false.
     */
    @NonNull
    public static HopeOptimizationActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Because no parent is given, the caller must add the returned root view to a hierarchy
     * itself.
     */
    @NonNull
    public static HopeOptimizationActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<HopeOptimizationActivityBinding>inflate(inflater, com.sollenia.dsclient.R.layout.hope_optimization_activity, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated instead of inflating a new one, using the default
     * component.
     */
    public static HopeOptimizationActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id is passed so the base looks up the binding for that layout; the cast assumes
     * the view really came from hope_optimization_activity.
     */
    public static HopeOptimizationActivityBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (HopeOptimizationActivityBinding)bind(bindingComponent, view, com.sollenia.dsclient.R.layout.hope_optimization_activity);
    }
}
