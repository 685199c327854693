/*
 * Abstract data-binding type for the order invoicing layout. It exposes the views with ids as
 * final fields, keeps the bindable click handler and offers static inflate and bind entry points.
 * ActivityOrderInvoicingBindingImpl passes in the views from the inflated tree and implements
 * setClick. That implementation wires tvCheck and tvEnterprise to the handler's methods.
 */
package com.brireno.modelpropertypayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brireno.modelpropertypayment.R;

/**
 * Views of R.layout.activity_order_invoicing that its callers use, and the variables they set.
 */
public abstract class ActivityOrderInvoicingBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so anything inside it is reached through a cast or findViewById.
   */
  @NonNull
  public final android.view.View bottomButton;

  /**
   * A ConstraintLayout field, so callers can use its constraint features without a cast.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clQy;

  /**
   * Typed as TextView rather than an edit field, so callers read and set its content through
   * getText and setText; the same holds for the other et fields.
   */
  @NonNull
  public final android.widget.TextView etAddress;

  @NonNull
  public final android.widget.TextView etBankNumber;

  @NonNull
  public final android.widget.TextView etEmail;

  @NonNull
  public final android.widget.TextView etName;

  @NonNull
  public final android.widget.TextView etNumber;

  @NonNull
  public final android.widget.TextView etPhone;

  /**
   * Typed as CompoundButton, so its checked state is read with isChecked and watched with
   * setOnCheckedChangeListener.
   */
  @NonNull
  public final android.widget.CompoundButton switchDefault;

  @NonNull
  public final android.widget.TextView textView10;

  @NonNull
  public final android.widget.TextView textView4;

  @NonNull
  public final android.widget.TextView textView5;

  @NonNull
  public final android.widget.TextView textView6;

  /**
   * Another plain View, like bottomButton.
   */
  @NonNull
  public final android.view.View titleBar;

  /**
   * Its listener calls the handler's showThatPerson once a non-null handler is bound.
   */
  @NonNull
  public final android.widget.TextView tvCheck;

  /**
   * Its listener calls the handler's showEnterprise once a non-null handler is bound.
   */
  @NonNull
  public final android.widget.TextView tvEnterprise;

  @NonNull
  public final android.widget.TextView tvOrderNumber;

  @NonNull
  public final android.widget.TextView tvPrice;

  /**
   * Null until setClick runs. The subclass's executeBindings reads it each pass to attach or clear
   * the two listeners.
   */
  @Bindable
  protected com.brireno.modelpropertypayment.ui.activity.OrderInvoicingActivity.ProxyClick mClick;

  /**
   * Parameter order must match the bindings slots 1 to 18 that the subclass casts in the same
   * order; a mismatch stores the wrong view or throws on the cast.
   */
  protected ActivityOrderInvoicingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View bottomButton,
      androidx.constraintlayout.widget.ConstraintLayout clQy,
      android.widget.TextView etAddress,
      android.widget.TextView etBankNumber,
      android.widget.TextView etEmail,
      android.widget.TextView etName,
      android.widget.TextView etNumber,
      android.widget.TextView etPhone,
      android.widget.CompoundButton switchDefault,
      android.widget.TextView textView10,
      android.widget.TextView textView4,
      android.widget.TextView textView5,
      android.widget.TextView textView6,
      android.view.View titleBar,
      android.widget.TextView tvCheck,
      android.widget.TextView tvEnterprise,
      android.widget.TextView tvOrderNumber,
      android.widget.TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButton = bottomButton;
    this.clQy = clQy;
    this.etAddress = etAddress;
    this.etBankNumber = etBankNumber;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etNumber = etNumber;
    this.etPhone = etPhone;
    this.switchDefault = switchDefault;
    this.textView10 = textView10;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.titleBar = titleBar;
    this.tvCheck = tvCheck;
    this.tvEnterprise = tvEnterprise;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPrice = tvPrice;
  }

  /**
   * The subclass stores the handler, marks it dirty and schedules a rebind, so each new handler
   * replaces the listeners.
   */
  public abstract void setClick(@Nullable com.brireno.modelpropertypayment.ui.activity.OrderInvoicingActivity.ProxyClick click);

  @Nullable
  public com.brireno.modelpropertypayment.ui.activity.OrderInvoicingActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityOrderInvoicingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderInvoicingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the invoicing layout through DataBindingUtil and returns the
    // binding created for it.
    return ViewDataBinding.<ActivityOrderInvoicingBinding>inflateInternal(inflater, R.layout.activity_order_invoicing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderInvoicingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderInvoicingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent nothing is attached; the caller places the returned root, for example with
    // setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityOrderInvoicingBinding>inflateInternal(inflater, R.layout.activity_order_invoicing, null, false, component);
  }

  public static ActivityOrderInvoicingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderInvoicingBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of a view tree inflated from this layout; DataBindingUtil resolves
    // the binding, which is cast to this type.
    return (ActivityOrderInvoicingBinding)bind(component, view, R.layout.activity_order_invoicing);
  }
}
