/*
 * Declares the typed view handle for the brower_activity layout, holding nine views taken from the
 * inflated tree and one bindable Presenter stored in mPresenterApp. The constructor only stores
 * what the concrete subclass passes after mapping the tree; that subclass also implements
 * setPresenterApp, and its click listeners on several of these views forward to whatever presenter
 * is stored. The inflate overloads all inflate R.layout.brower_activity through
 * ViewDataBinding.inflateInternal, differing only in parent, attach flag and component, and bind
 * wraps a view already inflated from that layout.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.Presenter;

public abstract class BrowerActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView browerToolBarTitle;

  @NonNull
  public final RelativeLayout communityActivitiesLayout;

  @NonNull
  public final RoundTextView communityActivitiesLayoutBtn;

  @NonNull
  public final ImageView communityActivitiesShareImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTextRight;

  /**
   * Stays null until setPresenterApp runs; the subclass's click callbacks check for null, so taps
   * before then do nothing.
   */
  @Bindable
  protected Presenter mPresenterApp;

  /**
   * Views arrive in the order the subclass lists them; the subclass passes 0 as the field count
   * since it observes nothing.
   */
  protected BrowerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView browerToolBarTitle, RelativeLayout communityActivitiesLayout,
      RoundTextView communityActivitiesLayoutBtn, ImageView communityActivitiesShareImage,
      LinearLayout container, ImageView ivClose, ImageView ivSubmit, Toolbar toolbar,
      TextView tvTextRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browerToolBarTitle = browerToolBarTitle;
    this.communityActivitiesLayout = communityActivitiesLayout;
    this.communityActivitiesLayoutBtn = communityActivitiesLayoutBtn;
    this.communityActivitiesShareImage = communityActivitiesShareImage;
    this.container = container;
    this.ivClose = ivClose;
    this.ivSubmit = ivSubmit;
    this.toolbar = toolbar;
    this.tvTextRight = tvTextRight;
  }

  /**
   * The subclass stores the value and then requests a rebind.
   */
  public abstract void setPresenterApp(@Nullable Presenter presenterApp);

  @Nullable
  public Presenter getPresenterApp() {
    return mPresenterApp;
  }

  @NonNull
  public static BrowerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated root is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrowerActivityBinding>inflateInternal(inflater, R.layout.brower_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BrowerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params declared on the root view are not applied until it is
    // added somewhere.
    return ViewDataBinding.<BrowerActivityBinding>inflateInternal(inflater, R.layout.brower_activity, null, false, component);
  }

  public static BrowerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrowerActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from brower_activity.
    return (BrowerActivityBinding)bind(component, view, R.layout.brower_activity);
  }
}
