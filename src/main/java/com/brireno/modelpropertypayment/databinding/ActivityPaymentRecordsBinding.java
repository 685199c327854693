/*
 * Holds typed references to the views of the activity_payment_records layout, including a
 * SmartRefreshLayout and a RecyclerView, plus the layout's one bindable variable, a
 * PaymentRecordsActivity.ProxyClick. The static inflate and bind overloads all funnel into the
 * ViewDataBinding helpers with R.layout.activity_payment_records; those without a component
 * argument supply DataBindingUtil.getDefaultComponent(). The constructor fixes the views, while
 * the handler is written through the abstract setClick and read back by getClick.
 */
package com.brireno.modelpropertypayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brireno.modelpropertypayment.R;
import com.brireno.modelpropertypayment.ui.activity.PaymentRecordsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityPaymentRecordsBinding extends ViewDataBinding {

    public final ConstraintLayout clContent;

    public final ImageView ivMore;

    public final LinearLayoutCompat llNoData;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView rvData;

    public final View titleBar;

    public final TextView tvTime;

    public final View view;

    @Bindable
    protected PaymentRecordsActivity.ProxyClick mClick;

    /**
     * Arguments are taken by position, so their order must match what the subclass passes from its
     * bindings array.
     */
    protected ActivityPaymentRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clContent, ImageView ivMore, LinearLayoutCompat llNoData, SmartRefreshLayout refreshLayout,
        RecyclerView rvData, View titleBar, TextView tvTime, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.ivMore = ivMore;
        this.llNoData = llNoData;
        this.refreshLayout = refreshLayout;
        this.rvData = rvData;
        this.titleBar = titleBar;
        this.tvTime = tvTime;
        this.view = view;
    }

    /**
     * Implementations must write mClick, the only field getClick returns.
     */
    public abstract void setClick(@Nullable PaymentRecordsActivity.ProxyClick click);

    /**
     * Returns the last handler stored, or null if none was ever set.
     */
    @Nullable
    public PaymentRecordsActivity.ProxyClick getClick() {
        return mClick;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityPaymentRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPaymentRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPaymentRecordsBinding>inflateInternal(inflater, R.layout.activity_payment_records, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ActivityPaymentRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPaymentRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPaymentRecordsBinding>inflateInternal(inflater, R.layout.activity_payment_records, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_payment_records instead of creating one.
     */
    public static ActivityPaymentRecordsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPaymentRecordsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view came from activity_payment_records.
        return (ActivityPaymentRecordsBinding)bind(component, view, R.layout.activity_payment_records);
    }
}
