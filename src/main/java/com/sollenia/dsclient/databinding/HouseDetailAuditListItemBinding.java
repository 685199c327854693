/*
 * Abstract binding for the house_detail_audit_list_item row layout. It holds the row's container,
 * two round buttons and eight text views as final fields. It also holds three bindable variables,
 * item, presenter and appPresenter, which a concrete subclass stores through the abstract setters.
 * The static inflate and bind overloads resolve to the concrete binding through ViewDataBinding
 * using this layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

import com.flyco.roundview.RoundTextView;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.Presenter;
import com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter;
import com.sollenia.dsclient.view.mine.viewmodel.MineHouseDetailItemViewModel;

public abstract class HouseDetailAuditListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final RoundTextView rtvNo;

  @NonNull
  public final RoundTextView rtvYes;

  @NonNull
  public final TextView tvApplicant;

  @NonNull
  public final TextView tvApplicantTime;

  @NonNull
  public final TextView tvAuditTime;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeShow;

  /**
   * Holds the last value given to setPresenter, and is null until then. The other two bindable
   * fields follow the same rule.
   */
  @Bindable
  protected ItemClickPresenter mPresenter;

  @Bindable
  protected MineHouseDetailItemViewModel mItem;

  @Bindable
  protected Presenter mAppPresenter;

  /**
   * Receives views already found by the subclass's mapping. _localFieldCount is how many
   * observables the subclass may register.
   */
  protected HouseDetailAuditListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cardView, RoundTextView rtvNo, RoundTextView rtvYes,
      TextView tvApplicant, TextView tvApplicantTime, TextView tvAuditTime, TextView tvRole,
      TextView tvStatus, TextView tvTime, TextView tvTimeShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.rtvNo = rtvNo;
    this.rtvYes = rtvYes;
    this.tvApplicant = tvApplicant;
    this.tvApplicantTime = tvApplicantTime;
    this.tvAuditTime = tvAuditTime;
    this.tvRole = tvRole;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimeShow = tvTimeShow;
  }

  /**
   * Implementations store the value and schedule a rebind. They are also reached through
   * setVariable by variable id.
   */
  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  public abstract void setItem(@Nullable MineHouseDetailItemViewModel item);

  public abstract void setAppPresenter(@Nullable Presenter appPresenter);

  @Nullable
  public MineHouseDetailItemViewModel getItem() {
    return mItem;
  }

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public Presenter getAppPresenter() {
    return mAppPresenter;
  }

  /**
   * When attachToRoot is true the inflated row is added to root. root may be null, and
   * attachToRoot must then be false.
   */
  @NonNull
  public static HouseDetailAuditListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseDetailAuditListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class inflateInternal creates, and the type parameter
    // casts the result to this type.
    return ViewDataBinding.<HouseDetailAuditListItemBinding>inflateInternal(inflater, R.layout.house_detail_audit_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static HouseDetailAuditListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters a parent would supply are not applied to the
    // row's root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseDetailAuditListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HouseDetailAuditListItemBinding>inflateInternal(inflater, R.layout.house_detail_audit_list_item, null, false, component);
  }

  /**
   * Wraps a row view that is already inflated instead of inflating a new one.
   */
  public static HouseDetailAuditListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseDetailAuditListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HouseDetailAuditListItemBinding)bind(component, view, R.layout.house_detail_audit_list_item);
  }
}
