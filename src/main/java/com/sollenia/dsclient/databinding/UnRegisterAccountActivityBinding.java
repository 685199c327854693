/*
 * Binds the un_register_account_activity layout and exposes its button and toolbar as fields.
 * Callers get an instance either by inflating the layout, attached to a parent or detached, or by
 * binding a view that already holds this layout. Each short overload fills in the default binding
 * component and forwards to the matching overload that takes one explicitly.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;

public abstract class UnRegisterAccountActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button llUnRegisterBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives the button and toolbar views already located in the tree and keeps them in final
   * fields. The base class records the component, the root and the local field count.
   */
  protected UnRegisterAccountActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button llUnRegisterBtn, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llUnRegisterBtn = llUnRegisterBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public static UnRegisterAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnRegisterAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UnRegisterAccountActivityBinding>inflateInternal(inflater, R.layout.un_register_account_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UnRegisterAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnRegisterAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<UnRegisterAccountActivityBinding>inflateInternal(inflater, R.layout.un_register_account_activity, null, false, component);
  }

  public static UnRegisterAccountActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnRegisterAccountActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UnRegisterAccountActivityBinding)bind(component, view, R.layout.un_register_account_activity);
  }
}
