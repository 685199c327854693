/*
 * Declares the view references and two bindable variables, a view model and a presenter, for the
 * property payment screen's layout. The setters are left to a concrete subclass. The static
 * inflate and bind overloads create or attach the binding for that one layout resource through
 * DataBindingUtil, passing the default component when none is given.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.Presenter;
import com.sollenia.dsclient.view.house.viewmodel.PropertyPaymentViewModel;

public abstract class PropertyPaymentActivityBinding extends ViewDataBinding {

    /**
     * Set only through the subclass setters, and null until assigned.
     */
    @Bindable
    protected PropertyPaymentViewModel mVm;

    @Bindable
    protected Presenter mPresenter;

    /**
     * Fixed at construction from the layout's views: a container and a tab layout alongside the
     * toolbar and five text views.
     */
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvDaiJiaoFee;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTextRight;
    @NonNull
    public final TextView tvTotalFee;
    @NonNull
    public final TextView tvWeiYueJin;

    /**
     * Passes the observable slot count up and stores the eight views in the order the subclass
     * supplies them.
     */
    protected PropertyPaymentActivityBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, FrameLayout container, TabLayout tabLayout, Toolbar toolbar,
        TextView tvDaiJiaoFee, TextView tvName, TextView tvTextRight, TextView tvTotalFee,
        TextView tvWeiYueJin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvDaiJiaoFee = tvDaiJiaoFee;
        this.tvName = tvName;
        this.tvTextRight = tvTextRight;
        this.tvTotalFee = tvTotalFee;
        this.tvWeiYueJin = tvWeiYueJin;
    }

    public abstract void setVm(@Nullable PropertyPaymentViewModel vm);

    public abstract void setPresenter(@Nullable Presenter presenter);

    @Nullable
    public PropertyPaymentViewModel getVm() {
        return mVm;
    }

    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * Uses the parent only for layout parameters unless attachToRoot is true.
     */
    @NonNull
    public static PropertyPaymentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PropertyPaymentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PropertyPaymentActivityBinding>inflate(inflater, R.layout.property_payment_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PropertyPaymentActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent, the root is not attached and gets no parent layout parameters.
     */
    @NonNull
    public static PropertyPaymentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PropertyPaymentActivityBinding>inflate(inflater, R.layout.property_payment_activity, null, false, bindingComponent);
    }

    public static PropertyPaymentActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from this layout resource.
     */
    public static PropertyPaymentActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (PropertyPaymentActivityBinding)bind(bindingComponent, view, R.layout.property_payment_activity);
    }
}
