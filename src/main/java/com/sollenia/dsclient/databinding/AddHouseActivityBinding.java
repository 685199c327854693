/*
 * Declares the typed view holder for the add_house_activity layout. It keeps one final field per
 * exposed view, plus two bindable variables: a view model and a presenter, which a concrete
 * subclass stores and reacts to. Callers get an instance from the static inflate or bind
 * factories, which pass the layout resource to DataBindingUtil, and then hand in a Presenter so
 * that view clicks reach it. The view fields are filled once in the constructor and never
 * reassigned, so they stay valid for the binding's lifetime.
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
public abstract class AddHouseActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCardName;

  @NonNull
  public final EditText etCardNum;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llCommunity;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llOwner;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final RoundTextView rtvSubmit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBuilding;

  @NonNull
  public final TextView tvFamilyMembers;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvTenant;

  @NonNull
  public final TextView tvTopHint;

  @NonNull
  public final TextView tvUnit;

  /**
   * Holds the view model last passed to setVm; it is null until one is set, and getVm returns it
   * as is.
   */
  @Bindable
  protected AddHouseViewModel mVm;

  /**
   * Holds the presenter last passed to setPresenter; the subclass reads it when a click happens,
   * so it may still be null before a presenter is supplied.
   */
  @Bindable
  protected Presenter mPresenter;

  /**
   * Receives views already located in the inflated hierarchy; _localFieldCount tells the base
   * class how many observable fields this binding may watch.
   */
  protected AddHouseActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etCardName, EditText etCardNum, EditText etPhone,
      LinearLayout llCommunity, LinearLayout llContent, LinearLayout llNickname,
      LinearLayout llOther, LinearLayout llOwner, LinearLayout llSex, RoundTextView rtvSubmit,
      Toolbar toolbar, TextView tvBuilding, TextView tvFamilyMembers, TextView tvOwner,
      TextView tvProject, TextView tvRoom, TextView tvTenant, TextView tvTopHint, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCardName = etCardName;
    this.etCardNum = etCardNum;
    this.etPhone = etPhone;
    this.llCommunity = llCommunity;
    this.llContent = llContent;
    this.llNickname = llNickname;
    this.llOther = llOther;
    this.llOwner = llOwner;
    this.llSex = llSex;
    this.rtvSubmit = rtvSubmit;
    this.toolbar = toolbar;
    this.tvBuilding = tvBuilding;
    this.tvFamilyMembers = tvFamilyMembers;
    this.tvOwner = tvOwner;
    this.tvProject = tvProject;
    this.tvRoom = tvRoom;
    this.tvTenant = tvTenant;
    this.tvTopHint = tvTopHint;
    this.tvUnit = tvUnit;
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
  public static AddHouseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so any custom binding adapters installed
    // there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddHouseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflating through DataBindingUtil with the layout id lets it choose the concrete binding
    // class for add_house_activity; root supplies layout parameters and becomes the parent only
    // when attachToRoot is true.
    return (AddHouseActivityBinding)DataBindingUtil.<AddHouseActivityBinding>inflate(inflater, R.layout.add_house_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AddHouseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddHouseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // itself, for example through setContentView.
    return (AddHouseActivityBinding)DataBindingUtil.<AddHouseActivityBinding>inflate(inflater, R.layout.add_house_activity, null, false, bindingComponent);
  }

  public static AddHouseActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AddHouseActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an already inflated view instead of inflating one; the view must be the root of
    // add_house_activity, because the layout id is what selects the binding class.
    return (AddHouseActivityBinding)bind(bindingComponent, view, R.layout.add_house_activity);
  }
}
