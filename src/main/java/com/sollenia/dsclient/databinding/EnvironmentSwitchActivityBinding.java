/*
 * Typed view holder for the environment_switch_activity layout. It exposes each identified view of
 * that layout as a final field and holds one bindable presenter. Instances come from the static
 * inflate or bind factories, which go through ViewDataBinding with this layout resource. The
 * concrete subclass fills the fields through the protected constructor and implements
 * setPresenter. Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.Presenter;

public abstract class EnvironmentSwitchActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView appCodeEdit;

  @NonNull
  public final TextView copyAppUserIndo;

  @NonNull
  public final EditText copyAppUserIndoShowTxt;

  @NonNull
  public final NestedScrollView envEnvLayout;

  @NonNull
  public final TextView envFat;

  @NonNull
  public final TextView envIsdebug;

  @NonNull
  public final TextView envPre;

  @NonNull
  public final LinearLayout envPwdLayout;

  @NonNull
  public final Button envPwdLayoutBtn;

  @NonNull
  public final EditText envPwdLayoutPwd;

  @NonNull
  public final TextView envTip;

  @NonNull
  public final TextView envTitle;

  @NonNull
  public final TextView envUat;

  @NonNull
  public final TextView envWww;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected Presenter mPresenter;

  /**
   * Receives views already located in the inflated tree and stores them as they are;
   * _localFieldCount tells ViewDataBinding how many observable fields it must track.
   */
  protected EnvironmentSwitchActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView appCodeEdit, TextView copyAppUserIndo,
      EditText copyAppUserIndoShowTxt, NestedScrollView envEnvLayout, TextView envFat,
      TextView envIsdebug, TextView envPre, LinearLayout envPwdLayout, Button envPwdLayoutBtn,
      EditText envPwdLayoutPwd, TextView envTip, TextView envTitle, TextView envUat, TextView envWww,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCodeEdit = appCodeEdit;
    this.copyAppUserIndo = copyAppUserIndo;
    this.copyAppUserIndoShowTxt = copyAppUserIndoShowTxt;
    this.envEnvLayout = envEnvLayout;
    this.envFat = envFat;
    this.envIsdebug = envIsdebug;
    this.envPre = envPre;
    this.envPwdLayout = envPwdLayout;
    this.envPwdLayoutBtn = envPwdLayoutBtn;
    this.envPwdLayoutPwd = envPwdLayoutPwd;
    this.envTip = envTip;
    this.envTitle = envTitle;
    this.envUat = envUat;
    this.envWww = envWww;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the concrete binding can also mark its state dirty and schedule a rebind when the
   * presenter changes.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static EnvironmentSwitchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnvironmentSwitchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource under root, attaching only when attachToRoot is
    // true, and returns its binding cast to this type.
    return ViewDataBinding.<EnvironmentSwitchActivityBinding>inflateInternal(inflater, R.layout.environment_switch_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EnvironmentSwitchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnvironmentSwitchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and the caller must add it
    // to a hierarchy itself.
    return ViewDataBinding.<EnvironmentSwitchActivityBinding>inflateInternal(inflater, R.layout.environment_switch_activity, null, false, component);
  }

  public static EnvironmentSwitchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnvironmentSwitchActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from
    // environment_switch_activity.
    return (EnvironmentSwitchActivityBinding)bind(component, view, R.layout.environment_switch_activity);
  }
}
