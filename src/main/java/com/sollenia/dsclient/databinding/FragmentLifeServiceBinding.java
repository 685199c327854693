/*
 * Declares the typed binding for the fragment_life_service layout. It holds final references to
 * seven views and three bindable variables: view model, presenter and list presenter. Subclasses
 * assign the variables through the abstract setters. The static inflate and bind overloads go
 * through DataBindingUtil with that layout id, pass the default component when none is given, and
 * cast the result to this type.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.sollenia.dsclient.helper.presenter.Presenter;
import com.sollenia.dsclient.view.lifeservice.viewmodel.LifeServiceViewModel;

public abstract class FragmentLifeServiceBinding extends ViewDataBinding {

    /**
     * Each view reference is set once by the constructor from a slot that the subclass mapped.
     */
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final RelativeLayout rlShoppingCart;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final TextView tvCardNum;
    @NonNull
    public final ImageView tvShoppingCart;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Protected so that a subclass's setters can write these fields. Each getter returns the last
     * stored value, or null before any set.
     */
    @Bindable
    protected LifeServiceViewModel mVm;
    @Bindable
    protected Presenter mPresenter;
    @Bindable
    protected ListPresenter mListPresenter;

    /**
     * localFieldCount is the number of observed fields the subclass tracks; the implementation
     * passes 1.
     */
    protected FragmentLifeServiceBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        AppBarLayout appBar, RelativeLayout rlShoppingCart, SlidingTabLayout tabLayout, TextView tvCardNum,
        ImageView tvShoppingCart, TextView tvTitle, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.rlShoppingCart = rlShoppingCart;
        this.tabLayout = tabLayout;
        this.tvCardNum = tvCardNum;
        this.tvShoppingCart = tvShoppingCart;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    /**
     * Abstract, so each implementation decides whether setting a value also marks dirty bits and
     * requests a rebind.
     */
    public abstract void setVm(@Nullable LifeServiceViewModel Vm);
    @Nullable
    public LifeServiceViewModel getVm() {
        return mVm;
    }

    public abstract void setPresenter(@Nullable Presenter Presenter);
    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    public abstract void setListPresenter(@Nullable ListPresenter ListPresenter);
    @Nullable
    public ListPresenter getListPresenter() {
        return mListPresenter;
    }

    @NonNull
    public static FragmentLifeServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLifeServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to root only when attachToRoot is true. The cast relies on this layout id
        // producing a binding of this type.
        return (FragmentLifeServiceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_life_service, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLifeServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLifeServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent supplies layout params for
        // the root view.
        return (FragmentLifeServiceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_life_service, null, false, bindingComponent);
    }
    public static FragmentLifeServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLifeServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated; the cast relies on the view having come from
        // fragment_life_service.
        return (FragmentLifeServiceBinding)bind(bindingComponent, view, R.layout.fragment_life_service);
    }
}
