/*
 * Declares the views and variables of the coupon_code_detail_activity layout binding and the
 * static ways to obtain one. A concrete subclass supplies the view references through the
 * protected constructor and implements setVm and setPresenter, while the getters return whatever
 * was last stored. Callers use inflate to create the views or bind to wrap views already inflated
 * from the layout. Overloads without a DataBindingComponent use DataBindingUtil's default.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.sollenia.dsclient.viewmodel.PagedViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class CouponCodeDetailActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBarCode;
    @NonNull
    public final ImageView ivQrCode;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvBarCode;
    @NonNull
    public final TextView tvFullDiscount;

    @Bindable
    protected PagedViewModel mVm;
    @Bindable
    protected ListPresenter mPresenter;

    /**
     * The view arguments arrive already cast and are kept as public final fields, so each
     * reference is fixed for the binding's life.
     */
    protected CouponCodeDetailActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivBarCode
        , ImageView ivQrCode
        , SmartRefreshLayout refreshLayout
        , Toolbar toolbar
        , TextView tvBarCode
        , TextView tvFullDiscount
        ) {
        super(bindingComponent, root, localFieldCount);
        this.ivBarCode = ivBarCode;
        this.ivQrCode = ivQrCode;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.tvBarCode = tvBarCode;
        this.tvFullDiscount = tvFullDiscount;
    }
    /**
     * Implementations store the view model and schedule a rebind; getVm returns the stored field
     * at once, before that rebind runs.
     */
    public abstract void setVm(@Nullable PagedViewModel Vm);
    @Nullable
    public PagedViewModel getVm() {
        return mVm;
    }

    public abstract void setPresenter(@Nullable ListPresenter Presenter);
    @Nullable
    public ListPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static CouponCodeDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CouponCodeDetailActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil.inflate returns the binding type registered for
        // coupon_code_detail_activity.
        return (CouponCodeDetailActivityBinding) DataBindingUtil.inflate(inflater, R.layout.coupon_code_detail_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CouponCodeDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CouponCodeDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (CouponCodeDetailActivityBinding) DataBindingUtil.inflate(inflater, R.layout.coupon_code_detail_activity, null, false, bindingComponent);
    }

    public static CouponCodeDetailActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from coupon_code_detail_activity and casts the result to this
     * type.
     */
    public static CouponCodeDetailActivityBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (CouponCodeDetailActivityBinding)bind(bindingComponent, view, R.layout.coupon_code_detail_activity);
    }
}
