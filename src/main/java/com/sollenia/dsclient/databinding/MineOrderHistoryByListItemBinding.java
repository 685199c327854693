/*
 * Holds typed references to the views of the mine_order_history_by_list_item layout, plus the two
 * values bound into it: an order-history item and a click presenter. Callers get an instance from
 * inflate, which builds the views from the layout, or from bind, which attaches to a view already
 * inflated from it. The concrete subclass that these return does the view updates. Setting item or
 * presenter is abstract here, so the subclass can mark its dirty state and schedule a rebind.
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

public abstract class MineOrderHistoryByListItemBinding extends ViewDataBinding {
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
   * The subclass reads this item's text fields into the row and passes it to the presenter on a
   * click; it stays null until setItem is called.
   */
  @Bindable
  protected MineOrderHistoryViewModel mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * Receives the views after the subclass has located them. _localFieldCount is the number of
   * observable fields the subclass watches, which is zero for this layout.
   */
  protected MineOrderHistoryByListItemBinding(Object _bindingComponent, View _root,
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
  public static MineOrderHistoryByListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters, and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineOrderHistoryByListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineOrderHistoryByListItemBinding>inflateInternal(inflater, R.layout.mine_order_history_by_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineOrderHistoryByListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineOrderHistoryByListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root view gets no parent layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<MineOrderHistoryByListItemBinding>inflateInternal(inflater, R.layout.mine_order_history_by_list_item, null, false, component);
  }

  @NonNull
  public static MineOrderHistoryByListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineOrderHistoryByListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from mine_order_history_by_list_item; the result is cast to
    // this binding type.
    return (MineOrderHistoryByListItemBinding)bind(component, view, R.layout.mine_order_history_by_list_item);
  }
}
