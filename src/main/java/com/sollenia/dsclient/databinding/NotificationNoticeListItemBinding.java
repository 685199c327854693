/*
 * Gives typed access to a notice list item card and holds the click presenter and the
 * NoticViewModel shown in it. Instances come from the inflate or bind factories for
 * notification_notice_list_item. The concrete subclass implements setPresenter and setItem to
 * store the value and schedule a rebind.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter;
import com.sollenia.dsclient.view.home.viewmodel.NoticViewModel;

public abstract class NotificationNoticeListItemBinding extends ViewDataBinding {
  /**
   * The clickable root of the item and the only view exposed here; the text views stay private to
   * the subclass.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Receives card clicks together with mItem; the subclass ignores clicks while this is null.
   */
  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * Source of the title, HTML text and creation time shown in the card.
   */
  @Bindable
  protected NoticViewModel mItem;

  protected NotificationNoticeListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setItem(@Nullable NoticViewModel item);

  @Nullable
  public NoticViewModel getItem() {
    return mItem;
  }

  /**
   * The overloads without a component pass DataBindingUtil's default component to the deprecated
   * forms.
   */
  @NonNull
  public static NotificationNoticeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationNoticeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationNoticeListItemBinding>inflateInternal(inflater, R.layout.notification_notice_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationNoticeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationNoticeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the root view itself.
    return ViewDataBinding.<NotificationNoticeListItemBinding>inflateInternal(inflater, R.layout.notification_notice_list_item, null, false, component);
  }

  /**
   * Expects a view inflated from notification_notice_list_item.
   */
  @NonNull
  public static NotificationNoticeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationNoticeListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NotificationNoticeListItemBinding)bind(component, view, R.layout.notification_notice_list_item);
  }
}
