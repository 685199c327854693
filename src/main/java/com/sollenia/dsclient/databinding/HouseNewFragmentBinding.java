/*
 * Declares the views of the house_new_fragment layout as public final fields, plus three bindable
 * variables whose setters a subclass implements. The views arrive through the constructor in one
 * fixed order and are kept for the life of the binding. Callers get an instance in one of two
 * ways: by inflating the layout, or by binding a view that is already inflated. Both paths pass
 * the layout id to ViewDataBinding and cast the result to this type, and the overloads without a
 * component fill in DataBindingUtil's default one. The getters only return the field, so each
 * gives null until its setter has run.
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
 * Views of R.layout.house_new_fragment that the binding exposes, in the order its Impl passes them,
 * and the variables the Impl binds.
 */
public abstract class HouseNewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView avatar;

  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final android.widget.TextView ivSubmit;

  @NonNull
  public final android.widget.LinearLayout llStars;

  @NonNull
  public final android.widget.LinearLayout llWeekly;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout overScrollLayout;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.ProgressBar progressBar2;

  @NonNull
  public final android.widget.RatingBar ratingBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.flyco.roundview.RoundTextView rtvPhone;

  @NonNull
  public final com.flyco.roundview.RoundTextView rtvTag1;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvCommentTitle;

  @NonNull
  public final android.widget.TextView tvComplaints;

  @NonNull
  public final android.widget.TextView tvComplaintsGood;

  @NonNull
  public final android.widget.TextView tvDateRating;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvScore;

  @NonNull
  public final android.widget.TextView tvSeeTeam;

  @NonNull
  public final android.widget.TextView tvTeamNum;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Written only by the subclass's setVm; getVm returns it as stored.
   */
  @Bindable
  protected com.sollenia.dsclient.view.house.viewmodel.HouseViewModel mVm;

  /**
   * Held for the subclass; getPresenterApp returns it unchanged.
   */
  @Bindable
  protected com.sollenia.dsclient.helper.presenter.Presenter mPresenterApp;

  /**
   * A ListPresenter, kept apart from mPresenterApp, which is a plain Presenter; each has its own
   * setter.
   */
  @Bindable
  protected com.sollenia.dsclient.helper.presenter.ListPresenter mPresenter;

  /**
   * Parameters come in the order the fields are declared, and a subclass must pass its views in
   * that same order or the fields will hold the wrong views. _localFieldCount is forwarded so the
   * base knows how many observed fields to track.
   */
  protected HouseNewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBar,
      de.hdodenhof.circleimageview.CircleImageView avatar,
      android.widget.ImageView back,
      androidx.cardview.widget.CardView cardView,
      android.widget.TextView ivSubmit,
      android.widget.LinearLayout llStars,
      android.widget.LinearLayout llWeekly,
      androidx.coordinatorlayout.widget.CoordinatorLayout overScrollLayout,
      android.widget.ProgressBar progressBar,
      android.widget.ProgressBar progressBar2,
      android.widget.RatingBar ratingBar,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      com.flyco.roundview.RoundTextView rtvPhone,
      com.flyco.roundview.RoundTextView rtvTag1,
      androidx.core.widget.NestedScrollView scrollView,
      android.widget.TextView title,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvCommentTitle,
      android.widget.TextView tvComplaints,
      android.widget.TextView tvComplaintsGood,
      android.widget.TextView tvDateRating,
      android.widget.TextView tvName,
      android.widget.TextView tvScore,
      android.widget.TextView tvSeeTeam,
      android.widget.TextView tvTeamNum,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.avatar = avatar;
    this.back = back;
    this.cardView = cardView;
    this.ivSubmit = ivSubmit;
    this.llStars = llStars;
    this.llWeekly = llWeekly;
    this.overScrollLayout = overScrollLayout;
    this.progressBar = progressBar;
    this.progressBar2 = progressBar2;
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rtvPhone = rtvPhone;
    this.rtvTag1 = rtvTag1;
    this.scrollView = scrollView;
    this.title = title;
    this.toolbar = toolbar;
    this.tvCommentTitle = tvCommentTitle;
    this.tvComplaints = tvComplaints;
    this.tvComplaintsGood = tvComplaintsGood;
    this.tvDateRating = tvDateRating;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvSeeTeam = tvSeeTeam;
    this.tvTeamNum = tvTeamNum;
    this.tvTime = tvTime;
  }

  /**
   * Abstract, so the subclass decides how the value is stored and what it rebinds; getVm only
   * reflects what ends up in mVm.
   */
  public abstract void setVm(@Nullable com.sollenia.dsclient.view.house.viewmodel.HouseViewModel vm);

  @Nullable
  public com.sollenia.dsclient.view.house.viewmodel.HouseViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenterApp(@Nullable com.sollenia.dsclient.helper.presenter.Presenter presenterApp);

  @Nullable
  public com.sollenia.dsclient.helper.presenter.Presenter getPresenterApp() {
    return mPresenterApp;
  }

  /**
   * Takes a ListPresenter, not the Presenter type used by setPresenterApp.
   */
  public abstract void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.ListPresenter presenter);

  @Nullable
  public com.sollenia.dsclient.helper.presenter.ListPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static HouseNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component currently set in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters and the caller attaches the view.
    return ViewDataBinding.<HouseNewFragmentBinding>inflateInternal(inflater, R.layout.house_new_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HouseNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root has no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must add binding.getRoot() to a
    // view tree itself.
    return ViewDataBinding.<HouseNewFragmentBinding>inflateInternal(inflater, R.layout.house_new_fragment, null, false, component);
  }

  public static HouseNewFragmentBinding bind(@NonNull View view) {
    // Uses the default component, in the same way as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseNewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from house_new_fragment. The cast assumes the binding
    // returned for that layout id is of this type.
    return (HouseNewFragmentBinding)bind(component, view, R.layout.house_new_fragment);
  }
}
