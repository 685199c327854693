/*
 * Exposes the views of the set_activity layout as final fields and holds a bindable Presenter to
 * which the concrete binding routes clicks. Callers get an instance through inflate, which builds
 * the view tree from R.layout.set_activity, or through bind, which wraps a view already inflated
 * from that layout. Each overload fills in DataBindingUtil.getDefaultComponent() when no component
 * is passed. setPresenter is abstract, so the subclass can mark the presenter dirty and request a
 * rebind, while getPresenter only reads the stored field.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.Presenter;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract base; SetActivityBindingImpl supplies the view lookup, the click dispatch and the
 * rebinding logic.
 */
public abstract class SetActivityBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final Button btnUnregister;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llAccountManagement;

  @NonNull
  public final LinearLayout llAccountOpenSettingNotify;

  @NonNull
  public final LinearLayout llCardBag;

  @NonNull
  public final LinearLayout llChangePhone;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llIdCardLayout;

  @NonNull
  public final TextView llIdCardLayoutTxt;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final LinearLayout llTmpGroupbuy;

  @NonNull
  public final LinearLayout llTmpHome;

  @NonNull
  public final LinearLayout llTmpOptimization;

  @NonNull
  public final LinearLayout llTmpPets;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat scNotice;

  @NonNull
  public final LinearLayout setLlHeadLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final LinearLayout userInfo;

  @NonNull
  public final TextView userInfoTitle;

  @NonNull
  public final LinearLayout userSetInfo;

  @NonNull
  public final TextView userSetTitle;

  @Bindable
  protected Presenter mPresenter;

  /**
   * Takes 26 views in the order the fields are declared. The subclass passes them from fixed slots
   * of its bindings array, so the argument order must match the assignments below. Several
   * arguments share the LinearLayout or TextView type, so a swap would still compile.
   */
  protected SetActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, Button btnExit, Button btnUnregister, LinearLayout llAboutUs,
      LinearLayout llAccountManagement, LinearLayout llAccountOpenSettingNotify,
      LinearLayout llCardBag, LinearLayout llChangePhone, LinearLayout llClearCache,
      LinearLayout llIdCardLayout, TextView llIdCardLayoutTxt, LinearLayout llNickname,
      LinearLayout llTmpGroupbuy, LinearLayout llTmpHome, LinearLayout llTmpOptimization,
      LinearLayout llTmpPets, SwitchCompat scNotice, LinearLayout setLlHeadLayout,
      Toolbar toolbar, TextView tvAccountNumber, TextView tvCache, TextView tvNickname,
      LinearLayout userInfo, TextView userInfoTitle, LinearLayout userSetInfo,
      TextView userSetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btnExit = btnExit;
    this.btnUnregister = btnUnregister;
    this.llAboutUs = llAboutUs;
    this.llAccountManagement = llAccountManagement;
    this.llAccountOpenSettingNotify = llAccountOpenSettingNotify;
    this.llCardBag = llCardBag;
    this.llChangePhone = llChangePhone;
    this.llClearCache = llClearCache;
    this.llIdCardLayout = llIdCardLayout;
    this.llIdCardLayoutTxt = llIdCardLayoutTxt;
    this.llNickname = llNickname;
    this.llTmpGroupbuy = llTmpGroupbuy;
    this.llTmpHome = llTmpHome;
    this.llTmpOptimization = llTmpOptimization;
    this.llTmpPets = llTmpPets;
    this.scNotice = scNotice;
    this.setLlHeadLayout = setLlHeadLayout;
    this.toolbar = toolbar;
    this.tvAccountNumber = tvAccountNumber;
    this.tvCache = tvCache;
    this.tvNickname = tvNickname;
    this.userInfo = userInfo;
    this.userInfoTitle = userInfoTitle;
    this.userSetInfo = userSetInfo;
    this.userSetTitle = userSetTitle;
  }

  /**
   * Implementations must store the value in mPresenter, because that field is all getPresenter
   * reads.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static SetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the layout is inflated detached, with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is passed through; with attachToRoot false, root only supplies layout parameters and
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SetActivityBinding>inflateInternal(inflater, R.layout.set_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SetActivityBinding>inflateInternal(inflater, R.layout.set_activity, null, false, component);
  }

  public static SetActivityBinding bind(@NonNull View view) {
    // The view must come from set_activity, because the overload below casts the result to
    // SetActivityBinding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SetActivityBinding)bind(component, view, R.layout.set_activity);
  }
}
