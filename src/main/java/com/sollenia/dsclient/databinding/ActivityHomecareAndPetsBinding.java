/*
 * Abstract view binding for activity_homecare_and_pets: it keeps final references to fifteen
 * views, including a Banner, a SmartRefreshLayout, an InterceptScrollView and a CustomViewPager.
 * It also holds three bindable variables: a HomeAndPetsCareViewModel, a Presenter and a
 * ListPresenter. Setters are abstract and left to a subclass, and getters return the stored
 * fields. The static factories inflate or bind this layout, and the overloads without a component
 * pass DataBindingUtil's default one. Every path ends in a library call fixed to this layout id,
 * whose result is cast to this type.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.sollenia.dsclient.helper.presenter.Presenter;
import com.sollenia.dsclient.helper.weight.CustomViewPager;
import com.sollenia.dsclient.helper.weight.InterceptScrollView;
import com.sollenia.dsclient.view.home.viewmodel.HomeAndPetsCareViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.to.aboomy.banner.Banner;

public abstract class ActivityHomecareAndPetsBinding extends ViewDataBinding {

    /**
     * Bindable fields, so an implementing setter can raise a property-change event for each.
     */
    @Bindable
    protected HomeAndPetsCareViewModel mVm;
    @Bindable
    protected Presenter mPresenter;
    @Bindable
    protected ListPresenter mListPresenter;

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Banner banner;
    @NonNull
    public final RecyclerView goodsRecycler;
    @NonNull
    public final ImageView ivSubmit;
    @NonNull
    public final LinearLayout llHomeGoods;
    @NonNull
    public final LinearLayout llNewProducts;
    @NonNull
    public final RecyclerView newRecycler;
    @NonNull
    public final RelativeLayout overScrollLayout;
    @NonNull
    public final LinearLayout points;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout rvMeun;
    @NonNull
    public final InterceptScrollView scrollView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvServiceName;
    @NonNull
    public final CustomViewPager viewpager;

    /**
     * The fifteen views are assigned strictly by position. Several share a type (four
     * LinearLayouts and two RecyclerViews), so a subclass that passes them out of order still
     * compiles but wires the wrong views, for example with goodsRecycler and newRecycler swapped.
     * _localFieldCount goes to the base class as the number of observable fields the subclass
     * watches.
     */
    protected ActivityHomecareAndPetsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , Banner banner
        , RecyclerView goodsRecycler
        , ImageView ivSubmit
        , LinearLayout llHomeGoods
        , LinearLayout llNewProducts
        , RecyclerView newRecycler
        , RelativeLayout overScrollLayout
        , LinearLayout points
        , SmartRefreshLayout refreshLayout
        , LinearLayout rvMeun
        , InterceptScrollView scrollView
        , Toolbar toolbar
        , TextView tvServiceName
        , CustomViewPager viewpager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.banner = banner;
        this.goodsRecycler = goodsRecycler;
        this.ivSubmit = ivSubmit;
        this.llHomeGoods = llHomeGoods;
        this.llNewProducts = llNewProducts;
        this.newRecycler = newRecycler;
        this.overScrollLayout = overScrollLayout;
        this.points = points;
        this.refreshLayout = refreshLayout;
        this.rvMeun = rvMeun;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvServiceName = tvServiceName;
        this.viewpager = viewpager;
    }
    /**
     * Implementations decide whether a new value marks bindings dirty and triggers a rebind.
     */
    public abstract void setVm(@Nullable HomeAndPetsCareViewModel vm);
    public abstract void setPresenter(@Nullable Presenter presenter);
    public abstract void setListPresenter(@Nullable ListPresenter listPresenter);
    @Nullable
    public HomeAndPetsCareViewModel getVm() {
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
     * Inflates under root with the default component; when attachToRoot is false the root only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivityHomecareAndPetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHomecareAndPetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityHomecareAndPetsBinding)DataBindingUtil.<ActivityHomecareAndPetsBinding>inflate(inflater, R.layout.activity_homecare_and_pets, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHomecareAndPetsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and does not attach, so the caller must add the returned root view
     * to its hierarchy.
     */
    @NonNull
    public static ActivityHomecareAndPetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityHomecareAndPetsBinding)DataBindingUtil.<ActivityHomecareAndPetsBinding>inflate(inflater, R.layout.activity_homecare_and_pets, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ActivityHomecareAndPetsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from activity_homecare_and_pets for the cast to hold.
     */
    public static ActivityHomecareAndPetsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityHomecareAndPetsBinding)bind(bindingComponent, view, R.layout.activity_homecare_and_pets);
    }
}
