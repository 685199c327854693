/*
 * Abstract data-binding class for activity_invoicing_success with six view fields and one bindable
 * InvoicingSuccessActivity.ProxyClick handler. The static inflate overloads build the layout
 * through ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Both
 * fall back to DataBindingUtil's default component when none is given.
 * ActivityInvoicingSuccessBindingImpl supplies the views and implements setClick.
 */
package com.brireno.modelpropertypayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brireno.modelpropertypayment.R;
import com.brireno.modelpropertypayment.ui.activity.InvoicingSuccessActivity;

@SuppressWarnings("unchecked")
public abstract class ActivityInvoicingSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final View titleBar;

  /**
   * The implementation attaches this layout's only click listener to tvBack, and a tap calls the
   * handler's back.
   */
  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitleTip;

  /**
   * Stays null until setClick is called; while it is null, taps on tvBack have no effect.
   */
  @Bindable
  protected InvoicingSuccessActivity.ProxyClick mClick;

  /**
   * The implementation passes slots 4, 3, 2, 1, 6 and 5 of its bindings array in this parameter
   * order.
   */
  protected ActivityInvoicingSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, ConstraintLayout rlContent, View titleBar,
      TextView tvBack, TextView tvTip, TextView tvTitleTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.rlContent = rlContent;
    this.titleBar = titleBar;
    this.tvBack = tvBack;
    this.tvTip = tvTip;
    this.tvTitleTip = tvTitleTip;
  }

  /**
   * Implemented to store the handler, mark flag 0x1 dirty and request a rebind.
   */
  public abstract void setClick(@Nullable InvoicingSuccessActivity.ProxyClick click);

  @Nullable
  public InvoicingSuccessActivity.ProxyClick getClick() {
    // Returns null until a handler has been set.
    return mClick;
  }

  @NonNull
  public static ActivityInvoicingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoicingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityInvoicingSuccessBinding)ViewDataBinding.<ActivityInvoicingSuccessBinding>inflateInternal(inflater, R.layout.activity_invoicing_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoicingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoicingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view.
    return (ActivityInvoicingSuccessBinding)ViewDataBinding.<ActivityInvoicingSuccessBinding>inflateInternal(inflater, R.layout.activity_invoicing_success, null, false, component);
  }

  public static ActivityInvoicingSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoicingSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityInvoicingSuccessBinding)bind(component, view, R.layout.activity_invoicing_success);
  }
}
