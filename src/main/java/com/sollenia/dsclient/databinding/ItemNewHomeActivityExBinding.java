/*
 * Holds the seven views of item_new_home_activity_ex, including a RoundedImageView and an
 * SDAvatarListLayout, and a bindable ListPresenter. Static factories inflate that layout or bind a
 * view already inflated from it, all through ViewDataBinding helpers keyed by the layout id. A
 * subclass passes the views it has located to the constructor and implements setPresenter.
 * getPresenter returns the last stored value, which is null before any set.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.sollenia.dsclient.helper.weight.SDAvatarListLayout;

public abstract class ItemNewHomeActivityExBinding extends ViewDataBinding {
  @NonNull
  public final SDAvatarListLayout headList;

  @NonNull
  public final ImageView ivActivityDefaulHeadPortrait;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final TextView peopleNum;

  @NonNull
  public final RoundedImageView rivActivity;

  @NonNull
  public final TextView tvCanyuActivity;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected ListPresenter mPresenter;

  protected ItemNewHomeActivityExBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SDAvatarListLayout headList, ImageView ivActivityDefaulHeadPortrait,
      LinearLayout llActivity, TextView peopleNum, RoundedImageView rivActivity,
      TextView tvCanyuActivity, TextView tvName) {
    // The local field count tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.headList = headList;
    this.ivActivityDefaulHeadPortrait = ivActivityDefaulHeadPortrait;
    this.llActivity = llActivity;
    this.peopleNum = peopleNum;
    this.rivActivity = rivActivity;
    this.tvCanyuActivity = tvCanyuActivity;
    this.tvName = tvName;
  }

  /**
   * The implementation decides whether setting the presenter triggers a rebind.
   */
  public abstract void setPresenter(@Nullable ListPresenter presenter);

  @Nullable
  public ListPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemNewHomeActivityExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewHomeActivityExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root view only supplies layout parameters.
    return ViewDataBinding.<ItemNewHomeActivityExBinding>inflateInternal(inflater, R.layout.item_new_home_activity_ex, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewHomeActivityExBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewHomeActivityExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller places the returned root.
    return ViewDataBinding.<ItemNewHomeActivityExBinding>inflateInternal(inflater, R.layout.item_new_home_activity_ex, null, false, component);
  }

  public static ItemNewHomeActivityExBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewHomeActivityExBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a view inflated from item_new_home_activity_ex.
    return (ItemNewHomeActivityExBinding)bind(component, view, R.layout.item_new_home_activity_ex);
  }
}
