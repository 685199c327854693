/*
 * Gives typed access to a news list item card and its red indicator image, and holds the click
 * presenter and the NewsItemViewModel shown in the card. Instances come from the inflate or bind
 * factories for notification_news_list_item. The concrete subclass implements setPresenter and
 * setItem to store the value and schedule a rebind.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter;
import com.sollenia.dsclient.view.home.viewmodel.NewsItemViewModel;

public abstract class NotificationNewsListItemBinding extends ViewDataBinding {
  /**
   * The clickable root of the item; the subclass attaches its click listener here.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Exposed for direct use by callers; the binding sets nothing on this view.
   */
  @NonNull
  public final ImageView ivRed;

  /**
   * Receives item clicks together with mItem; the subclass drops the click when this is null.
   */
  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * Source of the message and time text shown in the card.
   */
  @Bindable
  protected NewsItemViewModel mItem;

  protected NotificationNewsListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView ivRed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivRed = ivRed;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setItem(@Nullable NewsItemViewModel item);

  @Nullable
  public NewsItemViewModel getItem() {
    return mItem;
  }

  /**
   * The overloads without a component pass DataBindingUtil's default component to the deprecated
   * forms.
   */
  @NonNull
  public static NotificationNewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationNewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationNewsListItemBinding>inflateInternal(inflater, R.layout.notification_news_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationNewsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationNewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the root view itself.
    return ViewDataBinding.<NotificationNewsListItemBinding>inflateInternal(inflater, R.layout.notification_news_list_item, null, false, component);
  }

  /**
   * Expects a view inflated from notification_news_list_item.
   */
  @NonNull
  public static NotificationNewsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationNewsListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NotificationNewsListItemBinding)bind(component, view, R.layout.notification_news_list_item);
  }
}
