/*
 * Abstract data-binding class for layout R.layout.aabase that exposes the layout's content
 * ConstraintLayout and title bar view as final fields. The static inflate overloads create the
 * views through ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil's default component.
 * AabaseBindingImpl fills the fields through the protected constructor.
 */
package com.brireno.modelpropertypayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brireno.modelpropertypayment.R;

public abstract class AabaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final View titleBar;

  /**
   * The subclass passes views it has already looked up, so the fields are set once here and never
   * reassigned.
   */
  protected AabaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rlContent, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlContent = rlContent;
    this.titleBar = titleBar;
  }

  @NonNull
  public static AabaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AabaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AabaseBinding)ViewDataBinding.<AabaseBinding>inflateInternal(inflater, R.layout.aabase, root, attachToRoot, component);
  }

  @NonNull
  public static AabaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AabaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated views are not attached to any parent.
    return (AabaseBinding)ViewDataBinding.<AabaseBinding>inflateInternal(inflater, R.layout.aabase, null, false, component);
  }

  public static AabaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AabaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind(component, view, layoutId) call ties the view to the aabase layout before the
    // cast.
    return (AabaseBinding)bind(component, view, R.layout.aabase);
  }
}
