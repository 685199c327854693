/*
 * Declares the typed fields a caller uses from the activity_room_number layout: three
 * RecyclerViews, a search EditText, titles, several clickable containers, a toolbar and the
 * binding of an included empty_layout. The inflate overloads go through inflateInternal with
 * R.layout.activity_room_number, and the bind overloads go through the base class's bind with the
 * same id. The overloads without a component pass DataBindingUtil.getDefaultComponent(). Callers
 * fill the lists and wire the clicks themselves, because the binding sets no adapter, listener or
 * text.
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
 * Views of R.layout.activity_room_number that its callers use, and the variables they set.
 */
public abstract class ActivityRoomNumberBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView chooseActivityTitle;

  /**
   * The included empty_layout comes as its own binding, not a View, so its views are reached
   * through this object. The concrete class stores null here when no view with id include_view is
   * found.
   */
  @NonNull
  public final com.sollenia.dsclient.databinding.EmptyLayoutBinding includeView;

  /**
   * rvDanyuan, rvFangjian and rvLoudong are separate lists. Each needs its own adapter and layout
   * manager from the caller, as nothing in this binding sets them.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDanyuan;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFangjian;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLoudong;

  /**
   * The select_house_bind_* containers are typed as plain View, so only View methods such as click
   * listeners and visibility are available without a cast.
   */
  @NonNull
  public final android.view.View selectHouseBindLayout;

  @NonNull
  public final android.view.View selectHouseBindLayoutBtn;

  @NonNull
  public final android.view.View selectHouseBindNameLayoutDanyuan;

  @NonNull
  public final android.widget.TextView selectHouseBindNameLayoutDanyuanTitle;

  @NonNull
  public final android.view.View selectHouseBindNameLayoutLoudong;

  @NonNull
  public final android.widget.TextView selectHouseBindNameLayoutLoudongTitle;

  @NonNull
  public final android.widget.TextView selectHouseBindTitleTip;

  /**
   * svKey is an EditText; text the user types is read straight from it, since no two-way binding
   * is declared.
   */
  @NonNull
  public final android.widget.EditText svKey;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * The fourteen views arrive in the order the concrete class casts its slots 1 to 14. Reordering
   * parameters here needs the same change there.
   */
  protected ActivityRoomNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView chooseActivityTitle,
      com.sollenia.dsclient.databinding.EmptyLayoutBinding includeView,
      androidx.recyclerview.widget.RecyclerView rvDanyuan,
      androidx.recyclerview.widget.RecyclerView rvFangjian,
      androidx.recyclerview.widget.RecyclerView rvLoudong,
      android.view.View selectHouseBindLayout,
      android.view.View selectHouseBindLayoutBtn,
      android.view.View selectHouseBindNameLayoutDanyuan,
      android.widget.TextView selectHouseBindNameLayoutDanyuanTitle,
      android.view.View selectHouseBindNameLayoutLoudong,
      android.widget.TextView selectHouseBindNameLayoutLoudongTitle,
      android.widget.TextView selectHouseBindTitleTip,
      android.widget.EditText svKey,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseActivityTitle = chooseActivityTitle;
    this.includeView = includeView;
    this.rvDanyuan = rvDanyuan;
    this.rvFangjian = rvFangjian;
    this.rvLoudong = rvLoudong;
    this.selectHouseBindLayout = selectHouseBindLayout;
    this.selectHouseBindLayoutBtn = selectHouseBindLayoutBtn;
    this.selectHouseBindNameLayoutDanyuan = selectHouseBindNameLayoutDanyuan;
    this.selectHouseBindNameLayoutDanyuanTitle = selectHouseBindNameLayoutDanyuanTitle;
    this.selectHouseBindNameLayoutLoudong = selectHouseBindNameLayoutLoudong;
    this.selectHouseBindNameLayoutLoudongTitle = selectHouseBindNameLayoutLoudongTitle;
    this.selectHouseBindTitleTip = selectHouseBindTitleTip;
    this.svKey = svKey;
    this.toolbar = toolbar;
  }

  /**
   * attachToRoot true adds the new tree to root. With false, root gives only layout parameters,
   * and a null root gives none.
   */
  @NonNull
  public static ActivityRoomNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomNumberBinding>inflateInternal(inflater, R.layout.activity_room_number, root, attachToRoot, component);
  }

  /**
   * Equals a null root with attachToRoot false, so the tree is returned without a parent.
   */
  @NonNull
  public static ActivityRoomNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomNumberBinding>inflateInternal(inflater, R.layout.activity_room_number, null, false, component);
  }

  /**
   * Binds an existing root view of this layout using the default component.
   */
  public static ActivityRoomNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base class's result is cast to this type, so it must be a binding of this layout.
   */
  @Deprecated
  public static ActivityRoomNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRoomNumberBinding)bind(component, view, R.layout.activity_room_number);
  }
}
