/*
 * Gives typed access to the three id-bearing views of R.layout.item_comprehensive_payment: a
 * ConstraintLayout background (clBg) and two text views. The layout has no variables, so the class
 * only holds views. The static inflate and bind methods pass the layout id to ViewDataBinding, and
 * the concrete subclass fills these fields through the constructor.
 */
package com.brireno.modelpropertypayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brireno.modelpropertypayment.R;

/**
 * Views of R.layout.item_comprehensive_payment that its callers use, and the variables they set.
 */
public abstract class ItemComprehensivePaymentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBg;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvYuan;

  /**
   * The subclass supplies the views already cast, in field order, together with a local field
   * count of 0.
   */
  protected ItemComprehensivePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clBg,
      android.widget.TextView tvPrice,
      android.widget.TextView tvYuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.tvPrice = tvPrice;
    this.tvYuan = tvYuan;
  }

  @NonNull
  public static ItemComprehensivePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComprehensivePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed through to ViewDataBinding untouched.
    return ViewDataBinding.<ItemComprehensivePaymentBinding>inflateInternal(inflater, R.layout.item_comprehensive_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComprehensivePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComprehensivePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemComprehensivePaymentBinding>inflateInternal(inflater, R.layout.item_comprehensive_payment, null, false, component);
  }

  public static ItemComprehensivePaymentBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_comprehensive_payment layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComprehensivePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemComprehensivePaymentBinding)bind(component, view, R.layout.item_comprehensive_payment);
  }
}
