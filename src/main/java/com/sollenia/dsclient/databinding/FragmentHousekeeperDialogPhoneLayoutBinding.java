/*
 * Typed view holder for the fragment_housekeeper_dialog_phone_layout layout, exposing three phone
 * text views and a close text view as final fields with no bindable variables. The static inflate
 * and bind factories go through ViewDataBinding with this layout resource. A concrete subclass
 * supplies the views through the protected constructor. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;

public abstract class FragmentHousekeeperDialogPhoneLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView serviceKeeperDialogPhone1;

  @NonNull
  public final TextView serviceKeeperDialogPhone2;

  @NonNull
  public final TextView serviceKeeperDialogPhone3;

  @NonNull
  public final TextView serviceKeeperDialogPhoneClose;

  /**
   * Stores the views located in the inflated tree for direct access; _localFieldCount is passed
   * through to ViewDataBinding.
   */
  protected FragmentHousekeeperDialogPhoneLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView serviceKeeperDialogPhone1, TextView serviceKeeperDialogPhone2,
      TextView serviceKeeperDialogPhone3, TextView serviceKeeperDialogPhoneClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceKeeperDialogPhone1 = serviceKeeperDialogPhone1;
    this.serviceKeeperDialogPhone2 = serviceKeeperDialogPhone2;
    this.serviceKeeperDialogPhone3 = serviceKeeperDialogPhone3;
    this.serviceKeeperDialogPhoneClose = serviceKeeperDialogPhoneClose;
  }

  @NonNull
  public static FragmentHousekeeperDialogPhoneLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHousekeeperDialogPhoneLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true; the result is cast to
    // this type.
    return ViewDataBinding.<FragmentHousekeeperDialogPhoneLayoutBinding>inflateInternal(inflater, R.layout.fragment_housekeeper_dialog_phone_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHousekeeperDialogPhoneLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHousekeeperDialogPhoneLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentHousekeeperDialogPhoneLayoutBinding>inflateInternal(inflater, R.layout.fragment_housekeeper_dialog_phone_layout, null, false, component);
  }

  public static FragmentHousekeeperDialogPhoneLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHousekeeperDialogPhoneLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (FragmentHousekeeperDialogPhoneLayoutBinding)bind(component, view, R.layout.fragment_housekeeper_dialog_phone_layout);
  }
}
