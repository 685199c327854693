/*
 * Declares the binding type for one house-list row. It holds the row's views with ids, the
 * bindable item view model and the click presenter, plus static helpers that inflate the
 * mine_house_new_list_item layout or attach to a view already inflated from it. Setting the two
 * variables is left to the subclass, which records the change and schedules a rebind; the getters
 * return the stored fields, or null if nothing was set.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter;
import com.sollenia.dsclient.view.mine.viewmodel.MineHouseNewItemViewModel;

public abstract class MineHouseNewListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setItem and read again when a rebind or a click happens.
   */
  @Bindable
  protected MineHouseNewItemViewModel mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * The subclass casts the view arguments from its mapped bindings array. _localFieldCount sizes
   * the base class's table of observed fields.
   */
  protected MineHouseNewListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, RelativeLayout rlBg, RelativeLayout rlTitle, TextView tvRoleName,
      TextView tvStatus, TextView tvTest, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.rlBg = rlBg;
    this.rlTitle = rlTitle;
    this.tvRoleName = tvRoleName;
    this.tvStatus = tvStatus;
    this.tvTest = tvTest;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable MineHouseNewItemViewModel item);

  @Nullable
  public MineHouseNewItemViewModel getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static MineHouseNewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the component set app-wide through DataBindingUtil, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineHouseNewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // With attachToParent false, the parent only supplies layout parameters and the root view is
    // not added to it.
    return ViewDataBinding.<MineHouseNewListItemBinding>inflateInternal(inflater, R.layout.mine_house_new_list_item, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static MineHouseNewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineHouseNewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Without a parent, the root view gets no layout parameters from a container until it is added
    // to one.
    return ViewDataBinding.<MineHouseNewListItemBinding>inflateInternal(inflater, R.layout.mine_house_new_list_item, null, false, bindingComponent);
  }

  public static MineHouseNewListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineHouseNewListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from mine_house_new_list_item, because the binding found for it is cast
    // to this type.
    return (MineHouseNewListItemBinding)bind(bindingComponent, view, R.layout.mine_house_new_list_item);
  }
}
