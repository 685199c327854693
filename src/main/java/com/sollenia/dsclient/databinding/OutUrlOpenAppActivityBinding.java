/*
 * Lets callers obtain the binding for R.layout.out_url_open_app_activity, either by inflating the
 * layout or by binding an existing root. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The overloads that take a component pass the layout id to
 * ViewDataBinding, which builds the concrete class.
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
 * Views of R.layout.out_url_open_app_activity that its callers use, and the variables they set.
 */
public abstract class OutUrlOpenAppActivityBinding extends ViewDataBinding {
  /**
   * Declares no views or variables of its own and only passes its arguments on to ViewDataBinding.
   */
  protected OutUrlOpenAppActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OutUrlOpenAppActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutUrlOpenAppActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root at once; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<OutUrlOpenAppActivityBinding>inflateInternal(inflater, R.layout.out_url_open_app_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OutUrlOpenAppActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutUrlOpenAppActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OutUrlOpenAppActivityBinding>inflateInternal(inflater, R.layout.out_url_open_app_activity, null, false, component);
  }

  public static OutUrlOpenAppActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OutUrlOpenAppActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built, so the view must be a root inflated from
    // this layout.
    return (OutUrlOpenAppActivityBinding)bind(component, view, R.layout.out_url_open_app_activity);
  }
}
