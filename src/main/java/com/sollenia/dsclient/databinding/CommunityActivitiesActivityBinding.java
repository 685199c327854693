/*
 * Declares the typed view handles and the presenter property for the community activities list
 * layout, along with the static entry points that inflate or bind that layout. Each inflate or
 * bind overload without a component fetches the default component and delegates to the variant
 * that takes one. That variant calls the base class with the layout resource. The concrete
 * subclass fills the final view fields in its constructor and implements setPresenter, which is
 * the only writer of mPresenter.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class CommunityActivitiesActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout includeRlView;

  /**
   * This is the binding of the included empty-state layout, not a plain view, and the subclass
   * rebinds it together with this one.
   */
  @NonNull
  public final EmptyLayoutBinding includeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarForTitle;

  @Bindable
  protected ListPresenter mPresenter;

  protected CommunityActivitiesActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout includeRlView, EmptyLayoutBinding includeView,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, Toolbar toolbar,
      TextView toolbarForTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRlView = includeRlView;
    this.includeView = includeView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.toolbarForTitle = toolbarForTitle;
  }

  /**
   * Implementations store the presenter, mark it dirty and request a rebind, so that list paging
   * and refresh are rewired to it.
   */
  public abstract void setPresenter(@Nullable ListPresenter presenter);

  @Nullable
  public ListPresenter getPresenter() {
    // Returns null until a presenter has been set.
    return mPresenter;
  }

  @NonNull
  public static CommunityActivitiesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that globally registered binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityActivitiesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityActivitiesActivityBinding>inflateInternal(inflater, R.layout.community_activities_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityActivitiesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityActivitiesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not added to any view
    // group and gets no parent layout params.
    return ViewDataBinding.<CommunityActivitiesActivityBinding>inflateInternal(inflater, R.layout.community_activities_activity, null, false, component);
  }

  public static CommunityActivitiesActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityActivitiesActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (CommunityActivitiesActivityBinding)bind(component, view, R.layout.community_activities_activity);
  }
}
