/*
 * Abstract binding for the identity_authentication_activity layout. It holds the name and
 * ID-number EditTexts, an ID-card selector row with its text, a submit area with its button, an
 * error row with its text, a toolbar and a plain View as final fields. It also holds one bindable
 * Presenter, which a subclass stores through setPresenter. The static inflate and bind overloads
 * turn this layout id into the concrete binding. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.Presenter;

public abstract class IdentityAuthenticationActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout identifySelectIdcardLayout;

  @NonNull
  public final TextView identifySelectIdcardLayoutTxt;

  @NonNull
  public final EditText identifyUserInfoIdnumber;

  @NonNull
  public final EditText identifyUserInfoName;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final RelativeLayout submitUserInfoLayout;

  @NonNull
  public final RoundTextView submitUserInfoLayoutBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final View vLin;

  /**
   * Null until setPresenter is called. getPresenter returns the last value set.
   */
  @Bindable
  protected Presenter mPresenter;

  /**
   * The views arrive already found by the subclass's mapping. _localFieldCount is how many
   * observables the subclass may register.
   */
  protected IdentityAuthenticationActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout identifySelectIdcardLayout,
      TextView identifySelectIdcardLayoutTxt, EditText identifyUserInfoIdnumber,
      EditText identifyUserInfoName, LinearLayout llError, RelativeLayout submitUserInfoLayout,
      RoundTextView submitUserInfoLayoutBtn, Toolbar toolbar, TextView tvError, View vLin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.identifySelectIdcardLayout = identifySelectIdcardLayout;
    this.identifySelectIdcardLayoutTxt = identifySelectIdcardLayoutTxt;
    this.identifyUserInfoIdnumber = identifyUserInfoIdnumber;
    this.identifyUserInfoName = identifyUserInfoName;
    this.llError = llError;
    this.submitUserInfoLayout = submitUserInfoLayout;
    this.submitUserInfoLayoutBtn = submitUserInfoLayoutBtn;
    this.toolbar = toolbar;
    this.tvError = tvError;
    this.vLin = vLin;
  }

  /**
   * Implementations store the presenter and schedule a rebind. The same setter is also reachable
   * through setVariable.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static IdentityAuthenticationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component for a parent-aware inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdentityAuthenticationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. With a null root it must be
    // false.
    return ViewDataBinding.<IdentityAuthenticationActivityBinding>inflateInternal(inflater, R.layout.identity_authentication_activity, root, attachToRoot, component);
  }

  @NonNull
  public static IdentityAuthenticationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdentityAuthenticationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so parent-supplied layout parameters are not applied.
    return ViewDataBinding.<IdentityAuthenticationActivityBinding>inflateInternal(inflater, R.layout.identity_authentication_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static IdentityAuthenticationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdentityAuthenticationActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IdentityAuthenticationActivityBinding)bind(component, view, R.layout.identity_authentication_activity);
  }
}
