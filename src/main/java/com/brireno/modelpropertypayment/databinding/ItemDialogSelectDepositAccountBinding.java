/*
 * Gives typed access to the three id-bearing views of R.layout.item_dialog_select_deposit_account:
 * an icon ImageView, a title TextView and a plain View named viewSelected. No variables are
 * declared in the layout. The static inflate and bind methods route through ViewDataBinding with
 * this layout id, and the concrete subclass fills the fields.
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
 * Views of R.layout.item_dialog_select_deposit_account that its callers use, and the variables they set.
 */
public abstract class ItemDialogSelectDepositAccountBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.view.View viewSelected;

  /**
   * Views arrive already cast by the subclass, in field order; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ItemDialogSelectDepositAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivIcon,
      android.widget.TextView tvTitle,
      android.view.View viewSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.viewSelected = viewSelected;
  }

  @NonNull
  public static ItemDialogSelectDepositAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogSelectDepositAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed through to ViewDataBinding untouched.
    return ViewDataBinding.<ItemDialogSelectDepositAccountBinding>inflateInternal(inflater, R.layout.item_dialog_select_deposit_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogSelectDepositAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogSelectDepositAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemDialogSelectDepositAccountBinding>inflateInternal(inflater, R.layout.item_dialog_select_deposit_account, null, false, component);
  }

  public static ItemDialogSelectDepositAccountBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_dialog_select_deposit_account layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogSelectDepositAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDialogSelectDepositAccountBinding)bind(component, view, R.layout.item_dialog_select_deposit_account);
  }
}
