/*
 * Declares the typed view holder for the add_new_house_activity layout, keeping one final
 * reference per exposed view plus a bindable view model and presenter. It uses the same
 * AddHouseViewModel type as the add-house binding, so one view model class can back both layouts.
 * Instances come from the static inflate and bind factories, which pass the layout resource to
 * DataBindingUtil so it can choose the concrete subclass, and that subclass supplies setVm and
 * setPresenter.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.roundview.RoundTextView;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.Presenter;
import com.sollenia.dsclient.view.mine.viewmodel.AddHouseViewModel;

/**
 * Abstract because storing the two variables and reacting to them is left to the concrete subclass
 * for this layout.
 */
public abstract class AddNewHouseActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCardName;

  @NonNull
  public final EditText etDepartment;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPosition;

  @NonNull
  public final ImageView ivRoleArrow;

  /**
   * Typed as a plain TextView, not an ImageView, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView ivSubmit;

  @NonNull
  public final LinearLayout llCardNumber;

  @NonNull
  public final LinearLayout llCommunity;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llHouse;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llOffice;

  @NonNull
  public final LinearLayout llPhoneLine;

  @NonNull
  public final LinearLayout llRole;

  @NonNull
  public final LinearLayout llTime;

  /**
   * rtvIdCard and rtvVisa are plain TextViews, unlike rtvSubmit, which is a RoundTextView from the
   * roundview library.
   */
  @NonNull
  public final TextView rtvIdCard;

  @NonNull
  public final RoundTextView rtvSubmit;

  @NonNull
  public final TextView rtvVisa;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvTime;

  /**
   * Held as a bare View, so only generic View operations such as visibility changes apply to it.
   */
  @NonNull
  public final View viewHouseLine;

  @NonNull
  public final View viewPhoneLine;

  /**
   * Holds the view model last passed to setVm; it is null until then, and getVm returns it as is.
   */
  @Bindable
  protected AddHouseViewModel mVm;

  /**
   * Holds the presenter last passed to setPresenter; it is null until one is supplied.
   */
  @Bindable
  protected Presenter mPresenter;

  /**
   * Called by the concrete subclass with views already located in the inflated hierarchy. The
   * argument order must match the assignments below, since same-typed views such as the five
   * EditTexts would otherwise be swapped without any error.
   */
  protected AddNewHouseActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etCardName, EditText etDepartment, EditText etName,
      EditText etPhone, EditText etPosition, ImageView ivRoleArrow, TextView ivSubmit,
      LinearLayout llCardNumber, LinearLayout llCommunity, LinearLayout llContent,
      LinearLayout llHouse, LinearLayout llName, LinearLayout llOffice, LinearLayout llPhoneLine,
      LinearLayout llRole, LinearLayout llTime, TextView rtvIdCard, RoundTextView rtvSubmit,
      TextView rtvVisa, Toolbar toolbar, TextView tvInfo, TextView tvProject, TextView tvRole,
      TextView tvRoom, TextView tvTime, View viewHouseLine, View viewPhoneLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCardName = etCardName;
    this.etDepartment = etDepartment;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPosition = etPosition;
    this.ivRoleArrow = ivRoleArrow;
    this.ivSubmit = ivSubmit;
    this.llCardNumber = llCardNumber;
    this.llCommunity = llCommunity;
    this.llContent = llContent;
    this.llHouse = llHouse;
    this.llName = llName;
    this.llOffice = llOffice;
    this.llPhoneLine = llPhoneLine;
    this.llRole = llRole;
    this.llTime = llTime;
    this.rtvIdCard = rtvIdCard;
    this.rtvSubmit = rtvSubmit;
    this.rtvVisa = rtvVisa;
    this.toolbar = toolbar;
    this.tvInfo = tvInfo;
    this.tvProject = tvProject;
    this.tvRole = tvRole;
    this.tvRoom = tvRoom;
    this.tvTime = tvTime;
    this.viewHouseLine = viewHouseLine;
    this.viewPhoneLine = viewPhoneLine;
  }

  public abstract void setVm(@Nullable AddHouseViewModel vm);

  @Nullable
  public AddHouseViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static AddNewHouseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so any custom binding adapters installed
    // there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddNewHouseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return (AddNewHouseActivityBinding)DataBindingUtil.<AddNewHouseActivityBinding>inflate(inflater, R.layout.add_new_house_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AddNewHouseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddNewHouseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and attachToRoot false, the caller must place the returned root itself, for
    // example through setContentView.
    return (AddNewHouseActivityBinding)DataBindingUtil.<AddNewHouseActivityBinding>inflate(inflater, R.layout.add_new_house_activity, null, false, bindingComponent);
  }

  public static AddNewHouseActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AddNewHouseActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an existing view; it must be the root of add_new_house_activity, because the layout id
    // is what selects the binding class.
    return (AddNewHouseActivityBinding)bind(bindingComponent, view, R.layout.add_new_house_activity);
  }
}
