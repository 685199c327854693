/*
 * Declares the typed view fields a caller reads after inflating or binding the activity_my_phone
 * layout, and the static factories that create it. Every inflate overload ends in inflateInternal
 * with R.layout.activity_my_phone, and every bind overload ends in the base class's bind with that
 * same id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * on.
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
 * Views of R.layout.activity_my_phone that its callers use, and the variables they set.
 */
public abstract class ActivityMyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvBack;

  @NonNull
  public final android.widget.TextView tvChangePhone;

  @NonNull
  public final android.widget.TextView tvPhone;

  /**
   * The subclass supplies the views in declaration order. The fields are final, so each view found
   * at construction stays for the binding's life.
   */
  protected ActivityMyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvBack,
      android.widget.TextView tvChangePhone,
      android.widget.TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.tvChangePhone = tvChangePhone;
    this.tvPhone = tvPhone;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters, and a null root supplies none.
   */
  @NonNull
  public static ActivityMyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPhoneBinding>inflateInternal(inflater, R.layout.activity_my_phone, root, attachToRoot, component);
  }

  /**
   * Behaves like a null root with attachToRoot false, so the returned tree has no parent.
   */
  @NonNull
  public static ActivityMyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPhoneBinding>inflateInternal(inflater, R.layout.activity_my_phone, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated activity_my_phone tree. The default
   * component is forwarded.
   */
  public static ActivityMyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base class's bind result is cast to this type. The component stays typed as Object here,
   * matching the other deprecated overload.
   */
  @Deprecated
  public static ActivityMyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyPhoneBinding)bind(component, view, R.layout.activity_my_phone);
  }
}
