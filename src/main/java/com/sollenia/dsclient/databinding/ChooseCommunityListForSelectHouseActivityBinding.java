/*
 * Gives callers typed, final references to the views of the
 * choose_community_list_for_select_house_activity layout, among them four RecyclerViews, a search
 * EditText, a toolbar and the binding of an included layout, so no id lookups are needed after
 * creation. The static inflate methods build a new view tree from that layout, while bind wraps a
 * tree that already exists. Both return a subclass instance, such as
 * ChooseCommunityListForSelectHouseActivityBindingImpl, which fills every field through the
 * protected constructor here. Each overload without a component argument supplies
 * DataBindingUtil's default component and delegates to its deprecated twin, which does the work.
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

public abstract class ChooseCommunityListForSelectHouseActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView chooseActivityTitle;

  /**
   * Unlike the other fields this is the binding of an included layout, not a view, so the subclass
   * forwards invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final EmptyLayoutBinding includeView;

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
   * Copies each argument into its field with no checks, so callers must pass views in exactly this
   * order. Several parameters share a type, such as the four RecyclerViews or the LinearLayouts,
   * so a swapped pair still compiles but wires the wrong view to a field. _localFieldCount tells
   * the base class how many observable fields to track.
   */
  protected ChooseCommunityListForSelectHouseActivityBinding(Object _bindingComponent, View _root,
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
  public static ChooseCommunityListForSelectHouseActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) becomes inflate(inflater, parent, false, default
    // component), which calls inflateInternal with this layout's id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseCommunityListForSelectHouseActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, a non-null root only
    // supplies layout params for the inflated root view, as LayoutInflater does.
    return ViewDataBinding.<ChooseCommunityListForSelectHouseActivityBinding>inflateInternal(inflater, R.layout.choose_community_list_for_select_house_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseCommunityListForSelectHouseActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseCommunityListForSelectHouseActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the result is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<ChooseCommunityListForSelectHouseActivityBinding>inflateInternal(inflater, R.layout.choose_community_list_for_select_house_activity, null, false, component);
  }

  /**
   * For a tree inflated elsewhere; view should be the root of this layout, since the lookup below
   * is keyed by this layout's id.
   */
  public static ChooseCommunityListForSelectHouseActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseCommunityListForSelectHouseActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding chosen by layout id; the cast narrows it to
    // this type.
    return (ChooseCommunityListForSelectHouseActivityBinding)bind(component, view, R.layout.choose_community_list_for_select_house_activity);
  }
}
