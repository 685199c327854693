/*
 * Exposes the views of the item_payment_detail_title layout to callers: a more icon, a
 * RecyclerView list, price and title texts, and a plain view. Callers get an instance either by
 * inflating the layout or by binding a view already inflated from it. Every overload ends in
 * ViewDataBinding with this layout id, and ItemPaymentDetailTitleBindingImpl supplies the views
 * through the protected constructor.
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
 * Views of R.layout.item_payment_detail_title that its callers use, and the variables they set.
 */
public abstract class ItemPaymentDetailTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.view.View viewMore;

  /**
   * The parameter order has to match the slot order used in the subclass's casts; swapping two
   * views of different types would fail with a ClassCastException at run time.
   */
  protected ItemPaymentDetailTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivMore,
      androidx.recyclerview.widget.RecyclerView rvList,
      android.widget.TextView tvPrice,
      android.widget.TextView tvTitle,
      android.view.View viewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.rvList = rvList;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.viewMore = viewMore;
  }

  /**
   * Passes the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static ItemPaymentDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentDetailTitleBinding>inflateInternal(inflater, R.layout.item_payment_detail_title, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no parent layout parameters until the caller
   * attaches it.
   */
  @NonNull
  public static ItemPaymentDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentDetailTitleBinding>inflateInternal(inflater, R.layout.item_payment_detail_title, null, false, component);
  }

  /**
   * For a view that already exists, for example one kept in a holder; the cast assumes the view
   * came from item_payment_detail_title.
   */
  public static ItemPaymentDetailTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentDetailTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPaymentDetailTitleBinding)bind(component, view, R.layout.item_payment_detail_title);
  }
}
