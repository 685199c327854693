/*
 * Holds typed references to the views of the activity_payment_results layout and its one bindable
 * variable, a PaymentResultsActivity.ProxyClick, and supplies static factories that inflate or
 * bind that layout. Five fields are typed as plain View: bottomButton, includeFail,
 * includedSuccessful, includedSuccessfulList and titleBar. Callers get no subtype members through
 * them without a cast. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_payment_results, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.brireno.modelpropertypayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brireno.modelpropertypayment.R;
import com.brireno.modelpropertypayment.ui.activity.PaymentResultsActivity;

public abstract class ActivityPaymentResultsBinding extends ViewDataBinding {

    public final View bottomButton;

    public final Button golingqu;

    public final ImageView imageView;

    public final View includeFail;

    public final View includedSuccessful;

    public final View includedSuccessfulList;

    public final ImageView ivBg;

    public final RelativeLayout layXinfudian;

    public final LinearLayout llFeedback;

    public final TextView lqjfd;

    public final ConstraintLayout rlContent;

    public final View titleBar;

    public final TextView tvPaymentFailed;

    public final TextView wad;

    public final ImageView yaun;

    @Bindable
    protected PaymentResultsActivity.ProxyClick mClick;

    /**
     * Views are taken by position and kept for the binding's lifetime, so the argument order must
     * match the order a subclass passes them in.
     */
    protected ActivityPaymentResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View bottomButton, Button golingqu, ImageView imageView, View includeFail, View includedSuccessful,
        View includedSuccessfulList, ImageView ivBg, RelativeLayout layXinfudian, LinearLayout llFeedback,
        TextView lqjfd, ConstraintLayout rlContent, View titleBar, TextView tvPaymentFailed, TextView wad,
        ImageView yaun) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomButton = bottomButton;
        this.golingqu = golingqu;
        this.imageView = imageView;
        this.includeFail = includeFail;
        this.includedSuccessful = includedSuccessful;
        this.includedSuccessfulList = includedSuccessfulList;
        this.ivBg = ivBg;
        this.layXinfudian = layXinfudian;
        this.llFeedback = llFeedback;
        this.lqjfd = lqjfd;
        this.rlContent = rlContent;
        this.titleBar = titleBar;
        this.tvPaymentFailed = tvPaymentFailed;
        this.wad = wad;
        this.yaun = yaun;
    }

    /**
     * Implementations must write mClick, because getClick returns that field directly.
     */
    public abstract void setClick(@Nullable PaymentResultsActivity.ProxyClick click);

    /**
     * Returns the last handler stored, or null if none was set or null was set.
     */
    @Nullable
    public PaymentResultsActivity.ProxyClick getClick() {
        return mClick;
    }

    /**
     * With attachToRoot true the inflated view joins root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityPaymentResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPaymentResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPaymentResultsBinding>inflateInternal(inflater, R.layout.activity_payment_results, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ActivityPaymentResultsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPaymentResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPaymentResultsBinding>inflateInternal(inflater, R.layout.activity_payment_results, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_payment_results instead of creating one.
     */
    public static ActivityPaymentResultsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPaymentResultsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from activity_payment_results.
        return (ActivityPaymentResultsBinding)bind(component, view, R.layout.activity_payment_results);
    }
}
