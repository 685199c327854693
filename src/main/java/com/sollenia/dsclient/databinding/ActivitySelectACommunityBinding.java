/*
 * Declares the typed fields a caller reads from the activity_select_a_community layout: one
 * RecyclerView, a search EditText, title text views, clickable containers, a toolbar and the
 * binding of an included empty_layout. The inflate overloads route to inflateInternal with
 * R.layout.activity_select_a_community, and the bind overloads route to the base class's bind with
 * that id. The versions without a component pass DataBindingUtil.getDefaultComponent() on.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sollenia.dsclient.R;

/**
 * Views of R.layout.activity_select_a_community that its callers use, and the variables they set.
 */
public abstract class ActivitySelectACommunityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView chooseActivityTitle;

  /**
   * A binding of the included empty_layout, reached as an object and not as a View. The concrete
   * class stores null when include_view is not found in the tree.
   */
  @NonNull
  public final com.sollenia.dsclient.databinding.EmptyLayoutBinding includeView;

  /**
   * rvXiaoqu gets no adapter or layout manager from this binding; the caller supplies both.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvXiaoqu;

  /**
   * selectCityLayout and the select_house_bind_* containers are plain View, enough for click
   * listeners and visibility without a cast.
   */
  @NonNull
  public final android.view.View selectCityLayout;

  @NonNull
  public final android.view.View selectHouseBindLayout;

  @NonNull
  public final android.view.View selectHouseBindLayoutBtn;

  @NonNull
  public final android.view.View selectHouseBindNameLayoutXiaoqu;

  @NonNull
  public final android.widget.TextView selectHouseBindNameLayoutXiaoquTitle;

  @NonNull
  public final android.widget.TextView selectHouseTitle;

  @NonNull
  public final android.widget.EditText svKey;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * The eleven views come in the order of the concrete class's slots 1 to 11, so a parameter
   * change needs the same change to its casts.
   */
  protected ActivitySelectACommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView chooseActivityTitle,
      com.sollenia.dsclient.databinding.EmptyLayoutBinding includeView,
      androidx.recyclerview.widget.RecyclerView rvXiaoqu,
      android.view.View selectCityLayout,
      android.view.View selectHouseBindLayout,
      android.view.View selectHouseBindLayoutBtn,
      android.view.View selectHouseBindNameLayoutXiaoqu,
      android.widget.TextView selectHouseBindNameLayoutXiaoquTitle,
      android.widget.TextView selectHouseTitle,
      android.widget.EditText svKey,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseActivityTitle = chooseActivityTitle;
    this.includeView = includeView;
    this.rvXiaoqu = rvXiaoqu;
    this.selectCityLayout = selectCityLayout;
    this.selectHouseBindLayout = selectHouseBindLayout;
    this.selectHouseBindLayoutBtn = selectHouseBindLayoutBtn;
    this.selectHouseBindNameLayoutXiaoqu = selectHouseBindNameLayoutXiaoqu;
    this.selectHouseBindNameLayoutXiaoquTitle = selectHouseBindNameLayoutXiaoquTitle;
    this.selectHouseTitle = selectHouseTitle;
    this.svKey = svKey;
    this.toolbar = toolbar;
  }

  /**
   * attachToRoot true adds the tree to root. With false, root only supplies layout parameters, and
   * a null root supplies none.
   */
  @NonNull
  public static ActivitySelectACommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectACommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectACommunityBinding>inflateInternal(inflater, R.layout.activity_select_a_community, root, attachToRoot, component);
  }

  /**
   * A null root and attachToRoot false, so the returned tree has no parent.
   */
  @NonNull
  public static ActivitySelectACommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectACommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectACommunityBinding>inflateInternal(inflater, R.layout.activity_select_a_community, null, false, component);
  }

  /**
   * Binds an existing root view of this layout with the default component.
   */
  public static ActivitySelectACommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The returned binding is cast to this type.
   */
  @Deprecated
  public static ActivitySelectACommunityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectACommunityBinding)bind(component, view, R.layout.activity_select_a_community);
  }
}
