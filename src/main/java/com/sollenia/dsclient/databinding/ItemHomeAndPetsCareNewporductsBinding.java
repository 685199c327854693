/*
 * Typed view holder for item_home_and_pets_care_newporducts. The protected constructor stores six
 * located views, a RoundImageView and five TextViews, in final public fields. The static inflate
 * and bind factories obtain a concrete subclass through ViewDataBinding. No bindable variable is
 * declared, so nothing is set through setters after creation.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.weight.RoundImageView;

public abstract class ItemHomeAndPetsCareNewporductsBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView rimgGoosImg;

  @NonNull
  public final TextView tvGoodContent;

  @NonNull
  public final TextView tvGoodTitle;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvNewMoney;

  @NonNull
  public final TextView tvOldMoney;

  /**
   * The five TextView arguments share a type, so their order must match the caller's order. A swap
   * would compile and point fields such as tvNewMoney at the wrong view.
   */
  protected ItemHomeAndPetsCareNewporductsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView rimgGoosImg, TextView tvGoodContent,
      TextView tvGoodTitle, TextView tvGoodsType, TextView tvNewMoney, TextView tvOldMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rimgGoosImg = rimgGoosImg;
    this.tvGoodContent = tvGoodContent;
    this.tvGoodTitle = tvGoodTitle;
    this.tvGoodsType = tvGoodsType;
    this.tvNewMoney = tvNewMoney;
    this.tvOldMoney = tvOldMoney;
  }

  /**
   * Uses the default component. With attachToRoot false, the caller adds the root to its parent.
   */
  @NonNull
  public static ItemHomeAndPetsCareNewporductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_home_and_pets_care_newporducts with a component the caller supplies, and returns
   * it typed as this binding.
   */
  @NonNull
  @Deprecated
  public static ItemHomeAndPetsCareNewporductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeAndPetsCareNewporductsBinding>inflateInternal(inflater, R.layout.item_home_and_pets_care_newporducts, root, attachToRoot, component);
  }

  /**
   * No parent is given, so no container layout parameters apply at inflation.
   */
  @NonNull
  public static ItemHomeAndPetsCareNewporductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeAndPetsCareNewporductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeAndPetsCareNewporductsBinding>inflateInternal(inflater, R.layout.item_home_and_pets_care_newporducts, null, false, component);
  }

  /**
   * For a view already inflated from this layout; delegates with the default component.
   */
  @NonNull
  public static ItemHomeAndPetsCareNewporductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_home_and_pets_care_newporducts.
   */
  @NonNull
  @Deprecated
  public static ItemHomeAndPetsCareNewporductsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemHomeAndPetsCareNewporductsBinding)bind(component, view, R.layout.item_home_and_pets_care_newporducts);
  }
}
