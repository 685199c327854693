/*
 * Gives callers two ways to get the binding for R.layout.my_bill_vehicle_activity: inflate the
 * layout afresh, or bind a view tree that was already inflated from it. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the overload that takes one.
 * Those overloads hand the layout id to ViewDataBinding, which creates the concrete binding.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sollenia.dsclient.R;

/**
 * Views of R.layout.my_bill_vehicle_activity that its callers use, and the variables they set.
 */
public abstract class MyBillVehicleActivityBinding extends ViewDataBinding {
  /**
   * Declares no view fields or variables of its own and passes the local field count through
   * unchanged.
   */
  protected MyBillVehicleActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MyBillVehicleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyBillVehicleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyBillVehicleActivityBinding>inflateInternal(inflater, R.layout.my_bill_vehicle_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MyBillVehicleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyBillVehicleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated detached and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<MyBillVehicleActivityBinding>inflateInternal(inflater, R.layout.my_bill_vehicle_activity, null, false, component);
  }

  public static MyBillVehicleActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyBillVehicleActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, chooses the binding class, so the view must be the root of a
    // tree inflated from this layout.
    return (MyBillVehicleActivityBinding)bind(component, view, R.layout.my_bill_vehicle_activity);
  }
}
