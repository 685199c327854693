/*
 * A binding for item_all_service_header with no views or variables of its own. It exists so
 * callers can inflate that layout, or attach to an inflated one, through ViewDataBinding, with
 * DataBindingUtil's default component used when none is passed.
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
 * Views of R.layout.item_all_service_header that its callers use, and the variables they set.
 */
public abstract class ItemAllServiceHeaderBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, because there is no view to keep.
   */
  protected ItemAllServiceHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAllServiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllServiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the tree is added to it.
    return ViewDataBinding.<ItemAllServiceHeaderBinding>inflateInternal(inflater, R.layout.item_all_service_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllServiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllServiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ItemAllServiceHeaderBinding>inflateInternal(inflater, R.layout.item_all_service_header, null, false, component);
  }

  public static ItemAllServiceHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllServiceHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects an already-inflated item_all_service_header root, and narrows the library's generic
    // result.
    return (ItemAllServiceHeaderBinding)bind(component, view, R.layout.item_all_service_header);
  }
}
