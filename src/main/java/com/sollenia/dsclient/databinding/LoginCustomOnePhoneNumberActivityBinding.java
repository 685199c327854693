/*
 * Holds typed references to the views of the login_custom_one_phone_number_activity layout, and
 * creates instances by inflating that layout or by binding a root view that is already inflated.
 * The overloads that take no component look up DataBindingUtil's default component and pass it to
 * the deprecated overloads. Those overloads do the work through ViewDataBinding using this
 * layout's id. The layout declares no bindable variables, so callers only read the final view
 * fields.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;

public abstract class LoginCustomOnePhoneNumberActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView customeOnePhoneLog;

  @NonNull
  public final RelativeLayout customeOnePhoneOtherLoginWx;

  @NonNull
  public final TextView customeOnePhoneOtherTitle;

  @NonNull
  public final TextView customeOnePhoneOtherTxt;

  @NonNull
  public final TextView customeOnePhoneTitle1;

  @NonNull
  public final TextView customeOnePhoneTitle2;

  /**
   * Each view argument is stored once in a final field. _localFieldCount tells the base class how
   * many observable slots to reserve.
   */
  protected LoginCustomOnePhoneNumberActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView customeOnePhoneLog,
      RelativeLayout customeOnePhoneOtherLoginWx, TextView customeOnePhoneOtherTitle,
      TextView customeOnePhoneOtherTxt, TextView customeOnePhoneTitle1,
      TextView customeOnePhoneTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customeOnePhoneLog = customeOnePhoneLog;
    this.customeOnePhoneOtherLoginWx = customeOnePhoneOtherLoginWx;
    this.customeOnePhoneOtherTitle = customeOnePhoneOtherTitle;
    this.customeOnePhoneOtherTxt = customeOnePhoneOtherTxt;
    this.customeOnePhoneTitle1 = customeOnePhoneTitle1;
    this.customeOnePhoneTitle2 = customeOnePhoneTitle2;
  }

  @NonNull
  public static LoginCustomOnePhoneNumberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginCustomOnePhoneNumberActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<LoginCustomOnePhoneNumberActivityBinding>inflateInternal(inflater, R.layout.login_custom_one_phone_number_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LoginCustomOnePhoneNumberActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached and gets no layout parameters from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginCustomOnePhoneNumberActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LoginCustomOnePhoneNumberActivityBinding>inflateInternal(inflater, R.layout.login_custom_one_phone_number_activity, null, false, component);
  }

  public static LoginCustomOnePhoneNumberActivityBinding bind(@NonNull View view) {
    // The view must be the root of this layout. The layout id passed to the base bind is what
    // makes the cast to this type hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginCustomOnePhoneNumberActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LoginCustomOnePhoneNumberActivityBinding)bind(component, view, R.layout.login_custom_one_phone_number_activity);
  }
}
