/*
 * Gives typed access to the single titled text view of the item_opinion_tip layout. The binding is
 * either inflated from R.layout.item_opinion_tip or attached to an existing view. The no-component
 * overloads add DataBindingUtil's default component and forward to the deprecated overloads. Those
 * then call inflateInternal or bind, which return the concrete binding.
 */
package com.brireno.modelpropertypayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brireno.modelpropertypayment.R;

/**
 * Views of R.layout.item_opinion_tip that its callers use, and the variables they set.
 */
public abstract class ItemOpinionTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Receives the view that the subclass located. The constructor stores it without any check.
   */
  protected ItemOpinionTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemOpinionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpinionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOpinionTipBinding>inflateInternal(inflater, R.layout.item_opinion_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOpinionTipBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent until the caller adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpinionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOpinionTipBinding>inflateInternal(inflater, R.layout.item_opinion_tip, null, false, component);
  }

  public static ItemOpinionTipBinding bind(@NonNull View view) {
    // Requires a view whose hierarchy came from item_opinion_tip.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOpinionTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the shared bind to this layout's binding type.
    return (ItemOpinionTipBinding)bind(component, view, R.layout.item_opinion_tip);
  }
}
