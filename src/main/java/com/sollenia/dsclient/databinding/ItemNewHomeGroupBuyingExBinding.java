/*
 * Provides typed creation and lookup for a binding of the item_new_home_group_buying_ex layout.
 * Each inflate overload ends in inflateInternal with this layout id, and each bind overload ends
 * in the static bind with the same id. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used. The class adds no fields, so callers get only
 * what ViewDataBinding offers.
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
 * Views of R.layout.item_new_home_group_buying_ex that its callers use, and the variables they set.
 */
public abstract class ItemNewHomeGroupBuyingExBinding extends ViewDataBinding {
  protected ItemNewHomeGroupBuyingExBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemNewHomeGroupBuyingExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewHomeGroupBuyingExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewHomeGroupBuyingExBinding>inflateInternal(inflater, R.layout.item_new_home_group_buying_ex, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewHomeGroupBuyingExBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewHomeGroupBuyingExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the caller must add the returned root to a parent itself.
    return ViewDataBinding.<ItemNewHomeGroupBuyingExBinding>inflateInternal(inflater, R.layout.item_new_home_group_buying_ex, null, false, component);
  }

  public static ItemNewHomeGroupBuyingExBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewHomeGroupBuyingExBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be this layout's root, or the cast throws.
    return (ItemNewHomeGroupBuyingExBinding)bind(component, view, R.layout.item_new_home_group_buying_ex);
  }
}
