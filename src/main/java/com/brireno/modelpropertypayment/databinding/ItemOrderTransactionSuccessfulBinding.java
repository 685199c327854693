/*
 * Gives typed access to the icon, button, content and title views of the
 * item_order_transaction_successful layout. The constructor receives those views from the
 * subclass. The static factories either inflate R.layout.item_order_transaction_successful or wrap
 * a view already inflated from it. Each no-component overload supplies DataBindingUtil's default
 * component and forwards to its deprecated counterpart. That counterpart calls ViewDataBinding's
 * inflateInternal or bind.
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
 * Views of R.layout.item_order_transaction_successful that its callers use, and the variables they set.
 */
public abstract class ItemOrderTransactionSuccessfulBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvBtn;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The order of ivIcon, tvBtn, tvContent and tvTitle matches slots 1 to 4 in
   * ItemOrderTransactionSuccessfulBindingImpl.
   */
  protected ItemOrderTransactionSuccessfulBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivIcon,
      android.widget.TextView tvBtn,
      android.widget.TextView tvContent,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvBtn = tvBtn;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemOrderTransactionSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new view is added to root. When it is false, root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderTransactionSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated. The explicit component, which may be null, is passed to the binding.
    return ViewDataBinding.<ItemOrderTransactionSuccessfulBinding>inflateInternal(inflater, R.layout.item_order_transaction_successful, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderTransactionSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the root later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderTransactionSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null and false, inflateInternal neither attaches the view nor takes parameters from a
    // parent.
    return ViewDataBinding.<ItemOrderTransactionSuccessfulBinding>inflateInternal(inflater, R.layout.item_order_transaction_successful, null, false, component);
  }

  public static ItemOrderTransactionSuccessfulBinding bind(@NonNull View view) {
    // Wraps an existing item_order_transaction_successful hierarchy instead of inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderTransactionSuccessfulBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is given this layout's id.
    return (ItemOrderTransactionSuccessfulBinding)bind(component, view, R.layout.item_order_transaction_successful);
  }
}
