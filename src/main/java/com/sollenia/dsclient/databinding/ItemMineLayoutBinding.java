/*
 * Gives typed access to the seven views of the item_mine_layout row and to two bindable variables.
 * The first, item, is an AppListItemViewModel; the second, itemPresenter, receives clicks. Static
 * inflate and bind methods create or attach the binding through ViewDataBinding, which builds the
 * subclass and passes the views it found to the protected constructor. The setters are abstract,
 * so the subclass handles marking a new value dirty and scheduling a rebind.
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
import com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter;
import com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel;

public abstract class ItemMineLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llItemLayout;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRightContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Read by the subclass for the title text and passed to the click handler; it may be null.
   */
  @Bindable
  protected AppListItemViewModel mItem;

  /**
   * Consulted only when a click arrives. When it is null, the click does nothing.
   */
  @Bindable
  protected ItemClickPresenter mItemPresenter;

  /**
   * Each field is final and set once from a view found in the inflated tree.
   */
  protected ItemMineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivRight, LinearLayout llItemLayout, TextView tvRemark,
      TextView tvRightContent, TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivRight = ivRight;
    this.llItemLayout = llItemLayout;
    this.tvRemark = tvRemark;
    this.tvRightContent = tvRightContent;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  public abstract void setItem(@Nullable AppListItemViewModel item);

  @Nullable
  public AppListItemViewModel getItem() {
    return mItem;
  }

  public abstract void setItemPresenter(@Nullable ItemClickPresenter itemPresenter);

  @Nullable
  public ItemClickPresenter getItemPresenter() {
    return mItemPresenter;
  }

  @NonNull
  public static ItemMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the new row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_mine_layout and returns the binding made for it.
    return ViewDataBinding.<ItemMineLayoutBinding>inflateInternal(inflater, R.layout.item_mine_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row has no layout parameters until a caller adds it to one.
    return ViewDataBinding.<ItemMineLayoutBinding>inflateInternal(inflater, R.layout.item_mine_layout, null, false, component);
  }

  public static ItemMineLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a row already inflated from this layout; the cast relies on the
    // layout id.
    return (ItemMineLayoutBinding)bind(component, view, R.layout.item_mine_layout);
  }
}
