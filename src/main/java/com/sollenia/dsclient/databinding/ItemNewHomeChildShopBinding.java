/*
 * Holds the twelve views of item_new_home_child_shop and a bindable ListPresenter, along with
 * static inflate and bind factories for that layout. The views cover a photo, a name, a sale
 * count, an amount split into whole and decimal text views, an original price and two discount
 * labels. The constructor only stores views handed in by a subclass, which also implements
 * setPresenter. Every factory ends in a ViewDataBinding helper keyed by the layout id, which
 * returns the concrete binding.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.ListPresenter;

public abstract class ItemNewHomeChildShopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRob;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final RoundedImageView rivPhoto;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountDecimal;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvDiscount1;

  @NonNull
  public final TextView tvDiscount2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvSaleCount;

  /**
   * Written only by the subclass's setPresenter; it stays null until then.
   */
  @Bindable
  protected ListPresenter mPresenter;

  protected ItemNewHomeChildShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRob, LinearLayout llDiscount, LinearLayout llShop, RoundedImageView rivPhoto,
      TextView tvAmount, TextView tvAmountDecimal, TextView tvAmountTitle, TextView tvDiscount1,
      TextView tvDiscount2, TextView tvName, TextView tvOriginalPrice, TextView tvSaleCount) {
    // The local field count tells the base class how many observable fields to watch for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRob = ivRob;
    this.llDiscount = llDiscount;
    this.llShop = llShop;
    this.rivPhoto = rivPhoto;
    this.tvAmount = tvAmount;
    this.tvAmountDecimal = tvAmountDecimal;
    this.tvAmountTitle = tvAmountTitle;
    this.tvDiscount1 = tvDiscount1;
    this.tvDiscount2 = tvDiscount2;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSaleCount = tvSaleCount;
  }

  /**
   * How a new presenter is applied, and whether it schedules a rebind, is left to the
   * implementation.
   */
  public abstract void setPresenter(@Nullable ListPresenter presenter);

  @Nullable
  public ListPresenter getPresenter() {
    // Returns the stored presenter with no rebind or check; this is null before any set.
    return mPresenter;
  }

  @NonNull
  public static ItemNewHomeChildShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewHomeChildShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ItemNewHomeChildShopBinding>inflateInternal(inflater, R.layout.item_new_home_child_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewHomeChildShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewHomeChildShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is unattached and the caller must place
    // it.
    return ViewDataBinding.<ItemNewHomeChildShopBinding>inflateInternal(inflater, R.layout.item_new_home_child_shop, null, false, component);
  }

  public static ItemNewHomeChildShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewHomeChildShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from item_new_home_child_shop.
    return (ItemNewHomeChildShopBinding)bind(component, view, R.layout.item_new_home_child_shop);
  }
}
