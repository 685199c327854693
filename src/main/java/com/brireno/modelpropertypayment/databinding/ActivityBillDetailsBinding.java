/*
 * Abstract data-binding class for activity_bill_details, holding its views as final fields and one
 * bindable variable, a BillDetailsActivity.ProxyClick handler. The static inflate and bind
 * overloads create or wrap the layout, and those without a component pass DataBindingUtil's
 * default. ActivityBillDetailsBindingImpl passes the views to the protected constructor and
 * implements setClick, which stores the handler and schedules a rebind. The handler is then read
 * whenever a wired view is tapped.
 */
package com.brireno.modelpropertypayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brireno.modelpropertypayment.R;
import com.brireno.modelpropertypayment.ui.activity.BillDetailsActivity;

@SuppressWarnings("unchecked")
public abstract class ActivityBillDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView bllgjfy;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clCardBg;

  @NonNull
  public final RelativeLayout dbuxfd;

  @NonNull
  public final TextView hejios;

  @NonNull
  public final LinearLayout ivBillBg;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llHaveData;

  @NonNull
  public final LinearLayout llNoData;

  /**
   * Here the content area is a LinearLayoutCompat, not the ConstraintLayout that AabaseBinding
   * declares under the same name, so the two fields are not interchangeable.
   */
  @NonNull
  public final LinearLayoutCompat rlContent;

  @NonNull
  public final RecyclerView rvBillTitle;

  /**
   * In the implementation, a tap on textView11 calls the click handler's openPaymentRecords.
   */
  @NonNull
  public final TextView textView11;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvHouseNumber;

  /**
   * In the implementation, a tap on tvPay calls the click handler's pay.
   */
  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvProjectTitle;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView yjiaof;

  /**
   * Null until setClick is called; while it is null, the implementation ignores taps on the wired
   * views.
   */
  @Bindable
  protected BillDetailsActivity.ProxyClick mClick;

  /**
   * Parameters are in alphabetical field order, and the implementation's casts must follow the
   * same order or views land in the wrong fields.
   */
  protected ActivityBillDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bllgjfy, ConstraintLayout clBottom, ConstraintLayout clCardBg,
      RelativeLayout dbuxfd, TextView hejios, LinearLayout ivBillBg, ImageView ivCheck,
      LinearLayout llHaveData, LinearLayout llNoData, LinearLayoutCompat rlContent,
      RecyclerView rvBillTitle, TextView textView11, View titleBar, TextView tvHouseNumber,
      TextView tvPay, TextView tvProjectTitle, TextView tvRoomName, TextView tvTotalPrice,
      TextView yjiaof) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bllgjfy = bllgjfy;
    this.clBottom = clBottom;
    this.clCardBg = clCardBg;
    this.dbuxfd = dbuxfd;
    this.hejios = hejios;
    this.ivBillBg = ivBillBg;
    this.ivCheck = ivCheck;
    this.llHaveData = llHaveData;
    this.llNoData = llNoData;
    this.rlContent = rlContent;
    this.rvBillTitle = rvBillTitle;
    this.textView11 = textView11;
    this.titleBar = titleBar;
    this.tvHouseNumber = tvHouseNumber;
    this.tvPay = tvPay;
    this.tvProjectTitle = tvProjectTitle;
    this.tvRoomName = tvRoomName;
    this.tvTotalPrice = tvTotalPrice;
    this.yjiaof = yjiaof;
  }

  /**
   * The implementation stores the handler in mClick, marks flag 0x1 dirty and requests a rebind.
   */
  public abstract void setClick(@Nullable BillDetailsActivity.ProxyClick click);

  @Nullable
  public BillDetailsActivity.ProxyClick getClick() {
    // Returns the handler last passed to setClick, or null if none has been set.
    return mClick;
  }

  @NonNull
  public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBillDetailsBinding)ViewDataBinding.<ActivityBillDetailsBinding>inflateInternal(inflater, R.layout.activity_bill_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, leaving placement of the returned root to the caller.
    return (ActivityBillDetailsBinding)ViewDataBinding.<ActivityBillDetailsBinding>inflateInternal(inflater, R.layout.activity_bill_details, null, false, component);
  }

  public static ActivityBillDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBillDetailsBinding)bind(component, view, R.layout.activity_bill_details);
  }
}
