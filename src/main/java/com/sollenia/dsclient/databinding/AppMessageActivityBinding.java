/*
 * Declares the typed view handle for the app_message_activity layout. The constructor stores six
 * views that the concrete subclass has already found in the inflated tree, and two bindable
 * variables, a PagedViewModel and a ListPresenter, are held in protected fields that only the
 * subclass setters write. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.app_message_activity, and the bind overloads wrap a view already inflated from that
 * layout, so callers get an instance only through these factories.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.sollenia.dsclient.viewmodel.PagedViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class AppMessageActivityBinding extends ViewDataBinding {
  @NonNull
  public final View appMessageSearLayout;

  @NonNull
  public final EmptyLayoutBinding includeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRead;

  /**
   * Read by getVm; it stays null until the subclass implementation of setVm stores a value.
   */
  @Bindable
  protected PagedViewModel mVm;

  @Bindable
  protected ListPresenter mPresenter;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks; the views
   * arrive already cast from the subclass's binding array.
   */
  protected AppMessageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appMessageSearLayout, EmptyLayoutBinding includeView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, Toolbar toolbar, TextView tvRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appMessageSearLayout = appMessageSearLayout;
    this.includeView = includeView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvRead = tvRead;
  }

  public abstract void setVm(@Nullable PagedViewModel vm);

  @Nullable
  public PagedViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable ListPresenter presenter);

  @Nullable
  public ListPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static AppMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned root view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppMessageActivityBinding>inflateInternal(inflater, R.layout.app_message_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AppMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach means the root view gets no parent layout params until it is
    // added somewhere.
    return ViewDataBinding.<AppMessageActivityBinding>inflateInternal(inflater, R.layout.app_message_activity, null, false, component);
  }

  public static AppMessageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppMessageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from app_message_activity.
    return (AppMessageActivityBinding)bind(component, view, R.layout.app_message_activity);
  }
}
