/*
 * Holds typed references to the views of select_identify_activity, together with a presenter
 * variable. Among the views are three RelativeLayout rows each paired with an ImageView, a date
 * row with its TextView, the next button and the toolbar. Static inflate and bind methods all pass
 * R.layout.select_identify_activity to the base class, taking DataBindingUtil's default component
 * unless one is given. The subclass implements setPresenter and wires the clickable views to it.
 * All view fields are final and set once in the constructor.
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

public abstract class SelectIdentifyActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout selectIdentifyBtn;

  @NonNull
  public final RoundTextView selectIdentifyBtnNext;

  @NonNull
  public final LinearLayout selectIdentifyDate;

  @NonNull
  public final TextView selectIdentifyDateTxt;

  @NonNull
  public final ImageView selectIdentifyJiashuImg;

  @NonNull
  public final RelativeLayout selectIdentifyJiashuLayout;

  @NonNull
  public final ImageView selectIdentifyYezhuImg;

  @NonNull
  public final RelativeLayout selectIdentifyYezhuLayout;

  @NonNull
  public final ImageView selectIdentifyZuhuImg;

  @NonNull
  public final RelativeLayout selectIdentifyZuhuLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout tvOne;

  @NonNull
  public final LinearLayout tvThree;

  @NonNull
  public final LinearLayout tvTow;

  @NonNull
  public final View vLin;

  @Bindable
  protected Presenter mPresenter;

  /**
   * Takes fifteen views already resolved and cast by the subclass. The argument order must match
   * the subclass's super call: several arguments share a type, so a swap would still compile and
   * put views in the wrong fields.
   */
  protected SelectIdentifyActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout selectIdentifyBtn, RoundTextView selectIdentifyBtnNext,
      LinearLayout selectIdentifyDate, TextView selectIdentifyDateTxt,
      ImageView selectIdentifyJiashuImg, RelativeLayout selectIdentifyJiashuLayout,
      ImageView selectIdentifyYezhuImg, RelativeLayout selectIdentifyYezhuLayout,
      ImageView selectIdentifyZuhuImg, RelativeLayout selectIdentifyZuhuLayout, Toolbar toolbar,
      LinearLayout tvOne, LinearLayout tvThree, LinearLayout tvTow, View vLin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectIdentifyBtn = selectIdentifyBtn;
    this.selectIdentifyBtnNext = selectIdentifyBtnNext;
    this.selectIdentifyDate = selectIdentifyDate;
    this.selectIdentifyDateTxt = selectIdentifyDateTxt;
    this.selectIdentifyJiashuImg = selectIdentifyJiashuImg;
    this.selectIdentifyJiashuLayout = selectIdentifyJiashuLayout;
    this.selectIdentifyYezhuImg = selectIdentifyYezhuImg;
    this.selectIdentifyYezhuLayout = selectIdentifyYezhuLayout;
    this.selectIdentifyZuhuImg = selectIdentifyZuhuImg;
    this.selectIdentifyZuhuLayout = selectIdentifyZuhuLayout;
    this.toolbar = toolbar;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTow = tvTow;
    this.vLin = vLin;
  }

  /**
   * Abstract so the subclass can also flag the binding dirty and request a rebind.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    // Returns the stored presenter, which may be null.
    return mPresenter;
  }

  @NonNull
  public static SelectIdentifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectIdentifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false with a root gives the inflated view that root's layout params without
    // adding it.
    return ViewDataBinding.<SelectIdentifyActivityBinding>inflateInternal(inflater, R.layout.select_identify_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SelectIdentifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectIdentifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectIdentifyActivityBinding>inflateInternal(inflater, R.layout.select_identify_activity, null, false, component);
  }

  public static SelectIdentifyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectIdentifyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the base class finds or creates for a view from this layout. The result is
    // not marked @NonNull.
    return (SelectIdentifyActivityBinding)bind(component, view, R.layout.select_identify_activity);
  }
}
