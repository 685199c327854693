/*
 * Gives typed access to the eight views of the item_hope_optimization_recommend layout and to its
 * one bindable variable, presenter. Callers get an instance through inflate, for a new view tree,
 * or through bind, for an existing one. Both routes end in ViewDataBinding, which builds the
 * subclass and passes the views it found to the protected constructor. setPresenter is abstract,
 * so the subclass decides whether a new value triggers a rebind.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.ListPresenter;

public abstract class ItemHopeOptimizationRecommendBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final RoundedImageView rivPhoto;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountDecimal;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvShop;

  /**
   * Nullable; getPresenter reads it back unchanged.
   */
  @Bindable
  protected ListPresenter mPresenter;

  /**
   * Views arrive already resolved from the inflated tree and are kept in final fields, so they
   * stay the same for the binding's lifetime.
   */
  protected ItemHopeOptimizationRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llShop, RoundedImageView rivPhoto, TextView tvAmount,
      TextView tvAmountDecimal, TextView tvDiscount, TextView tvName, TextView tvOriginalPrice,
      TextView tvShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llShop = llShop;
    this.rivPhoto = rivPhoto;
    this.tvAmount = tvAmount;
    this.tvAmountDecimal = tvAmountDecimal;
    this.tvDiscount = tvDiscount;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvShop = tvShop;
  }

  public abstract void setPresenter(@Nullable ListPresenter presenter);

  @Nullable
  public ListPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemHopeOptimizationRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. A null root with attachToRoot false gives a detached
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHopeOptimizationRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_hope_optimization_recommend and returns the binding made for it. When
    // attachToRoot is true, the new tree is added to root.
    return ViewDataBinding.<ItemHopeOptimizationRecommendBinding>inflateInternal(inflater, R.layout.item_hope_optimization_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHopeOptimizationRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHopeOptimizationRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean no parent layout parameters are applied.
    return ViewDataBinding.<ItemHopeOptimizationRecommendBinding>inflateInternal(inflater, R.layout.item_hope_optimization_recommend, null, false, component);
  }

  public static ItemHopeOptimizationRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHopeOptimizationRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast relies on the
    // layout id picking this class.
    return (ItemHopeOptimizationRecommendBinding)bind(component, view, R.layout.item_hope_optimization_recommend);
  }
}
