/*
 * Abstract data binding for the splash_login_dialog_activity layout, holding final references to
 * its containers, text views and a divider. Each static inflate and bind factory forwards to
 * ViewDataBinding with R.layout.splash_login_dialog_activity. The overloads without a component
 * add DataBindingUtil.getDefaultComponent(). The layout declares no bindable variables, so callers
 * work with the exposed views directly.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;

public abstract class SplashLoginDialogActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogButtomLl;

  @NonNull
  public final TextView dialogCacle;

  @NonNull
  public final LinearLayout dialogContentLl;

  @NonNull
  public final TextView dialogContentTxt;

  /**
   * Typed as a plain View because only generic view operations are needed on it.
   */
  @NonNull
  public final View dialogLine;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final TextView dialogTitleTip;

  /**
   * A subclass supplies the inflated views in this exact order; swapping same-typed arguments,
   * such as the two LinearLayouts or any two TextViews, would compile but bind the wrong views.
   */
  protected SplashLoginDialogActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dialogButtomLl, TextView dialogCacle,
      LinearLayout dialogContentLl, TextView dialogContentTxt, View dialogLine, TextView dialogOk,
      TextView dialogTitleTip) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogButtomLl = dialogButtomLl;
    this.dialogCacle = dialogCacle;
    this.dialogContentLl = dialogContentLl;
    this.dialogContentTxt = dialogContentTxt;
    this.dialogLine = dialogLine;
    this.dialogOk = dialogOk;
    this.dialogTitleTip = dialogTitleTip;
  }

  @NonNull
  public static SplashLoginDialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so this overload behaves like the deprecated one with an explicit
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashLoginDialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the layout is added to root; otherwise root only
    // supplies layout params, if it is given.
    return ViewDataBinding.<SplashLoginDialogActivityBinding>inflateInternal(inflater, R.layout.splash_login_dialog_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SplashLoginDialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashLoginDialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<SplashLoginDialogActivityBinding>inflateInternal(inflater, R.layout.splash_login_dialog_activity, null, false, component);
  }

  public static SplashLoginDialogActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashLoginDialogActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of splash_login_dialog_activity; the base result is cast to this
    // type.
    return (SplashLoginDialogActivityBinding)bind(component, view, R.layout.splash_login_dialog_activity);
  }
}
