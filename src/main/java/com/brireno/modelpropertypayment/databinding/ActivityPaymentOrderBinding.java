/*
 * Holds typed references to the views of the activity_payment_order layout, plus the layout's one
 * bindable variable, a PaymentOrderActivity.ProxyClick. It also offers static factories that
 * inflate or bind that layout. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_payment_order, so the concrete subclass the library
 * picks for that layout id is what callers get back. The protected constructor fills the view
 * fields once and they are never reassigned. The click handler lives in mClick, which is written
 * only through the abstract setClick and read back by getClick.
 */
package com.brireno.modelpropertypayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brireno.modelpropertypayment.R;
import com.brireno.modelpropertypayment.ui.activity.PaymentOrderActivity;

public abstract class ActivityPaymentOrderBinding extends ViewDataBinding {

    public final View bottomButton;

    public final LinearLayoutCompat clData;

    public final ConstraintLayout clTitle;

    public final ConstraintLayout clWatch;

    public final ConstraintLayout clZfb;

    public final CardView cvContent;

    public final CardView cvPayType;

    @NonNull
    public final ImageView imagj;

    public final ImageView ivAlipayIcon;

    public final ImageView ivDikou;

    public final ImageView ivTitleBg;

    public final ImageView ivWatch;

    public final ImageView ivWatchIcon;

    public final ImageView ivZfb;

    public final TextView jxfder;

    @NonNull
    public final CardView layXinfudian;

    @NonNull
    public final ConstraintLayout laydkjf;

    public final LinearLayout llFeedback;

    public final TextView orderdk;

    public final RelativeLayout rlToast;

    public final RecyclerView rvList;

    public final View titleBar;

    public final TextView tvPayTitle;

    public final TextView tvPaymentAmount;

    public final TextView tvTitleDetail;

    public final TextView tvToast;

    public final TextView tvTotalPayableAmount;

    @NonNull
    public final TextView tvXifnTitle;

    public final View viewOne;

    @NonNull
    public final View viewOne2;

    @Bindable
    protected PaymentOrderActivity.ProxyClick mClick;

    /**
     * Each view argument is taken by position, so the order here must match the order in which the
     * subclass passes them from its bindings array; _localFieldCount goes straight to
     * ViewDataBinding as the number of observable fields the binding tracks.
     */
    protected ActivityPaymentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View bottomButton, LinearLayoutCompat clData, ConstraintLayout clTitle, ConstraintLayout clWatch,
        ConstraintLayout clZfb, CardView cvContent, CardView cvPayType, ImageView imagj, ImageView ivAlipayIcon,
        ImageView ivDikou, ImageView ivTitleBg, ImageView ivWatch, ImageView ivWatchIcon, ImageView ivZfb,
        TextView jxfder, CardView layXinfudian, ConstraintLayout laydkjf, LinearLayout llFeedback, TextView orderdk,
        RelativeLayout rlToast, RecyclerView rvList, View titleBar, TextView tvPayTitle, TextView tvPaymentAmount,
        TextView tvTitleDetail, TextView tvToast, TextView tvTotalPayableAmount, TextView tvXifnTitle, View viewOne,
        View viewOne2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomButton = bottomButton;
        this.clData = clData;
        this.clTitle = clTitle;
        this.clWatch = clWatch;
        this.clZfb = clZfb;
        this.cvContent = cvContent;
        this.cvPayType = cvPayType;
        this.imagj = imagj;
        this.ivAlipayIcon = ivAlipayIcon;
        this.ivDikou = ivDikou;
        this.ivTitleBg = ivTitleBg;
        this.ivWatch = ivWatch;
        this.ivWatchIcon = ivWatchIcon;
        this.ivZfb = ivZfb;
        this.jxfder = jxfder;
        this.layXinfudian = layXinfudian;
        this.laydkjf = laydkjf;
        this.llFeedback = llFeedback;
        this.orderdk = orderdk;
        this.rlToast = rlToast;
        this.rvList = rvList;
        this.titleBar = titleBar;
        this.tvPayTitle = tvPayTitle;
        this.tvPaymentAmount = tvPaymentAmount;
        this.tvTitleDetail = tvTitleDetail;
        this.tvToast = tvToast;
        this.tvTotalPayableAmount = tvTotalPayableAmount;
        this.tvXifnTitle = tvXifnTitle;
        this.viewOne = viewOne;
        this.viewOne2 = viewOne2;
    }

    /**
     * Implementations must store the value in mClick, because getClick reads that field and
     * nothing else.
     */
    public abstract void setClick(@Nullable PaymentOrderActivity.ProxyClick click);

    /**
     * Returns whatever setClick last stored, or null if it was never called or was called with
     * null.
     */
    @Nullable
    public PaymentOrderActivity.ProxyClick getClick() {
        return mClick;
    }

    /**
     * Uses the library's default DataBindingComponent; with attachToRoot true the inflated layout
     * is added to root, and with false root only supplies layout parameters.
     */
    @NonNull
    public static ActivityPaymentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands the layout id and component to inflateInternal, which inflates activity_payment_order
     * and returns its binding typed as this class.
     */
    @NonNull
    @Deprecated
    public static ActivityPaymentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPaymentOrderBinding>inflateInternal(inflater, R.layout.activity_payment_order, root, attachToRoot, component);
    }

    /**
     * For a view that has no parent yet: delegates with a null root and attachToRoot false.
     */
    @NonNull
    public static ActivityPaymentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPaymentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPaymentOrderBinding>inflateInternal(inflater, R.layout.activity_payment_order, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_payment_order instead of inflating a new one.
     */
    public static ActivityPaymentOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPaymentOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view was inflated from activity_payment_order.
        return (ActivityPaymentOrderBinding)bind(component, view, R.layout.activity_payment_order);
    }
}
