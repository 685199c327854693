/*
 * Typed view holder for item_group_buying_title. It stores five located views, among them an
 * SDAvatarListLayout and a plain View, in final public fields, and keeps a ListPresenter in
 * mPresenter. Instances come from the static inflate and bind factories through ViewDataBinding as
 * a concrete subclass, which must implement setPresenter. getPresenter returns what was last
 * stored, or null.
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
import com.sollenia.dsclient.helper.weight.SDAvatarListLayout;

public abstract class ItemGroupBuyingTitleBinding extends ViewDataBinding {
  /**
   * Null until the subclass's setPresenter stores one.
   */
  @Bindable
  protected ListPresenter mPresenter;

  @NonNull
  public final SDAvatarListLayout headList;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView peopleNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * peopleNum and tvTitle are both TextViews, so their argument order must match the caller's
   * order; otherwise each field would get the other's view.
   */
  protected ItemGroupBuyingTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SDAvatarListLayout headList, LinearLayout llLayout, TextView peopleNum, TextView tvTitle,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headList = headList;
    this.llLayout = llLayout;
    this.peopleNum = peopleNum;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  public abstract void setPresenter(@Nullable ListPresenter presenter);

  @Nullable
  public ListPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default component; with attachToRoot false, adding the root to its parent is left to
   * the caller.
   */
  @NonNull
  public static ItemGroupBuyingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_group_buying_title with a component the caller supplies.
   */
  @NonNull
  @Deprecated
  public static ItemGroupBuyingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupBuyingTitleBinding>inflateInternal(inflater, R.layout.item_group_buying_title, root, attachToRoot, component);
  }

  /**
   * Without a parent, no container layout parameters are applied.
   */
  @NonNull
  public static ItemGroupBuyingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupBuyingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupBuyingTitleBinding>inflateInternal(inflater, R.layout.item_group_buying_title, null, false, component);
  }

  /**
   * For a view already inflated from item_group_buying_title.
   */
  @NonNull
  public static ItemGroupBuyingTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from item_group_buying_title.
   */
  @NonNull
  @Deprecated
  public static ItemGroupBuyingTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGroupBuyingTitleBinding)bind(component, view, R.layout.item_group_buying_title);
  }
}
