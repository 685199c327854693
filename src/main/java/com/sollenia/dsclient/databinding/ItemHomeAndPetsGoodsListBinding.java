/*
 * Gives typed access to the eight views of the item_home_and_pets_goods_list layout and to two
 * bindable variables, vm and presenter. Callers get an instance from inflate, for a new view tree,
 * or from bind, for a tree that already exists. Every route ends in ViewDataBinding, which builds
 * the concrete subclass and passes the views it found to the protected constructor. The setters
 * are abstract, so the subclass decides whether a new value schedules a rebind; the getters return
 * the stored field as is.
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
import com.sollenia.dsclient.view.community.viewmodel.CommentViewNewModel;

public abstract class ItemHomeAndPetsGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRob;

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

  /**
   * Written only through the subclass's setVm; getVm returns it unchanged, possibly null.
   */
  @Bindable
  protected CommentViewNewModel mVm;

  @Bindable
  protected ListPresenter mPresenter;

  /**
   * Only the subclass calls this, with views already resolved from the inflated tree; the final
   * fields are set once and stay fixed for the binding's life.
   */
  protected ItemHomeAndPetsGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRob, LinearLayout llShop, RoundedImageView rivPhoto, TextView tvAmount,
      TextView tvAmountDecimal, TextView tvDiscount, TextView tvName, TextView tvOriginalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRob = ivRob;
    this.llShop = llShop;
    this.rivPhoto = rivPhoto;
    this.tvAmount = tvAmount;
    this.tvAmountDecimal = tvAmountDecimal;
    this.tvDiscount = tvDiscount;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
  }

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

  @NonNull
  public static ItemHomeAndPetsGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component. With a non-null root and attachToRoot false, the
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeAndPetsGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding made for
    // that layout id; the type argument only fixes the return type.
    return ViewDataBinding.<ItemHomeAndPetsGoodsListBinding>inflateInternal(inflater, R.layout.item_home_and_pets_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeAndPetsGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeAndPetsGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach mean the returned root view gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemHomeAndPetsGoodsListBinding>inflateInternal(inflater, R.layout.item_home_and_pets_goods_list, null, false, component);
  }

  public static ItemHomeAndPetsGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeAndPetsGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast holds because the
    // layout id selects this binding class.
    return (ItemHomeAndPetsGoodsListBinding)bind(component, view, R.layout.item_home_and_pets_goods_list);
  }
}
