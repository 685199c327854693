/*
 * Holds typed references to the views of the select_house_activity layout and a presenter
 * variable, and offers static methods that inflate or bind that layout. Each static method ends in
 * a base-class call that carries R.layout.select_house_activity. Overloads without a component
 * pass DataBindingUtil's default one. The concrete subclass supplies setPresenter and the click
 * wiring. View fields are final and set once in the constructor, so they stay fixed for the life
 * of the binding.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.Presenter;

public abstract class SelectHouseActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout selectHouseBindLayout;

  @NonNull
  public final RoundTextView selectHouseBindLayoutBtn;

  @NonNull
  public final RelativeLayout selectHouseBindOtherHouseLayout;

  @NonNull
  public final RecyclerView selectHouseRv;

  @NonNull
  public final TextView textHasTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView tvTitle;

  @NonNull
  public final View vLin;

  @Bindable
  protected Presenter mPresenter;

  /**
   * Receives views that the subclass has already resolved and cast. _localFieldCount is the number
   * of observable fields the base class tracks for this layout.
   */
  protected SelectHouseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout selectHouseBindLayout, RoundTextView selectHouseBindLayoutBtn,
      RelativeLayout selectHouseBindOtherHouseLayout, RecyclerView selectHouseRv,
      TextView textHasTitle, Toolbar toolbar, ImageView tvTitle, View vLin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectHouseBindLayout = selectHouseBindLayout;
    this.selectHouseBindLayoutBtn = selectHouseBindLayoutBtn;
    this.selectHouseBindOtherHouseLayout = selectHouseBindOtherHouseLayout;
    this.selectHouseRv = selectHouseRv;
    this.textHasTitle = textHasTitle;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.vLin = vLin;
  }

  /**
   * Abstract so the subclass can also mark the binding dirty and schedule a rebind when the
   * presenter changes.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static SelectHouseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectHouseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root supplies layout params but the
    // inflated view is not added to it.
    return ViewDataBinding.<SelectHouseActivityBinding>inflateInternal(inflater, R.layout.select_house_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SelectHouseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectHouseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectHouseActivityBinding>inflateInternal(inflater, R.layout.select_house_activity, null, false, component);
  }

  public static SelectHouseActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectHouseActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the base-class bind finds or creates for a view inflated from this layout id.
    // The result is not marked @NonNull.
    return (SelectHouseActivityBinding)bind(component, view, R.layout.select_house_activity);
  }
}
