/*
 * Gives typed, non-null access to the views of the main_activity layout. These are a
 * NoScrollViewPager, a BottomBarLayout with three BottomBarItem entries, a RelativeLayout bar, a
 * plain bottom View, and three custom views of the app's own types. Instances come only from the
 * inflate and bind factories, which hand the main_activity layout id to ViewDataBinding.
 * MainActivityBindingImpl in this package makes the concrete constructor call, passing each view
 * cast from its slot in the bindings array.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.weight.ComePageAdvanceSuspensionView;
import com.sollenia.dsclient.helper.weight.KeeperManagerMonthDialogView;
import com.sollenia.dsclient.helper.weight.NoScrollViewPager;
import com.sollenia.dsclient.view.dialog.MoveImage;

public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final ComePageAdvanceSuspensionView comePageAdView;

  @NonNull
  public final MoveImage imageViewTu;

  @NonNull
  public final BottomBarItem itemCenter;

  @NonNull
  public final BottomBarItem itemFour;

  @NonNull
  public final BottomBarItem itemOne;

  @NonNull
  public final KeeperManagerMonthDialogView keeperManagerMonthView;

  @NonNull
  public final RelativeLayout rlBottomBar;

  @NonNull
  public final BottomBarLayout tabLayout;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final NoScrollViewPager vpContent;

  /**
   * Arguments are matched to fields by type and name. Their order here differs from the slot
   * numbers MainActivityBindingImpl reads, so any new view needs both lists kept in step.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComePageAdvanceSuspensionView comePageAdView, MoveImage imageViewTu, BottomBarItem itemCenter,
      BottomBarItem itemFour, BottomBarItem itemOne, KeeperManagerMonthDialogView keeperManagerMonthView,
      RelativeLayout rlBottomBar, BottomBarLayout tabLayout, View viewBottom,
      NoScrollViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comePageAdView = comePageAdView;
    this.imageViewTu = imageViewTu;
    this.itemCenter = itemCenter;
    this.itemFour = itemFour;
    this.itemOne = itemOne;
    this.keeperManagerMonthView = keeperManagerMonthView;
    this.rlBottomBar = rlBottomBar;
    this.tabLayout = tabLayout;
    this.viewBottom = viewBottom;
    this.vpContent = vpContent;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the deprecated overload. That component is null unless
    // one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates main_activity by id. When attachToRoot is true the result is added to root;
    // otherwise root only provides layout parameters.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
  }

  public static MainActivityBinding bind(@NonNull View view) {
    // The view must be an already inflated main_activity root, or the cast below will not match
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainActivityBinding)bind(component, view, R.layout.main_activity);
  }
}
