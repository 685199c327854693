/*
 * Declares the typed view holder for item_group_buying. It holds two bindable variables, a
 * CommentViewNewModel in mVm and a ListPresenter in mPresenter, plus nine located views in final
 * public fields. The static inflate and bind factories go through ViewDataBinding and return a
 * concrete subclass. That subclass passes the views to the protected constructor and implements
 * setVm and setPresenter, and the getters only read back what those setters stored.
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

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.sollenia.dsclient.helper.weight.RoundImageView;
import com.sollenia.dsclient.view.community.viewmodel.CommentViewNewModel;
import com.sollenia.dsclient.view.util.RushBuyCountDownTimerView;

public abstract class ItemGroupBuyingBinding extends ViewDataBinding {
  /**
   * Null until the subclass's setVm stores a value.
   */
  @Bindable
  protected CommentViewNewModel mVm;

  @Bindable
  protected ListPresenter mPresenter;

  @NonNull
  public final TextView btnImmediatelyBuying;

  /**
   * Holds the root view of the layout, which the subclass takes from slot 0.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RushBuyCountDownTimerView llTimerView;

  @NonNull
  public final RoundImageView rivBuy;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountDecimal;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvRestrictions;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order must match the caller's order. tvAmount, tvAmountDecimal, tvOriginalPrice,
   * tvRestrictions and tvTitle are all TextViews, so a swap would compile and bind the wrong
   * views.
   */
  protected ItemGroupBuyingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnImmediatelyBuying, LinearLayout llLayout, RushBuyCountDownTimerView llTimerView,
      RoundImageView rivBuy, TextView tvAmount, TextView tvAmountDecimal, TextView tvOriginalPrice,
      TextView tvRestrictions, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnImmediatelyBuying = btnImmediatelyBuying;
    this.llLayout = llLayout;
    this.llTimerView = llTimerView;
    this.rivBuy = rivBuy;
    this.tvAmount = tvAmount;
    this.tvAmountDecimal = tvAmountDecimal;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvRestrictions = tvRestrictions;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass; getVm returns whatever it last stored, or null.
   */
  public abstract void setVm(@Nullable CommentViewNewModel vm);

  @Nullable
  public CommentViewNewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable ListPresenter presenter);

  @Nullable
  public ListPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default component. With attachToRoot false, the caller is responsible for adding the
   * returned root to its parent.
   */
  @NonNull
  public static ItemGroupBuyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_group_buying through the base class with a component the caller supplies.
   */
  @NonNull
  @Deprecated
  public static ItemGroupBuyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupBuyingBinding>inflateInternal(inflater, R.layout.item_group_buying, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the new root has no container layout parameters yet.
   */
  @NonNull
  public static ItemGroupBuyingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupBuyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupBuyingBinding>inflateInternal(inflater, R.layout.item_group_buying, null, false, component);
  }

  /**
   * For a view already inflated from item_group_buying; delegates with the default component.
   */
  @NonNull
  public static ItemGroupBuyingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_group_buying.
   */
  @NonNull
  @Deprecated
  public static ItemGroupBuyingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGroupBuyingBinding)bind(component, view, R.layout.item_group_buying);
  }
}
