/*
 * Exposes the seven id-bearing views of R.layout.activity_property_payment as typed final fields,
 * and holds the screen's one bound variable, a PropertyPaymentActivity.ProxyClick. Callers get an
 * instance from the static inflate or bind methods, which all end in
 * ViewDataBinding.inflateInternal or bind with this layout id. The concrete subclass finds the
 * views and passes them to the constructor. Passing a click object to setClick is what makes the
 * subclass attach listeners to tvPay and nozd.
 */
package com.brireno.modelpropertypayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brireno.modelpropertypayment.R;

/**
 * Views of R.layout.activity_property_payment that its callers use, and the variables they set.
 */
public abstract class ActivityPropertyPaymentBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View litb;

  @NonNull
  public final android.view.View nozd;

  @NonNull
  public final android.widget.RelativeLayout rlContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMyHouse;

  @NonNull
  public final android.view.View titleBar;

  @NonNull
  public final android.widget.TextView tvPay;

  @NonNull
  public final android.widget.TextView tvTotalPrice1;

  @Bindable
  protected com.brireno.modelpropertypayment.ui.activity.PropertyPaymentActivity.ProxyClick mClick;

  /**
   * Receives views the subclass has already found and cast; _localFieldCount is the number of
   * observable fields to watch and goes to ViewDataBinding unchanged.
   */
  protected ActivityPropertyPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View litb,
      android.view.View nozd,
      android.widget.RelativeLayout rlContent,
      androidx.recyclerview.widget.RecyclerView rvMyHouse,
      android.view.View titleBar,
      android.widget.TextView tvPay,
      android.widget.TextView tvTotalPrice1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.litb = litb;
    this.nozd = nozd;
    this.rlContent = rlContent;
    this.rvMyHouse = rvMyHouse;
    this.titleBar = titleBar;
    this.tvPay = tvPay;
    this.tvTotalPrice1 = tvTotalPrice1;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind, so listeners
   * change on the next binding pass rather than during this call.
   */
  public abstract void setClick(@Nullable com.brireno.modelpropertypayment.ui.activity.PropertyPaymentActivity.ProxyClick click);

  @Nullable
  public com.brireno.modelpropertypayment.ui.activity.PropertyPaymentActivity.ProxyClick getClick() {
    // Null until setClick has been given a non-null value.
    return mClick;
  }

  @NonNull
  public static ActivityPropertyPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root only supplies layout parameters, as with
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPropertyPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPropertyPaymentBinding>inflateInternal(inflater, R.layout.activity_property_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPropertyPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPropertyPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityPropertyPaymentBinding>inflateInternal(inflater, R.layout.activity_property_payment, null, false, component);
  }

  public static ActivityPropertyPaymentBinding bind(@NonNull View view) {
    // The view passed must be the root of an inflated activity_property_payment layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPropertyPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPropertyPaymentBinding)bind(component, view, R.layout.activity_property_payment);
  }
}
