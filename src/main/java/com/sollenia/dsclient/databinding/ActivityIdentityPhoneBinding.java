/*
 * Holds seven views from the identity-phone layout for its callers and offers static ways to
 * obtain a binding of it. The views are etCode, etPhone, submitUserInfoLayoutBtn, toolbar,
 * tvGetCode, tvNoCode and tvPreviousPhoneNumber. A binding is made by inflating the layout fresh,
 * with or without a parent, or by wrapping a view already inflated from it. The overloads without
 * a component pass DataBindingUtil's default component to their deprecated twins, which go through
 * ViewDataBinding to build the concrete subclass. No variables are declared here.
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
 * Views of R.layout.activity_identity_phone that its callers use, and the variables they set.
 */
public abstract class ActivityIdentityPhoneBinding extends ViewDataBinding {
  /**
   * Typed as TextView, so only TextView methods are reachable unless a caller casts it.
   */
  @NonNull
  public final android.widget.TextView etCode;

  @NonNull
  public final android.widget.TextView etPhone;

  /**
   * Typed only as View, so callers can rely only on View methods for it.
   */
  @NonNull
  public final android.view.View submitUserInfoLayoutBtn;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvGetCode;

  @NonNull
  public final android.widget.TextView tvNoCode;

  @NonNull
  public final android.widget.TextView tvPreviousPhoneNumber;

  /**
   * The parameter order fixes which found view lands in which field, so a subclass must pass its
   * slots in this order.
   */
  protected ActivityIdentityPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView etCode,
      android.widget.TextView etPhone,
      android.view.View submitUserInfoLayoutBtn,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvGetCode,
      android.widget.TextView tvNoCode,
      android.widget.TextView tvPreviousPhoneNumber) {
    // Hands the component, the root and the observed-field count to the base class before the
    // seven views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.submitUserInfoLayoutBtn = submitUserInfoLayoutBtn;
    this.toolbar = toolbar;
    this.tvGetCode = tvGetCode;
    this.tvNoCode = tvNoCode;
    this.tvPreviousPhoneNumber = tvPreviousPhoneNumber;
  }

  @NonNull
  public static ActivityIdentityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root joins root. A non-null root also provides layout
    // parameters when the view is not attached.
    return ViewDataBinding.<ActivityIdentityPhoneBinding>inflateInternal(inflater, R.layout.activity_identity_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdentityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller is responsible for adding the returned root view.
    return ViewDataBinding.<ActivityIdentityPhoneBinding>inflateInternal(inflater, R.layout.activity_identity_phone, null, false, component);
  }

  public static ActivityIdentityPhoneBinding bind(@NonNull View view) {
    // Uses the default component, just as the inflate overloads without a component do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdentityPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding around a view already inflated from R.layout.activity_identity_phone and
    // casts the result to this type.
    return (ActivityIdentityPhoneBinding)bind(component, view, R.layout.activity_identity_phone);
  }
}
