/*
 * Gives typed access to one inflated item_new_home_hot_activity row. The static inflate and bind
 * factories have the data binding library build the concrete subclass. That subclass hands the six
 * views it found to the constructor, which keeps them in final public fields. The presenter slot
 * holds the single bound variable. Callers create the binding first, then call setPresenter and
 * read views through the fields, which stay tied to the tree the binding was built for.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sollenia.dsclient.R;

/**
 * Views of R.layout.item_new_home_hot_activity that the binding exposes, in the order its Impl passes them,
 * and the variables the Impl binds.
 */
public abstract class ItemNewHomeHotActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.sollenia.dsclient.cardview.YcCardView hotCardView;

  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView hotImage;

  @NonNull
  public final android.view.View hotMore;

  @NonNull
  public final android.widget.TextView hotTitle;

  @NonNull
  public final android.widget.TextView hotWatchNumber;

  @NonNull
  public final android.widget.LinearLayout llHotActivity;

  /**
   * Stays null until setPresenter runs; getPresenter returns whatever was stored last.
   */
  @Bindable
  protected com.sollenia.dsclient.helper.presenter.ListPresenter mPresenter;

  protected ItemNewHomeHotActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.sollenia.dsclient.cardview.YcCardView hotCardView,
      com.makeramen.roundedimageview.RoundedImageView hotImage,
      android.view.View hotMore,
      android.widget.TextView hotTitle,
      android.widget.TextView hotWatchNumber,
      android.widget.LinearLayout llHotActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotCardView = hotCardView;
    this.hotImage = hotImage;
    this.hotMore = hotMore;
    this.hotTitle = hotTitle;
    this.hotWatchNumber = hotWatchNumber;
    this.llHotActivity = llHotActivity;
  }

  public abstract void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.ListPresenter presenter);

  @Nullable
  public com.sollenia.dsclient.helper.presenter.ListPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Fills in the app-wide default component; with attachToRoot true the row is added to root, with
   * false root only supplies layout parameters.
   */
  @NonNull
  public static ItemNewHomeHotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewHomeHotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewHomeHotActivityBinding>inflateInternal(inflater, R.layout.item_new_home_hot_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root layout parameters are not resolved against any
   * container until the caller adds the view.
   */
  @NonNull
  public static ItemNewHomeHotActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewHomeHotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewHomeHotActivityBinding>inflateInternal(inflater, R.layout.item_new_home_hot_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the library
   * picks the concrete binding by this layout id.
   */
  public static ItemNewHomeHotActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewHomeHotActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewHomeHotActivityBinding)bind(component, view, R.layout.item_new_home_hot_activity);
  }
}
