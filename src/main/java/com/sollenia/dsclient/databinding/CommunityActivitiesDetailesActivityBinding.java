/*
 * Gives typed access to the activity-detail screen's views and holds one bindable ListPresenter.
 * The views are a toolbar, a share image, a rounded image, title and date texts, a card view, a
 * RecyclerView and a SmartRefreshLayout. A caller inflates or binds the
 * community_activities_detailes_activity layout through the static factories and then hands over
 * the presenter with setPresenter. A subclass must implement setPresenter and apply the presenter
 * to the views that depend on it.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.cardview.YcCardView;
import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class CommunityActivitiesDetailesActivityBinding extends ViewDataBinding {
  @NonNull
  public final YcCardView activitiesDetailesItemCardView;

  @NonNull
  public final TextView activitiesDetailesItemDate;

  @NonNull
  public final RoundedImageView activitiesDetailesItemImage;

  @NonNull
  public final RecyclerView activitiesDetailesItemRecyclerView;

  @NonNull
  public final TextView activitiesDetailesItemTitle;

  @NonNull
  public final ImageView communityActivitiesDetailesShareImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ListPresenter mPresenter;

  /**
   * Stores the eight views resolved by a subclass in final fields, so the references are fixed
   * after construction.
   */
  protected CommunityActivitiesDetailesActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YcCardView activitiesDetailesItemCardView,
      TextView activitiesDetailesItemDate, RoundedImageView activitiesDetailesItemImage,
      RecyclerView activitiesDetailesItemRecyclerView, TextView activitiesDetailesItemTitle,
      ImageView communityActivitiesDetailesShareImage, SmartRefreshLayout refreshLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitiesDetailesItemCardView = activitiesDetailesItemCardView;
    this.activitiesDetailesItemDate = activitiesDetailesItemDate;
    this.activitiesDetailesItemImage = activitiesDetailesItemImage;
    this.activitiesDetailesItemRecyclerView = activitiesDetailesItemRecyclerView;
    this.activitiesDetailesItemTitle = activitiesDetailesItemTitle;
    this.communityActivitiesDetailesShareImage = communityActivitiesDetailesShareImage;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must store the value in mPresenter and trigger a rebind. Otherwise
   * getPresenter and the bound views fall out of step.
   */
  public abstract void setPresenter(@Nullable ListPresenter presenter);

  @Nullable
  public ListPresenter getPresenter() {
    // Returns null when no presenter has been set yet.
    return mPresenter;
  }

  @NonNull
  public static CommunityActivitiesDetailesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. When attachToRoot is false, root supplies only layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityActivitiesDetailesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the community_activities_detailes_activity layout id.
    return ViewDataBinding.<CommunityActivitiesDetailesActivityBinding>inflateInternal(inflater, R.layout.community_activities_detailes_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityActivitiesDetailesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by delegating to the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityActivitiesDetailesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached, so an activity would pass getRoot() to
    // setContentView itself.
    return ViewDataBinding.<CommunityActivitiesDetailesActivityBinding>inflateInternal(inflater, R.layout.community_activities_detailes_activity, null, false, component);
  }

  public static CommunityActivitiesDetailesActivityBinding bind(@NonNull View view) {
    // Uses the default component. The view must be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityActivitiesDetailesActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps the existing tree through ViewDataBinding and casts the result to this type.
    return (CommunityActivitiesDetailesActivityBinding)bind(component, view, R.layout.community_activities_detailes_activity);
  }
}
