/*
 * Binds the house_detail_activity layout and exposes sixteen of its views, among them a toolbar,
 * text views, YcCardView containers, a RecyclerView and a plain View, as final fields. It declares
 * no bindable variables, so callers fill and show these views themselves after inflation. The
 * constructor receives the views from HouseDetailActivityBindingImpl, which casts each slot of its
 * bindings array to the matching parameter type. The static inflate and bind factories pass
 * DataBindingUtil's default component to ViewDataBinding and return the concrete binding for this
 * layout.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.cardview.YcCardView;

public abstract class HouseDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView houseDetailBtnDeleteHouseText;

  @NonNull
  public final TextView houseDetailBtnSetDefaultHouseText;

  @NonNull
  public final YcCardView houseDetailCenterDetails;

  /**
   * Only the view reference is held here; no adapter or layout manager is set on it.
   */
  @NonNull
  public final RecyclerView houseDetailCenterDetailsRv;

  @NonNull
  public final YcCardView houseDetailCityIdentifyLayout;

  @NonNull
  public final TextView houseDetailHouseCity;

  @NonNull
  public final TextView houseDetailHouseFullName;

  @NonNull
  public final TextView houseDetailHouseRole;

  @NonNull
  public final TextView houseDetailProjectName;

  @NonNull
  public final YcCardView houseDetailRejectLayout;

  @NonNull
  public final TextView houseDetailRejectLayoutText;

  @NonNull
  public final LinearLayout houseDetailTopLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAudit;

  @NonNull
  public final TextView tvJjTitle;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vLin;

  /**
   * Parameters are in alphabetical order of field name, not layout order;
   * HouseDetailActivityBindingImpl passes its slots in this same order, for example slot 15 as the
   * first view argument, so adding or reordering a parameter requires changing that call too.
   */
  protected HouseDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView houseDetailBtnDeleteHouseText, TextView houseDetailBtnSetDefaultHouseText,
      YcCardView houseDetailCenterDetails, RecyclerView houseDetailCenterDetailsRv,
      YcCardView houseDetailCityIdentifyLayout, TextView houseDetailHouseCity,
      TextView houseDetailHouseFullName, TextView houseDetailHouseRole,
      TextView houseDetailProjectName, YcCardView houseDetailRejectLayout,
      TextView houseDetailRejectLayoutText, LinearLayout houseDetailTopLayout, Toolbar toolbar,
      TextView tvAudit, TextView tvJjTitle, View vLin) {
    // The local field count passed in is 0 from the implementation, since no observable fields
    // exist.
    super(_bindingComponent, _root, _localFieldCount);
    this.houseDetailBtnDeleteHouseText = houseDetailBtnDeleteHouseText;
    this.houseDetailBtnSetDefaultHouseText = houseDetailBtnSetDefaultHouseText;
    this.houseDetailCenterDetails = houseDetailCenterDetails;
    this.houseDetailCenterDetailsRv = houseDetailCenterDetailsRv;
    this.houseDetailCityIdentifyLayout = houseDetailCityIdentifyLayout;
    this.houseDetailHouseCity = houseDetailHouseCity;
    this.houseDetailHouseFullName = houseDetailHouseFullName;
    this.houseDetailHouseRole = houseDetailHouseRole;
    this.houseDetailProjectName = houseDetailProjectName;
    this.houseDetailRejectLayout = houseDetailRejectLayout;
    this.houseDetailRejectLayoutText = houseDetailRejectLayoutText;
    this.houseDetailTopLayout = houseDetailTopLayout;
    this.toolbar = toolbar;
    this.tvAudit = tvAudit;
    this.tvJjTitle = tvJjTitle;
    this.vLin = vLin;
  }

  @NonNull
  public static HouseDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers only choose the parent and
    // whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated activity root.
    return ViewDataBinding.<HouseDetailActivityBinding>inflateInternal(inflater, R.layout.house_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HouseDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; an activity would then set the returned root view as its content.
    return ViewDataBinding.<HouseDetailActivityBinding>inflateInternal(inflater, R.layout.house_detail_activity, null, false, component);
  }

  public static HouseDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from house_detail_activity, cast to this
    // type.
    return (HouseDetailActivityBinding)bind(component, view, R.layout.house_detail_activity);
  }
}
