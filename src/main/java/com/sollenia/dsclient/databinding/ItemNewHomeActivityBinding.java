/*
 * Holds the seven views of item_new_home_activity and a bindable ListPresenter, plus static
 * inflate and bind factories for that layout. Subclasses pass the located views to the constructor
 * and decide how setPresenter reacts. getPresenter returns whatever was last stored in mPresenter,
 * which is null until a presenter is set. The factories all end in ViewDataBinding helpers keyed
 * by the layout id.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.sollenia.dsclient.helper.weight.RoundImageView;
import com.sollenia.dsclient.helper.weight.SDAvatarListLayout;

public abstract class ItemNewHomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final SDAvatarListLayout headList;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final TextView peopleNum;

  @NonNull
  public final RoundImageView rivActivity;

  @NonNull
  public final TextView tvActivityTag;

  @NonNull
  public final TextView tvCanyuActivity;

  @NonNull
  public final View viewLine;

  @Bindable
  protected ListPresenter mPresenter;

  protected ItemNewHomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SDAvatarListLayout headList, LinearLayout llActivity, TextView peopleNum,
      RoundImageView rivActivity, TextView tvActivityTag, TextView tvCanyuActivity,
      View viewLine) {
    // The local field count passed by subclasses sets how many observable fields the base class
    // watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.headList = headList;
    this.llActivity = llActivity;
    this.peopleNum = peopleNum;
    this.rivActivity = rivActivity;
    this.tvActivityTag = tvActivityTag;
    this.tvCanyuActivity = tvCanyuActivity;
    this.viewLine = viewLine;
  }

  /**
   * Implementations choose whether storing the presenter also schedules a rebind.
   */
  public abstract void setPresenter(@Nullable ListPresenter presenter);

  @Nullable
  public ListPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemNewHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<ItemNewHomeActivityBinding>inflateInternal(inflater, R.layout.item_new_home_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches the returned root view.
    return ViewDataBinding.<ItemNewHomeActivityBinding>inflateInternal(inflater, R.layout.item_new_home_activity, null, false, component);
  }

  public static ItemNewHomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewHomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from item_new_home_activity.
    return (ItemNewHomeActivityBinding)bind(component, view, R.layout.item_new_home_activity);
  }
}
