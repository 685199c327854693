/*
 * Declares the button and toolbar fields of the activity_phone_successfully_changed layout, and
 * the factories that build or attach its binding. The inflate overloads reach inflateInternal with
 * R.layout.activity_phone_successfully_changed, while the bind overloads reach the base class's
 * bind with the same id. The versions without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Views of R.layout.activity_phone_successfully_changed that its callers use, and the variables they set.
 */
public abstract class ActivityPhoneSuccessfullyChangedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnExit;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * btnExit and toolbar arrive in the order the subclass casts them from its slots, and are kept
   * in final fields.
   */
  protected ActivityPhoneSuccessfullyChangedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnExit,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExit = btnExit;
    this.toolbar = toolbar;
  }

  /**
   * attachToRoot true adds the new tree to root. false uses root only for layout parameters, and a
   * null root gives none.
   */
  @NonNull
  public static ActivityPhoneSuccessfullyChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneSuccessfullyChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneSuccessfullyChangedBinding>inflateInternal(inflater, R.layout.activity_phone_successfully_changed, root, attachToRoot, component);
  }

  /**
   * Same as a null root with attachToRoot false, so the returned root view is unattached.
   */
  @NonNull
  public static ActivityPhoneSuccessfullyChangedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneSuccessfullyChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneSuccessfullyChangedBinding>inflateInternal(inflater, R.layout.activity_phone_successfully_changed, null, false, component);
  }

  /**
   * Wraps an already inflated tree of this layout using the default component.
   */
  public static ActivityPhoneSuccessfullyChangedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding the base class returns for the view is cast to this type.
   */
  @Deprecated
  public static ActivityPhoneSuccessfullyChangedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhoneSuccessfullyChangedBinding)bind(component, view, R.layout.activity_phone_successfully_changed);
  }
}
