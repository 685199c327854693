/*
 * A binding for item_all_service_content that exposes no views and no variables. It serves only to
 * inflate or attach that layout through ViewDataBinding, using DataBindingUtil's default component
 * unless a component is given.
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
 * Views of R.layout.item_all_service_content that its callers use, and the variables they set.
 */
public abstract class ItemAllServiceContentBinding extends ViewDataBinding {
  /**
   * Passes the component and root straight to ViewDataBinding, since there are no views to store.
   */
  protected ItemAllServiceContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAllServiceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllServiceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree stays detached.
    return ViewDataBinding.<ItemAllServiceContentBinding>inflateInternal(inflater, R.layout.item_all_service_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllServiceContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllServiceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no container layout parameters.
    return ViewDataBinding.<ItemAllServiceContentBinding>inflateInternal(inflater, R.layout.item_all_service_content, null, false, component);
  }

  public static ItemAllServiceContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllServiceContentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an already-inflated item_all_service_content, and the result is
    // narrowed to this type.
    return (ItemAllServiceContentBinding)bind(component, view, R.layout.item_all_service_content);
  }
}
