/*
 * Exposes the choose_community_list_activity layout's views as final fields: text views, an edit
 * text, a toolbar, four RecyclerViews, several LinearLayout containers, a RoundTextView, two plain
 * View fields and the binding of an included layout. It also offers static inflate and bind entry
 * points for that layout. The short overloads add DataBindingUtil's default component and delegate
 * to the deprecated ones, which pass the layout id to ViewDataBinding. Each field is assigned
 * once, in the protected constructor, which ChooseCommunityListActivityBindingImpl calls with
 * views taken from its binding array.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.sollenia.dsclient.R;

public abstract class ChooseCommunityListActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView chooseActivityTitle;

  /**
   * Binding object of the included empty_layout, not a view; the included views are reached
   * through it.
   */
  @NonNull
  public final EmptyLayoutBinding includeView;

  /**
   * The four RecyclerView fields come from separate binding slots: 19, 20, 18 and 17 for
   * rvDanyuan, rvFangjian, rvLoudong and rvXiaoqu.
   */
  @NonNull
  public final RecyclerView rvDanyuan;

  @NonNull
  public final RecyclerView rvFangjian;

  @NonNull
  public final RecyclerView rvLoudong;

  @NonNull
  public final RecyclerView rvXiaoqu;

  @NonNull
  public final LinearLayout selectCityLayout;

  @NonNull
  public final LinearLayout selectHouseBindLayout;

  /**
   * Typed as the flyco RoundTextView, so the inflated layout must hold that class at this id or
   * the subclass cast fails.
   */
  @NonNull
  public final RoundTextView selectHouseBindLayoutBtn;

  @NonNull
  public final LinearLayout selectHouseBindNameLayout;

  @NonNull
  public final LinearLayout selectHouseBindNameLayoutDanyuan;

  @NonNull
  public final TextView selectHouseBindNameLayoutDanyuanTitle;

  @NonNull
  public final LinearLayout selectHouseBindNameLayoutLoudong;

  @NonNull
  public final TextView selectHouseBindNameLayoutLoudongTitle;

  @NonNull
  public final LinearLayout selectHouseBindNameLayoutXiaoqu;

  @NonNull
  public final TextView selectHouseBindNameLayoutXiaoquTitle;

  /**
   * Declared as a plain View, like vLin, so only View methods are available without a cast.
   */
  @NonNull
  public final View selectHouseBindTitleLine;

  @NonNull
  public final TextView selectHouseBindTitleTip;

  @NonNull
  public final TextView selectHouseTitle;

  @NonNull
  public final EditText svKey;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View vLin;

  /**
   * Parameters run in alphabetical field order, and several share a type, such as the four
   * RecyclerViews and the LinearLayout group. A caller that swaps two arguments of the same type
   * still compiles but fills the wrong fields.
   */
  protected ChooseCommunityListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chooseActivityTitle, EmptyLayoutBinding includeView,
      RecyclerView rvDanyuan, RecyclerView rvFangjian, RecyclerView rvLoudong,
      RecyclerView rvXiaoqu, LinearLayout selectCityLayout, LinearLayout selectHouseBindLayout,
      RoundTextView selectHouseBindLayoutBtn, LinearLayout selectHouseBindNameLayout,
      LinearLayout selectHouseBindNameLayoutDanyuan, TextView selectHouseBindNameLayoutDanyuanTitle,
      LinearLayout selectHouseBindNameLayoutLoudong, TextView selectHouseBindNameLayoutLoudongTitle,
      LinearLayout selectHouseBindNameLayoutXiaoqu, TextView selectHouseBindNameLayoutXiaoquTitle,
      View selectHouseBindTitleLine, TextView selectHouseBindTitleTip, TextView selectHouseTitle,
      EditText svKey, Toolbar toolbar, View vLin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseActivityTitle = chooseActivityTitle;
    this.includeView = includeView;
    this.rvDanyuan = rvDanyuan;
    this.rvFangjian = rvFangjian;
    this.rvLoudong = rvLoudong;
    this.rvXiaoqu = rvXiaoqu;
    this.selectCityLayout = selectCityLayout;
    this.selectHouseBindLayout = selectHouseBindLayout;
    this.selectHouseBindLayoutBtn = selectHouseBindLayoutBtn;
    this.selectHouseBindNameLayout = selectHouseBindNameLayout;
    this.selectHouseBindNameLayoutDanyuan = selectHouseBindNameLayoutDanyuan;
    this.selectHouseBindNameLayoutDanyuanTitle = selectHouseBindNameLayoutDanyuanTitle;
    this.selectHouseBindNameLayoutLoudong = selectHouseBindNameLayoutLoudong;
    this.selectHouseBindNameLayoutLoudongTitle = selectHouseBindNameLayoutLoudongTitle;
    this.selectHouseBindNameLayoutXiaoqu = selectHouseBindNameLayoutXiaoqu;
    this.selectHouseBindNameLayoutXiaoquTitle = selectHouseBindNameLayoutXiaoquTitle;
    this.selectHouseBindTitleLine = selectHouseBindTitleLine;
    this.selectHouseBindTitleTip = selectHouseBindTitleTip;
    this.selectHouseTitle = selectHouseTitle;
    this.svKey = svKey;
    this.toolbar = toolbar;
    this.vLin = vLin;
  }

  @NonNull
  public static ChooseCommunityListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseCommunityListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ChooseCommunityListActivityBinding>inflateInternal(inflater, R.layout.choose_community_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseCommunityListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseCommunityListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is neither attached nor given layout parameters
    // from a container.
    return ViewDataBinding.<ChooseCommunityListActivityBinding>inflateInternal(inflater, R.layout.choose_community_list_activity, null, false, component);
  }

  public static ChooseCommunityListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseCommunityListActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of a choose_community_list_activity inflation, because the result is cast
    // to this type.
    return (ChooseCommunityListActivityBinding)bind(component, view, R.layout.choose_community_list_activity);
  }
}
