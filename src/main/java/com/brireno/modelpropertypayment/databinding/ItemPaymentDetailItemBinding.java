/*
 * Gives callers typed access to the three text views of the item_payment_detail_item layout,
 * either by inflating that layout or by wrapping a view already inflated from it. Every inflate
 * and bind overload ends in ViewDataBinding with this layout id. ItemPaymentDetailItemBindingImpl
 * finds the views and passes them in through the protected constructor.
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
 * Views of R.layout.item_payment_detail_item that its callers use, and the variables they set.
 */
public abstract class ItemPaymentDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The views must arrive in this order, because the subclass fills these parameters from fixed
   * slots of its bindings array. _localFieldCount is the number of observed fields, and the
   * subclass passes 0.
   */
  protected ItemPaymentDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvDate,
      android.widget.TextView tvPrice,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new root is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemPaymentDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentDetailItemBinding>inflateInternal(inflater, R.layout.item_payment_detail_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a parent itself.
   */
  @NonNull
  public static ItemPaymentDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentDetailItemBinding>inflateInternal(inflater, R.layout.item_payment_detail_item, null, false, component);
  }

  /**
   * Wraps an existing view rather than inflating a new one; the cast assumes the view was inflated
   * from item_payment_detail_item.
   */
  public static ItemPaymentDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPaymentDetailItemBinding)bind(component, view, R.layout.item_payment_detail_item);
  }
}
