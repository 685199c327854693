/*
 * Exposes the pay screen's views to callers: two compound buttons, a submit view, the toolbar and
 * the order amount text. The subclass constructor hands all of them in once, and they are kept
 * final. A presenter is stored for binding: the concrete setter writes it, and the getter returns
 * what was last stored. The static inflate and bind overloads produce instances of the concrete
 * class through ViewDataBinding.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sollenia.dsclient.R;

/**
 * Views of R.layout.pay_activity that its callers use, and the variables they set.
 */
public abstract class PayActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CompoundButton cbAliPay;

  @NonNull
  public final android.widget.CompoundButton cbWechatPay;

  @NonNull
  public final android.view.View rtvSubmit;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvOrderMoney;

  /**
   * Protected so that the concrete setter can store it before it schedules a pass.
   */
  @Bindable
  protected com.sollenia.dsclient.helper.presenter.Presenter mPresenter;

  protected PayActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CompoundButton cbAliPay,
      android.widget.CompoundButton cbWechatPay,
      android.view.View rtvSubmit,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvOrderMoney) {
    // The view arguments arrive from the subclass's bindings array, in slot order 1 to 5.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAliPay = cbAliPay;
    this.cbWechatPay = cbWechatPay;
    this.rtvSubmit = rtvSubmit;
    this.toolbar = toolbar;
    this.tvOrderMoney = tvOrderMoney;
  }

  /**
   * Takes a Presenter, which the concrete class also uses as the click listener of two rows.
   */
  public abstract void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.Presenter presenter);

  @Nullable
  public com.sollenia.dsclient.helper.presenter.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static PayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PayActivityBinding>inflateInternal(inflater, R.layout.pay_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<PayActivityBinding>inflateInternal(inflater, R.layout.pay_activity, null, false, component);
  }

  public static PayActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from pay_activity matches the layout id passed here.
    return (PayActivityBinding)bind(component, view, R.layout.pay_activity);
  }
}
