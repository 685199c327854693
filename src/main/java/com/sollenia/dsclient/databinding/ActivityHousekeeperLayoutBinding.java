/*
 * Abstract binding type for the housekeeper layout. It holds non-null references to the layout's
 * views, including the nested empty-layout binding, plus three bindable inputs whose setters a
 * subclass supplies. The static inflate and bind methods go through DataBindingUtil with
 * R.layout.activity_housekeeper_layout and cast the result to this type. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.sollenia.dsclient.helper.presenter.Presenter;
import com.sollenia.dsclient.view.house.viewmodel.HouseViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityHousekeeperLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final CardView cardView;

  /**
   * A child binding for an included layout rather than a plain view; the constructor links it as a
   * contained binding.
   */
  @NonNull
  public final EmptyLayoutBinding includeView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvCriticalHousekeeper;

  @NonNull
  public final TextView tvHousekeeperTeam;

  @NonNull
  public final TextView tvPraiseHousekeeper;

  @Bindable
  protected HouseViewModel mVm;

  /**
   * The plain Presenter is kept in mPresenterApp, while mPresenter below holds a ListPresenter, so
   * the names do not match the types the way they might suggest.
   */
  @Bindable
  protected Presenter mPresenterApp;

  @Bindable
  protected ListPresenter mPresenter;

  protected ActivityHousekeeperLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, CircleImageView avatar, CardView cardView,
      EmptyLayoutBinding includeView, LinearLayout llBottom, LinearLayout llCenter,
      LinearLayout llTop, TextView name, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, Toolbar toolbar, TextView tvCommentTitle,
      TextView tvCriticalHousekeeper, TextView tvHousekeeperTeam, TextView tvPraiseHousekeeper) {
    // _localFieldCount sets how many observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.avatar = avatar;
    this.cardView = cardView;
    this.includeView = includeView;
    // Registers the included binding as a child of this one, right after the field is assigned.
    setContainedBinding(this.includeView);
    this.llBottom = llBottom;
    this.llCenter = llCenter;
    this.llTop = llTop;
    this.name = name;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvCommentTitle = tvCommentTitle;
    this.tvCriticalHousekeeper = tvCriticalHousekeeper;
    this.tvHousekeeperTeam = tvHousekeeperTeam;
    this.tvPraiseHousekeeper = tvPraiseHousekeeper;
  }

  /**
   * Left abstract so the subclass can also set dirty bits and request a rebind when a value
   * changes.
   */
  public abstract void setVm(@Nullable HouseViewModel vm);

  @Nullable
  public HouseViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenterApp(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenterApp() {
    return mPresenterApp;
  }

  public abstract void setPresenter(@Nullable ListPresenter presenter);

  @Nullable
  public ListPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityHousekeeperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any custom binding adapters come from whatever
    // DataBindingUtil has registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHousekeeperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast assumes the layout inflates to this binding type. With attachToRoot true, the new
    // view is added to root.
    return (ActivityHousekeeperLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.activity_housekeeper_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHousekeeperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHousekeeperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a view
    // hierarchy.
    return (ActivityHousekeeperLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.activity_housekeeper_layout, null, false, component);
  }

  public static ActivityHousekeeperLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHousekeeperLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view already inflated from activity_housekeeper_layout instead of inflating a new
    // one.
    return (ActivityHousekeeperLayoutBinding)bind(component, view, R.layout.activity_housekeeper_layout);
  }
}
