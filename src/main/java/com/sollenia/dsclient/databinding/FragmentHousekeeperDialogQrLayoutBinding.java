/*
 * Typed view holder for the fragment_housekeeper_dialog_qr_layout layout, exposing its three image
 * views as final fields with no bindable variables. The static inflate and bind factories route
 * through ViewDataBinding with this layout resource, using DataBindingUtil's default component
 * when none is given.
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

public abstract class FragmentHousekeeperDialogQrLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivWechatBg;

  @NonNull
  public final ImageView keeperQrDialogQrImage;

  /**
   * Receives views already found in the inflated tree and keeps them for direct access.
   */
  protected FragmentHousekeeperDialogQrLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDel, ImageView ivWechatBg, ImageView keeperQrDialogQrImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDel = ivDel;
    this.ivWechatBg = ivWechatBg;
    this.keeperQrDialogQrImage = keeperQrDialogQrImage;
  }

  @NonNull
  public static FragmentHousekeeperDialogQrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHousekeeperDialogQrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true, then casts the binding to this type.
    return ViewDataBinding.<FragmentHousekeeperDialogQrLayoutBinding>inflateInternal(inflater, R.layout.fragment_housekeeper_dialog_qr_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHousekeeperDialogQrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHousekeeperDialogQrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the returned root view to a hierarchy.
    return ViewDataBinding.<FragmentHousekeeperDialogQrLayoutBinding>inflateInternal(inflater, R.layout.fragment_housekeeper_dialog_qr_layout, null, false, component);
  }

  public static FragmentHousekeeperDialogQrLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHousekeeperDialogQrLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view; the cast assumes it was inflated from this layout.
    return (FragmentHousekeeperDialogQrLayoutBinding)bind(component, view, R.layout.fragment_housekeeper_dialog_qr_layout);
  }
}
