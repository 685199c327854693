/*
 * Gives typed access to the four text views of R.layout.item_bill_list_item, found by id. The
 * layout declares no variables, so the class only holds views. Instances come from the static
 * inflate or bind methods, which pass the layout id to ViewDataBinding; the concrete subclass then
 * fills these fields through the constructor.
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
 * Views of R.layout.item_bill_list_item that its callers use, and the variables they set.
 */
public abstract class ItemBillListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvHouseName;

  @NonNull
  public final android.widget.TextView tvMoney;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Views arrive already cast by the subclass, which passes 0 for _localFieldCount because nothing
   * observable is bound.
   */
  protected ItemBillListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvHouseName,
      android.widget.TextView tvMoney,
      android.widget.TextView tvTime,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHouseName = tvHouseName;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBillListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only lends layout parameters to
    // the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed through to ViewDataBinding untouched.
    return ViewDataBinding.<ItemBillListItemBinding>inflateInternal(inflater, R.layout.item_bill_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBillListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemBillListItemBinding>inflateInternal(inflater, R.layout.item_bill_list_item, null, false, component);
  }

  public static ItemBillListItemBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_bill_list_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBillListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBillListItemBinding)bind(component, view, R.layout.item_bill_list_item);
  }
}
