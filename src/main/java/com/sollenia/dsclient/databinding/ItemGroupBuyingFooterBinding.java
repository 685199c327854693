/*
 * Typed view holder for item_group_buying_footer. It exposes its one located view, ivFooter, and
 * static inflate and bind factories that go through ViewDataBinding. It declares no bindable
 * variable, so there is no setter to call after creation.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;

public abstract class ItemGroupBuyingFooterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFooter;

  /**
   * Stores ivFooter once; _localFieldCount is passed straight to the base class.
   */
  protected ItemGroupBuyingFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFooter = ivFooter;
  }

  /**
   * Uses the default component. With attachToRoot false, the caller adds the returned root to its
   * parent.
   */
  @NonNull
  public static ItemGroupBuyingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_group_buying_footer with a component the caller supplies.
   */
  @NonNull
  @Deprecated
  public static ItemGroupBuyingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupBuyingFooterBinding>inflateInternal(inflater, R.layout.item_group_buying_footer, root, attachToRoot, component);
  }

  /**
   * No parent is given, so no container layout parameters are applied at inflation.
   */
  @NonNull
  public static ItemGroupBuyingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupBuyingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupBuyingFooterBinding>inflateInternal(inflater, R.layout.item_group_buying_footer, null, false, component);
  }

  /**
   * For a view already inflated from item_group_buying_footer; delegates with the default
   * component.
   */
  @NonNull
  public static ItemGroupBuyingFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from item_group_buying_footer.
   */
  @NonNull
  @Deprecated
  public static ItemGroupBuyingFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGroupBuyingFooterBinding)bind(component, view, R.layout.item_group_buying_footer);
  }
}
