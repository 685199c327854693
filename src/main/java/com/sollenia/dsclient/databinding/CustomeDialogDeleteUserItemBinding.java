/*
 * Produces the data binding for the custome_dialog_delete_user_item layout, either by inflating
 * the layout or by wrapping a view that already came from it. Every overload that lacks a
 * component argument looks up DataBindingUtil's default component and delegates to its counterpart
 * that accepts one. The binding declares no view fields or variables, so it gives access to the
 * layout's root view alone.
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
 * Views of R.layout.custome_dialog_delete_user_item that its callers use, and the variables they set.
 */
public abstract class CustomeDialogDeleteUserItemBinding extends ViewDataBinding {
  protected CustomeDialogDeleteUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomeDialogDeleteUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegating keeps the parent and the attach choice unchanged; only the component is filled
    // in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomeDialogDeleteUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomeDialogDeleteUserItemBinding>inflateInternal(inflater, R.layout.custome_dialog_delete_user_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomeDialogDeleteUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomeDialogDeleteUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false leaves the view detached and without parent layout
    // parameters, so the caller must add it to a parent.
    return ViewDataBinding.<CustomeDialogDeleteUserItemBinding>inflateInternal(inflater, R.layout.custome_dialog_delete_user_item, null, false, component);
  }

  public static CustomeDialogDeleteUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomeDialogDeleteUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomeDialogDeleteUserItemBinding)bind(component, view, R.layout.custome_dialog_delete_user_item);
  }
}
