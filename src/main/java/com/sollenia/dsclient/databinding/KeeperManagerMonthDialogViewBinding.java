/*
 * Typed entry point for keeper_manager_month_dialog_view, which exposes no views and no variables.
 * Its factories only inflate the layout or attach to an existing view, and the library builds the
 * concrete binding. Every overload ends in one of two calls, inflateInternal for new views and
 * bind for existing ones, with the default component filled in when none is given.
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
 * Views of R.layout.keeper_manager_month_dialog_view that its callers use, and the variables they set.
 */
public abstract class KeeperManagerMonthDialogViewBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight through; the concrete binding gives 0 because nothing is
   * observed.
   */
  protected KeeperManagerMonthDialogViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static KeeperManagerMonthDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeeperManagerMonthDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KeeperManagerMonthDialogViewBinding>inflateInternal(inflater, R.layout.keeper_manager_month_dialog_view, root, attachToRoot, component);
  }

  @NonNull
  public static KeeperManagerMonthDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeeperManagerMonthDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // wherever it is shown.
    return ViewDataBinding.<KeeperManagerMonthDialogViewBinding>inflateInternal(inflater, R.layout.keeper_manager_month_dialog_view, null, false, component);
  }

  public static KeeperManagerMonthDialogViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeeperManagerMonthDialogViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (KeeperManagerMonthDialogViewBinding)bind(component, view, R.layout.keeper_manager_month_dialog_view);
  }
}
