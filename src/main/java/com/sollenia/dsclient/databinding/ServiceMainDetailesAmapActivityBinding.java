/*
 * Gives typed access to five views of the service_main_detailes_amap_activity layout, creating the
 * binding either by inflating that layout or by attaching to a view already inflated from it. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the same layout id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once by the protected
 * constructor, which the subclass calls with views it has already located.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;

/**
 * Abstract: ServiceMainDetailesAmapActivityBindingImpl locates the views and implements the
 * rebinding methods.
 */
public abstract class ServiceMainDetailesAmapActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout serviceDetaileAmapLayout;

  @NonNull
  public final RelativeLayout serviceDetaileAmapLayoutContainer;

  @NonNull
  public final RelativeLayout serviceDetaileBackRl;

  @NonNull
  public final RelativeLayout serviceDetaileGoAmapRl;

  @NonNull
  public final TextView serviceDetaileTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0, so no observable
   * fields are tracked.
   */
  protected ServiceMainDetailesAmapActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout serviceDetaileAmapLayout,
      RelativeLayout serviceDetaileAmapLayoutContainer, RelativeLayout serviceDetaileBackRl,
      RelativeLayout serviceDetaileGoAmapRl, TextView serviceDetaileTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceDetaileAmapLayout = serviceDetaileAmapLayout;
    this.serviceDetaileAmapLayoutContainer = serviceDetaileAmapLayoutContainer;
    this.serviceDetaileBackRl = serviceDetaileBackRl;
    this.serviceDetaileGoAmapRl = serviceDetaileGoAmapRl;
    this.serviceDetaileTitle = serviceDetaileTitle;
  }

  @NonNull
  public static ServiceMainDetailesAmapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent this resolves to the component overload below, which inflates with a null
    // root and attachToRoot false, so the returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceMainDetailesAmapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are forwarded unchanged; when attachToRoot is true the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceMainDetailesAmapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceMainDetailesAmapActivityBinding>inflateInternal(inflater, R.layout.service_main_detailes_amap_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ServiceMainDetailesAmapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceMainDetailesAmapActivityBinding>inflateInternal(inflater, R.layout.service_main_detailes_amap_activity, null, false, component);
  }

  public static ServiceMainDetailesAmapActivityBinding bind(@NonNull View view) {
    // The view must come from service_main_detailes_amap_activity, because the overload below
    // casts the result of bind for that layout id to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceMainDetailesAmapActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ServiceMainDetailesAmapActivityBinding)bind(component, view, R.layout.service_main_detailes_amap_activity);
  }
}
