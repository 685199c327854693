/*
 * Holds five views from the change-phone success layout for its callers and offers static ways to
 * obtain a binding of it. The views are btnExit, toolbar, tvCardNum, tvName and tvPhone. A binding
 * is made by inflating the layout, with or without a parent, or by wrapping a view already
 * inflated from it. Each overload without a component passes DataBindingUtil's default component
 * to its deprecated twin, which uses ViewDataBinding to build the concrete subclass. No variables
 * are declared, so callers fill the views themselves.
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
 * Views of R.layout.activity_change_phone_success that its callers use, and the variables they set.
 */
public abstract class ActivityChangePhoneSuccessBinding extends ViewDataBinding {
  /**
   * These fields are final and set once by the constructor from views the subclass has found.
   */
  @NonNull
  public final android.widget.Button btnExit;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvCardNum;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPhone;

  /**
   * Parameter order must match the slot order of the subclass's bindings array, slots 1 to 5.
   */
  protected ActivityChangePhoneSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnExit,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvCardNum,
      android.widget.TextView tvName,
      android.widget.TextView tvPhone) {
    // The base class takes the component, root view and observed-field count before the view
    // fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExit = btnExit;
    this.toolbar = toolbar;
    this.tvCardNum = tvCardNum;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityChangePhoneSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. A given root still provides
    // layout parameters when it is not attached.
    return ViewDataBinding.<ActivityChangePhoneSuccessBinding>inflateInternal(inflater, R.layout.activity_change_phone_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePhoneSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, so the caller must place the returned root view.
    return ViewDataBinding.<ActivityChangePhoneSuccessBinding>inflateInternal(inflater, R.layout.activity_change_phone_success, null, false, component);
  }

  public static ActivityChangePhoneSuccessBinding bind(@NonNull View view) {
    // Delegates with the default component, as the inflate overloads without a component do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePhoneSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.activity_change_phone_success. The returned
    // binding is cast to this type.
    return (ActivityChangePhoneSuccessBinding)bind(component, view, R.layout.activity_change_phone_success);
  }
}
