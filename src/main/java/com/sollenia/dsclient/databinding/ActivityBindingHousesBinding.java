/*
 * Holds six views from the house binding layout for its callers and offers static ways to obtain a
 * binding of it. The views are llGetFh, llGetXq, selectHouseBindLayoutBtn, toolbar, tvFh and tvXq.
 * A binding can come from inflating the layout, with or without a parent, or from wrapping a view
 * already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component to their deprecated twins, which go through ViewDataBinding to build the concrete
 * subclass. This class declares no variables, so callers work with the views directly.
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
 * Views of R.layout.activity_binding_houses that its callers use, and the variables they set.
 */
public abstract class ActivityBindingHousesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llGetFh;

  @NonNull
  public final android.widget.LinearLayout llGetXq;

  /**
   * Typed only as View, so callers reach it only through View methods unless they cast it.
   */
  @NonNull
  public final android.view.View selectHouseBindLayoutBtn;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvFh;

  @NonNull
  public final android.widget.TextView tvXq;

  /**
   * Receives the views already found by the subclass, in the order the subclass's bindings array
   * supplies them.
   */
  protected ActivityBindingHousesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llGetFh,
      android.widget.LinearLayout llGetXq,
      android.view.View selectHouseBindLayoutBtn,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvFh,
      android.widget.TextView tvXq) {
    // Stores the component, the root and the count of observed local fields in the base class
    // before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.llGetFh = llGetFh;
    this.llGetXq = llGetXq;
    this.selectHouseBindLayoutBtn = selectHouseBindLayoutBtn;
    this.toolbar = toolbar;
    this.tvFh = tvFh;
    this.tvXq = tvXq;
  }

  @NonNull
  public static ActivityBindingHousesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingHousesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view joins root. A non-null root still lends layout
    // parameters when the view is not attached.
    return ViewDataBinding.<ActivityBindingHousesBinding>inflateInternal(inflater, R.layout.activity_binding_houses, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindingHousesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingHousesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a container.
    return ViewDataBinding.<ActivityBindingHousesBinding>inflateInternal(inflater, R.layout.activity_binding_houses, null, false, component);
  }

  public static ActivityBindingHousesBinding bind(@NonNull View view) {
    // Uses the default component, the same choice the no-component inflate overloads make.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindingHousesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating one. The view should come from
    // R.layout.activity_binding_houses, since the result is cast to this type.
    return (ActivityBindingHousesBinding)bind(component, view, R.layout.activity_binding_houses);
  }
}
