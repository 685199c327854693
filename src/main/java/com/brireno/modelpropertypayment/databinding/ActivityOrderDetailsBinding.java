/*
 * Abstract data-binding type for the order details layout. It holds final references to the views
 * with ids and the bindable click handler, and it offers static inflate and bind entry points.
 * ActivityOrderDetailsBindingImpl supplies the views from the inflated tree and implements
 * setClick. Through that, tvExpand and ivMore are wired to the handler.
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
 * Views of R.layout.activity_order_details that its callers use, and the variables they set.
 */
public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers reach anything inside it through a cast or findViewById.
   */
  @NonNull
  public final android.view.View iBottomBt;

  /**
   * Its click listener calls the handler's showDetailsList, the same action as tvExpand.
   */
  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final android.widget.RelativeLayout rlContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  /**
   * Also a plain View, like iBottomBt.
   */
  @NonNull
  public final android.view.View titleBar;

  @NonNull
  public final android.widget.TextView tvAmount;

  @NonNull
  public final android.widget.TextView tvCreationTime;

  /**
   * Gets a listener calling showDetailsList once a non-null handler is bound; with no handler it
   * has none.
   */
  @NonNull
  public final android.widget.TextView tvExpand;

  @NonNull
  public final android.widget.TextView tvOrderNumber;

  @NonNull
  public final android.widget.TextView tvPaymentMethod;

  @NonNull
  public final android.widget.TextView tvPaymentTime;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvProject;

  @NonNull
  public final android.widget.TextView tvPropertyName;

  @NonNull
  public final android.widget.TextView tvTitleType;

  @NonNull
  public final android.view.View view;

  /**
   * Null until setClick is called. The subclass's executeBindings reads it to attach or clear the
   * listeners of tvExpand and ivMore.
   */
  @Bindable
  protected com.brireno.modelpropertypayment.ui.activity.OrderDetailsActivity.ProxyClick mClick;

  /**
   * Argument order must match the bindings slots the subclass casts, 1 to 16 in this order; a swap
   * stores the wrong view or fails a cast.
   */
  protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View iBottomBt,
      android.widget.ImageView ivMore,
      android.widget.RelativeLayout rlContent,
      androidx.recyclerview.widget.RecyclerView rvList,
      android.view.View titleBar,
      android.widget.TextView tvAmount,
      android.widget.TextView tvCreationTime,
      android.widget.TextView tvExpand,
      android.widget.TextView tvOrderNumber,
      android.widget.TextView tvPaymentMethod,
      android.widget.TextView tvPaymentTime,
      android.widget.TextView tvPrice,
      android.widget.TextView tvProject,
      android.widget.TextView tvPropertyName,
      android.widget.TextView tvTitleType,
      android.view.View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iBottomBt = iBottomBt;
    this.ivMore = ivMore;
    this.rlContent = rlContent;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvAmount = tvAmount;
    this.tvCreationTime = tvCreationTime;
    this.tvExpand = tvExpand;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentTime = tvPaymentTime;
    this.tvPrice = tvPrice;
    this.tvProject = tvProject;
    this.tvPropertyName = tvPropertyName;
    this.tvTitleType = tvTitleType;
    this.view = view;
  }

  /**
   * The subclass stores the handler, sets a dirty bit and schedules a rebind, so the listeners
   * follow each new handler.
   */
  public abstract void setClick(@Nullable com.brireno.modelpropertypayment.ui.activity.OrderDetailsActivity.ProxyClick click);

  @Nullable
  public com.brireno.modelpropertypayment.ui.activity.OrderDetailsActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil, which returns the binding for
    // it.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller attaches the returned root view itself,
    // e.g. with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
  }

  public static ActivityOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; DataBindingUtil resolves its binding and the
    // result is cast to this type.
    return (ActivityOrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
  }
}
