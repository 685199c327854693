/*
 * Declares the typed view holder for the item_card_bag_child_shop layout. The static inflate and
 * bind factories go through ViewDataBinding and return a concrete subclass, because this class is
 * abstract. That subclass passes the twelve located views to the protected constructor, which
 * stores them in final public fields. A ListPresenter is kept in mPresenter: subclasses must
 * implement setPresenter, and getPresenter returns whatever was last stored, or null before any
 * call.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.ListPresenter;

public abstract class ItemCardBagChildShopBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setPresenter, and null until then, which is also what
   * getPresenter returns.
   */
  @Bindable
  protected ListPresenter mPresenter;

  @NonNull
  public final TextView btnRule;

  @NonNull
  public final TextView btnUse;

  @NonNull
  public final ImageView ivUsed;

  @NonNull
  public final LinearLayout llCardBag;

  @NonNull
  public final LinearLayout llUsed;

  @NonNull
  public final TextView tvDiffuseDecline;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseInfo;

  /**
   * _localFieldCount goes straight to the base class. Each view is stored once, and the argument
   * order must match the caller's order: nine arguments share the TextView type, so a swap would
   * still compile and bind the wrong view.
   */
  protected ItemCardBagChildShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRule, TextView btnUse, ImageView ivUsed, LinearLayout llCardBag,
      LinearLayout llUsed, TextView tvDiffuseDecline, TextView tvName, TextView tvPrice,
      TextView tvPriceTitle, TextView tvTime, TextView tvTitle, TextView tvUseInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRule = btnRule;
    this.btnUse = btnUse;
    this.ivUsed = ivUsed;
    this.llCardBag = llCardBag;
    this.llUsed = llUsed;
    this.tvDiffuseDecline = tvDiffuseDecline;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUseInfo = tvUseInfo;
  }

  public abstract void setPresenter(@Nullable ListPresenter presenter);

  @Nullable
  public ListPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the caller adds the returned view itself.
   */
  @NonNull
  public static ItemCardBagChildShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_card_bag_child_shop through the base class with a component the caller supplies,
   * and returns the result typed as this binding.
   */
  @NonNull
  @Deprecated
  public static ItemCardBagChildShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardBagChildShopBinding>inflateInternal(inflater, R.layout.item_card_bag_child_shop, root, attachToRoot, component);
  }

  /**
   * No parent is given, so no container layout parameters are applied to the root view at
   * inflation.
   */
  @NonNull
  public static ItemCardBagChildShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardBagChildShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCardBagChildShopBinding>inflateInternal(inflater, R.layout.item_card_bag_child_shop, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from item_card_bag_child_shop, using the default
   * component.
   */
  @NonNull
  public static ItemCardBagChildShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from item_card_bag_child_shop.
   */
  @NonNull
  @Deprecated
  public static ItemCardBagChildShopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardBagChildShopBinding)bind(component, view, R.layout.item_card_bag_child_shop);
  }
}
