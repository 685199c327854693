/*
 * Declares the binding type for the house_old_fragment layout. It holds that layout's views as
 * final fields, stores a view model and two presenters behind abstract setters, and offers static
 * inflate and bind entry points that go through DataBindingUtil. A concrete subclass fills the
 * view fields through the constructor and decides in its setters how new values reach the views.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.Bindable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

abstract public class HouseOldFragmentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    @NonNull
    public final android.widget.LinearLayout llStars;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout overScrollLayout;
    @NonNull
    public final android.widget.RatingBar ratingBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvAdvisory;
    @NonNull
    public final android.widget.TextView tvComplaints;
    @NonNull
    public final android.widget.ImageView tvHousePhone;
    @NonNull
    public final android.widget.ImageView tvHouseTeam;
    @NonNull
    public final android.widget.TextView tvPraise;
    @NonNull
    public final android.widget.TextView tvPropertyPayment;
    @NonNull
    public final android.widget.TextView tvPropertyRating;
    @NonNull
    public final android.widget.TextView tvSteward;
    /**
     * Written by the subclass setters; each getter below returns the last value set, null before
     * any setter runs.
     */
    @Bindable
    protected com.sollenia.dsclient.view.house.viewmodel.HouseViewModel mVm;
    @Bindable
    protected com.sollenia.dsclient.helper.presenter.Presenter mPresenterApp;
    @Bindable
    protected com.sollenia.dsclient.helper.presenter.ListPresenter mPresenter;

    /**
     * localFieldCount tells the base class how many observable objects the subclass tracks; each
     * view argument is stored as given, so callers must pass the views taken from the inflated
     * layout.
     */
    protected HouseOldFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , de.hdodenhof.circleimageview.CircleImageView avatar
        , android.widget.LinearLayout llStars
        , androidx.coordinatorlayout.widget.CoordinatorLayout overScrollLayout
        , android.widget.RatingBar ratingBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvAdvisory
        , android.widget.TextView tvComplaints
        , android.widget.ImageView tvHousePhone
        , android.widget.ImageView tvHouseTeam
        , android.widget.TextView tvPraise
        , android.widget.TextView tvPropertyPayment
        , android.widget.TextView tvPropertyRating
        , android.widget.TextView tvSteward
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.avatar = avatar;
        this.llStars = llStars;
        this.overScrollLayout = overScrollLayout;
        this.ratingBar = ratingBar;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvAdvisory = tvAdvisory;
        this.tvComplaints = tvComplaints;
        this.tvHousePhone = tvHousePhone;
        this.tvHouseTeam = tvHouseTeam;
        this.tvPraise = tvPraise;
        this.tvPropertyPayment = tvPropertyPayment;
        this.tvPropertyRating = tvPropertyRating;
        this.tvSteward = tvSteward;
    }
    /**
     * Abstract so the concrete binding decides how the value is stored and which views it
     * refreshes; getVm only reads the stored field.
     */
    public abstract void setVm(@Nullable com.sollenia.dsclient.view.house.viewmodel.HouseViewModel Vm);
    @Nullable
    public com.sollenia.dsclient.view.house.viewmodel.HouseViewModel getVm() {
        return mVm;
    }
    public abstract void setPresenterApp(@Nullable com.sollenia.dsclient.helper.presenter.Presenter PresenterApp);
    @Nullable
    public com.sollenia.dsclient.helper.presenter.Presenter getPresenterApp() {
        return mPresenterApp;
    }
    public abstract void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.ListPresenter Presenter);
    @Nullable
    public com.sollenia.dsclient.helper.presenter.ListPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Uses the default binding component; root supplies layout parameters and, when attachToRoot
     * is true, becomes the new view's parent.
     */
    @NonNull
    public static HouseOldFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HouseOldFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates house_old_fragment and returns the binding registered for that
        // layout, typed as this class.
        return androidx.databinding.DataBindingUtil.<HouseOldFragmentBinding>inflate(inflater, com.sollenia.dsclient.R.layout.house_old_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HouseOldFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the returned root view is detached and
     * has no parent layout parameters until it is added somewhere.
     */
    @NonNull
    public static HouseOldFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<HouseOldFragmentBinding>inflate(inflater, com.sollenia.dsclient.R.layout.house_old_fragment, null, false, bindingComponent);
    }
    public static HouseOldFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * view must be the root of an inflated house_old_fragment layout; the binding looked up for
     * that layout id is cast to this type.
     */
    public static HouseOldFragmentBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (HouseOldFragmentBinding)bind(bindingComponent, view, com.sollenia.dsclient.R.layout.house_old_fragment);
    }
}
