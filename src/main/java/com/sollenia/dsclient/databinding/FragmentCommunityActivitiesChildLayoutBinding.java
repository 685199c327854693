/*
 * Typed view holder for the fragment_community_activities_child_layout layout, exposing its
 * banner, empty-state views, refresh layout, list and scroll container as final fields. It also
 * holds two bindable variables, a paged view model and a list presenter. The concrete subclass
 * sets them through the abstract setters so it can track their changes. The static inflate and
 * bind factories go through ViewDataBinding with this layout resource; overloads without a
 * component use DataBindingUtil's default component.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.sollenia.dsclient.viewmodel.PagedViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentCommunityActivitiesChildLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Banner banners;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout overScrollLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvActivities;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Written only by the subclass's setVm and read back through getVm; null until a view model is
   * supplied.
   */
  @Bindable
  protected PagedViewModel mVm;

  /**
   * The concrete binding hands this to the refresh layout when it binds; null until setPresenter
   * is called.
   */
  @Bindable
  protected ListPresenter mPresenter;

  /**
   * Views arrive already located in the inflated tree; _localFieldCount is the number of
   * observable variables ViewDataBinding must watch.
   */
  protected FragmentCommunityActivitiesChildLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banners, LinearLayout llEmpty, LinearLayout overScrollLayout,
      SmartRefreshLayout refreshLayout, RecyclerView rvActivities, NestedScrollView scrollView,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banners = banners;
    this.llEmpty = llEmpty;
    this.overScrollLayout = overScrollLayout;
    this.refreshLayout = refreshLayout;
    this.rvActivities = rvActivities;
    this.scrollView = scrollView;
    this.tvEmpty = tvEmpty;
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
  public static FragmentCommunityActivitiesChildLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityActivitiesChildLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout under root, attaching only if attachToRoot is true, and returns the
    // binding cast to this type.
    return ViewDataBinding.<FragmentCommunityActivitiesChildLayoutBinding>inflateInternal(inflater, R.layout.fragment_community_activities_child_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityActivitiesChildLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityActivitiesChildLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach set to false yields a detached view that the caller must place
    // itself.
    return ViewDataBinding.<FragmentCommunityActivitiesChildLayoutBinding>inflateInternal(inflater, R.layout.fragment_community_activities_child_layout, null, false, component);
  }

  public static FragmentCommunityActivitiesChildLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityActivitiesChildLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (FragmentCommunityActivitiesChildLayoutBinding)bind(component, view, R.layout.fragment_community_activities_child_layout);
  }
}
