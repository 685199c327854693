/*
 * Declares the binding type for one order-history row. It holds the row's views with ids, the
 * bindable order view model and the item click presenter, plus static helpers that inflate
 * mine_order_history_bx_list_item or attach to a view already inflated from it. The subclass
 * implements the two setters so that a change is recorded and a rebind scheduled; the getters
 * return the last stored value, or null.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter;
import com.sollenia.dsclient.view.house.viewmodel.MineOrderHistoryViewModel;

public abstract class MineOrderHistoryBxListItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final RoundTextView rtvBtn;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvType;

  /**
   * Set by the subclass's setItem; the row's text bindings and the tap callback read it.
   */
  @Bindable
  protected MineOrderHistoryViewModel mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * The views arrive already cast from the subclass's bindings array; _localFieldCount sizes the
   * base class's observed-field table.
   */
  protected MineOrderHistoryBxListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, LinearLayout llOrder, RoundTextView rtvBtn,
      TextView tvBtn, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.llOrder = llOrder;
    this.rtvBtn = rtvBtn;
    this.tvBtn = tvBtn;
    this.tvType = tvType;
  }

  public abstract void setItem(@Nullable MineOrderHistoryViewModel item);

  @Nullable
  public MineOrderHistoryViewModel getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static MineOrderHistoryBxListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the component set app-wide through DataBindingUtil, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineOrderHistoryBxListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // inflateInternal inflates the row layout and returns its binding; with attachToParent false
    // the parent only lends layout parameters.
    return ViewDataBinding.<MineOrderHistoryBxListItemBinding>inflateInternal(inflater, R.layout.mine_order_history_bx_list_item, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static MineOrderHistoryBxListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineOrderHistoryBxListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root gets no container layout parameters until it is added to
    // one.
    return ViewDataBinding.<MineOrderHistoryBxListItemBinding>inflateInternal(inflater, R.layout.mine_order_history_bx_list_item, null, false, bindingComponent);
  }

  public static MineOrderHistoryBxListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineOrderHistoryBxListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast requires the view to come from mine_order_history_bx_list_item.
    return (MineOrderHistoryBxListItemBinding)bind(bindingComponent, view, R.layout.mine_order_history_bx_list_item);
  }
}
