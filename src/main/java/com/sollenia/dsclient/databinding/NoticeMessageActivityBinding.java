/*
 * Gives typed access to the views of the notice_message_activity layout and holds the
 * ListPresenter bound to it. Callers get an instance from one of the inflate or bind factories.
 * The overloads without a component fill in DataBindingUtil's default component and delegate to
 * the deprecated forms, which resolve the concrete binding for this layout id. The concrete
 * subclass implements setPresenter, which stores the presenter in mPresenter and schedules the
 * views to be rebound.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class NoticeMessageActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout includeRlView;

  /**
   * This is the binding of an included layout, not a plain view, so its own variables, lifecycle
   * and rebinds are handled through this object.
   */
  @NonNull
  public final EmptyLayoutBinding includeView;

  @NonNull
  public final View noticeMessageLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ListPresenter mPresenter;

  /**
   * The views arrive already resolved from the inflated tree, so this constructor only stores
   * them. _localFieldCount sizes the base class's table of observed child objects.
   */
  protected NoticeMessageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout includeRlView, EmptyLayoutBinding includeView, View noticeMessageLayout,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRlView = includeRlView;
    this.includeView = includeView;
    this.noticeMessageLayout = noticeMessageLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  public abstract void setPresenter(@Nullable ListPresenter presenter);

  @Nullable
  public ListPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. A null root gives the tree no
   * parent layout params.
   */
  @NonNull
  public static NoticeMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoticeMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoticeMessageActivityBinding>inflateInternal(inflater, R.layout.notice_message_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the binding's root view
   * to a container itself.
   */
  @NonNull
  public static NoticeMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoticeMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoticeMessageActivityBinding>inflateInternal(inflater, R.layout.notice_message_activity, null, false, component);
  }

  /**
   * Expects a view that was inflated from notice_message_activity; the binding is looked up for
   * that layout id and cast to this type.
   */
  @NonNull
  public static NoticeMessageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoticeMessageActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NoticeMessageActivityBinding)bind(component, view, R.layout.notice_message_activity);
  }
}
