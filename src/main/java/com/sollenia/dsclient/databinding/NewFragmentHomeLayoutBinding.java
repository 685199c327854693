/*
 * Holds the typed view references and bindable variables for the home-screen layout
 * R.layout.new_fragment_home_layout. Each final field is one view from that layout, and three
 * bindable slots hold a view model, a click presenter and a list presenter. The static inflate and
 * bind methods pass the layout id to DataBindingUtil. DataBindingUtil builds the concrete
 * subclass, which fills every field through the protected constructor. The setters are abstract,
 * so the subclass decides whether a new value marks anything dirty. The getters only return the
 * stored field, which is null until its setter runs.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.flyco.tablayout.SlidingTabLayout;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.sollenia.dsclient.helper.presenter.Presenter;
import com.sollenia.dsclient.helper.weight.AutofitViewPager;
import com.sollenia.dsclient.helper.weight.DragFloatActionImageView;
import com.sollenia.dsclient.helper.weight.InterceptScrollView;
import com.sollenia.dsclient.helper.weight.RoundImageView;
import com.sollenia.dsclient.view.home.viewmodel.NewHomeViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class NewFragmentHomeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView appMsg;

  @NonNull
  public final Banner banners;

  @NonNull
  public final TextView btnPhone;

  @NonNull
  public final TextView btnWechat;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout containerTop;

  @NonNull
  public final RecyclerView contentRecycler;

  @NonNull
  public final DragFloatActionImageView fab;

  @NonNull
  public final RoundImageView head;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView menuRecycler;

  @NonNull
  public final ImageView noticeImg;

  @NonNull
  public final LinearLayout noticeRl;

  @NonNull
  public final ViewFlipper noticeVf;

  /**
   * The root of the layout: the concrete subclass fills this from index 0 of its bindings array.
   */
  @NonNull
  public final CoordinatorLayout overScrollLayout;

  /**
   * Pull-to-refresh container; its refresh behaviour is bound from mListPresenter rather than set
   * here.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final InterceptScrollView scrollView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewGuanjiaLine;

  @NonNull
  public final AutofitViewPager viewPager;

  @NonNull
  public final View viewPlace;

  /**
   * Bindable slots that callers fill through the setters; each stays null until set, so readers
   * must allow for null.
   */
  @Bindable
  protected NewHomeViewModel mVm;

  @Bindable
  protected Presenter mPresenter;

  @Bindable
  protected ListPresenter mListPresenter;

  /**
   * The view arguments must arrive in exactly this order, because the subclass passes them
   * positionally from its bindings array and a swap would store a view in the wrong field.
   * _localFieldCount is the number of observable objects the base class tracks for this binding.
   */
  protected NewFragmentHomeLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ImageView appMsg, Banner banners,
      TextView btnPhone, TextView btnWechat, CardView cardView, LinearLayout containerTop,
      RecyclerView contentRecycler, DragFloatActionImageView fab, RoundImageView head,
      ImageView ivTopBg, View line, LinearLayout llContent, RecyclerView menuRecycler,
      ImageView noticeImg, LinearLayout noticeRl, ViewFlipper noticeVf,
      CoordinatorLayout overScrollLayout, SmartRefreshLayout refreshLayout,
      InterceptScrollView scrollView, SlidingTabLayout tabLayout, Toolbar toolbar, TextView tvName,
      TextView tvSubName, TextView tvTitle, View viewGuanjiaLine, AutofitViewPager viewPager,
      View viewPlace) {
    // Java requires the base call first; it registers the root and sizes the local-field listener
    // table before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appMsg = appMsg;
    this.banners = banners;
    this.btnPhone = btnPhone;
    this.btnWechat = btnWechat;
    this.cardView = cardView;
    this.containerTop = containerTop;
    this.contentRecycler = contentRecycler;
    this.fab = fab;
    this.head = head;
    this.ivTopBg = ivTopBg;
    this.line = line;
    this.llContent = llContent;
    this.menuRecycler = menuRecycler;
    this.noticeImg = noticeImg;
    this.noticeRl = noticeRl;
    this.noticeVf = noticeVf;
    this.overScrollLayout = overScrollLayout;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvSubName = tvSubName;
    this.tvTitle = tvTitle;
    this.viewGuanjiaLine = viewGuanjiaLine;
    this.viewPager = viewPager;
    this.viewPlace = viewPlace;
  }

  public abstract void setVm(@Nullable NewHomeViewModel vm);

  @Nullable
  public NewHomeViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setListPresenter(@Nullable ListPresenter listPresenter);

  @Nullable
  public ListPresenter getListPresenter() {
    return mListPresenter;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static NewFragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewFragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil picks the binding class from the layout id, and this
    // id maps to a subclass of this type.
    return (NewFragmentHomeLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.new_fragment_home_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a container.
   */
  @NonNull
  public static NewFragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewFragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, no parent layout parameters are applied to the
    // root.
    return (NewFragmentHomeLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.new_fragment_home_layout, null, false, component);
  }

  /**
   * For a view tree already inflated from this same layout; it binds without inflating again.
   */
  public static NewFragmentHomeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NewFragmentHomeLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Calls the base class's static bind with the layout id so the library can check that the view
    // matches this layout.
    return (NewFragmentHomeLayoutBinding)bind(component, view, R.layout.new_fragment_home_layout);
  }
}
