/*
 * Declares the typed view holder for new_three_fragment_home_layout. It exposes each id'd view of
 * that screen as a final, non-null field, along with three bindable variables: a
 * NewThreeHomeViewModel, a Presenter and a ListPresenter. Instances come from the static inflate
 * and bind overloads, which hand the layout id to DataBindingUtil or to ViewDataBinding.bind. The
 * concrete subclass those calls return maps the inflated views into the constructor and implements
 * the three setters. Callers read the view fields directly and set variables through the setters,
 * while the getters only return the last stored value. Unlike the child list binding, no included
 * layout binding is held, so every field is a plain view.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.flyco.tablayout.SlidingTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.sollenia.dsclient.helper.presenter.Presenter;
import com.sollenia.dsclient.helper.weight.AutofitViewPager;
import com.sollenia.dsclient.helper.weight.BetterRecyclerView;
import com.sollenia.dsclient.helper.weight.InterceptScrollView;
import com.sollenia.dsclient.helper.weight.RoundImageView;
import com.sollenia.dsclient.view.home.viewmodel.NewThreeHomeViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class NewThreeFragmentHomeLayoutBinding extends ViewDataBinding {
  /**
   * Material AppBarLayout. Like every view field here, it is assigned once in the constructor and
   * never reassigned.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as the library Banner, so its own API can be called without a cast.
   */
  @NonNull
  public final Banner banners;

  @NonNull
  public final ImageView btnPhone;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final LinearLayout containerTop;

  @NonNull
  public final LinearLayout cvMcService;

  @NonNull
  public final LinearLayout cvPaopaoService;

  /**
   * head, rivMcService and rivPaopaoService use the project's RoundImageView, while the rivLeft
   * and rivRight photo fields use the library RoundedImageView. They are separate classes, so code
   * written against one type does not accept the other.
   */
  @NonNull
  public final RoundImageView head;

  @NonNull
  public final ImageView ivAppLeft;

  @NonNull
  public final ImageView ivAppRight;

  /**
   * Declared as a plain View, like viewOneLine, viewTwoLine, viewThreeLine and viewPlace, so only
   * generic View methods such as setVisibility apply without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llActivityModel;

  @NonNull
  public final LinearLayout llActivityMore;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llBarSearch;

  @NonNull
  public final LinearLayout llCommunityMore;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llGroupMore;

  @NonNull
  public final LinearLayout llGroupMoreModel;

  @NonNull
  public final LinearLayout llLeftLayout;

  @NonNull
  public final LinearLayout llPaopaoPet;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llRightLayout;

  /**
   * Uses the project's BetterRecyclerView, not the stock RecyclerView type of the
   * recyclerActivity, recyclerCommunity and recyclerGroupBuying fields.
   */
  @NonNull
  public final BetterRecyclerView menuRecycler;

  @NonNull
  public final ImageView noticeImg;

  @NonNull
  public final LinearLayout noticeRl;

  /**
   * A ViewFlipper, so the entries it cycles through are its child views.
   */
  @NonNull
  public final ViewFlipper noticeVf;

  @NonNull
  public final RelativeLayout overScrollLayout;

  @NonNull
  public final RecyclerView recyclerActivity;

  @NonNull
  public final RecyclerView recyclerCommunity;

  @NonNull
  public final RecyclerView recyclerGroupBuying;

  /**
   * Declared as SmartRefreshLayout, the same refresh container type that the child list layout in
   * this package uses.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RoundedImageView rivLeftBottomPhoto;

  @NonNull
  public final RoundedImageView rivLeftTopPhoto;

  @NonNull
  public final RoundImageView rivMcService;

  @NonNull
  public final RoundImageView rivPaopaoService;

  @NonNull
  public final RoundedImageView rivRightBottomPhoto;

  @NonNull
  public final RoundedImageView rivRightTopPhoto;

  @NonNull
  public final RelativeLayout rlTabLayout;

  /**
   * Typed as the project's InterceptScrollView, so its own methods are reachable without casting.
   */
  @NonNull
  public final InterceptScrollView scrollView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvBindHouse;

  /**
   * Despite the tv prefix, tvSearch and tvSearchTopCopy are ImageViews, so TextView setters are
   * not available on them.
   */
  @NonNull
  public final ImageView tvSearch;

  @NonNull
  public final ImageView tvSearchTopCopy;

  @NonNull
  public final TextView tvSubName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTopCopy;

  @NonNull
  public final View viewOneLine;

  /**
   * Typed as the project's AutofitViewPager rather than a stock pager class.
   */
  @NonNull
  public final AutofitViewPager viewPager;

  @NonNull
  public final View viewPlace;

  @NonNull
  public final View viewThreeLine;

  @NonNull
  public final View viewTwoLine;

  /**
   * Stays null until the subclass's setVm assigns it, and getVm returns it unchanged.
   */
  @Bindable
  protected NewThreeHomeViewModel mVm;

  /**
   * A general Presenter, separate from mListPresenter's ListPresenter type. The two are set
   * through different setters and either can be null on its own.
   */
  @Bindable
  protected Presenter mPresenter;

  @Bindable
  protected ListPresenter mListPresenter;

  /**
   * Parameters come in alphabetical order of field name and are stored unchanged. The subclass
   * must pass them in exactly this order, because many neighbours share a type, such as the
   * LinearLayouts, and a swap would still compile.
   */
  protected NewThreeFragmentHomeLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, Banner banners, ImageView btnPhone,
      LinearLayout cardView, LinearLayout containerTop, LinearLayout cvMcService,
      LinearLayout cvPaopaoService, RoundImageView head, ImageView ivAppLeft, ImageView ivAppRight,
      View line, LinearLayout llActivityModel, LinearLayout llActivityMore, LinearLayout llBar,
      LinearLayout llBarSearch, LinearLayout llCommunityMore, LinearLayout llContent,
      LinearLayout llGroupMore, LinearLayout llGroupMoreModel, LinearLayout llLeftLayout,
      LinearLayout llPaopaoPet, LinearLayout llRecommend, LinearLayout llRightLayout,
      BetterRecyclerView menuRecycler, ImageView noticeImg, LinearLayout noticeRl,
      ViewFlipper noticeVf, RelativeLayout overScrollLayout, RecyclerView recyclerActivity,
      RecyclerView recyclerCommunity, RecyclerView recyclerGroupBuying,
      SmartRefreshLayout refreshLayout, RoundedImageView rivLeftBottomPhoto,
      RoundedImageView rivLeftTopPhoto, RoundImageView rivMcService,
      RoundImageView rivPaopaoService, RoundedImageView rivRightBottomPhoto,
      RoundedImageView rivRightTopPhoto, RelativeLayout rlTabLayout,
      InterceptScrollView scrollView, SlidingTabLayout tabLayout, TextView tvBindHouse,
      ImageView tvSearch, ImageView tvSearchTopCopy, TextView tvSubName, TextView tvTitle,
      TextView tvTitleTopCopy, View viewOneLine, AutofitViewPager viewPager, View viewPlace,
      View viewThreeLine, View viewTwoLine) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.banners = banners;
    this.btnPhone = btnPhone;
    this.cardView = cardView;
    this.containerTop = containerTop;
    this.cvMcService = cvMcService;
    this.cvPaopaoService = cvPaopaoService;
    this.head = head;
    this.ivAppLeft = ivAppLeft;
    this.ivAppRight = ivAppRight;
    this.line = line;
    this.llActivityModel = llActivityModel;
    this.llActivityMore = llActivityMore;
    this.llBar = llBar;
    this.llBarSearch = llBarSearch;
    this.llCommunityMore = llCommunityMore;
    this.llContent = llContent;
    this.llGroupMore = llGroupMore;
    this.llGroupMoreModel = llGroupMoreModel;
    this.llLeftLayout = llLeftLayout;
    this.llPaopaoPet = llPaopaoPet;
    this.llRecommend = llRecommend;
    this.llRightLayout = llRightLayout;
    this.menuRecycler = menuRecycler;
    this.noticeImg = noticeImg;
    this.noticeRl = noticeRl;
    this.noticeVf = noticeVf;
    this.overScrollLayout = overScrollLayout;
    this.recyclerActivity = recyclerActivity;
    this.recyclerCommunity = recyclerCommunity;
    this.recyclerGroupBuying = recyclerGroupBuying;
    this.refreshLayout = refreshLayout;
    this.rivLeftBottomPhoto = rivLeftBottomPhoto;
    this.rivLeftTopPhoto = rivLeftTopPhoto;
    this.rivMcService = rivMcService;
    this.rivPaopaoService = rivPaopaoService;
    this.rivRightBottomPhoto = rivRightBottomPhoto;
    this.rivRightTopPhoto = rivRightTopPhoto;
    this.rlTabLayout = rlTabLayout;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.tvBindHouse = tvBindHouse;
    this.tvSearch = tvSearch;
    this.tvSearchTopCopy = tvSearchTopCopy;
    this.tvSubName = tvSubName;
    this.tvTitle = tvTitle;
    this.tvTitleTopCopy = tvTitleTopCopy;
    this.viewOneLine = viewOneLine;
    this.viewPager = viewPager;
    this.viewPlace = viewPlace;
    this.viewThreeLine = viewThreeLine;
    this.viewTwoLine = viewTwoLine;
  }

  /**
   * Has no body here, so a new model takes effect only through the subclass that inflate or bind
   * returns.
   */
  public abstract void setVm(@Nullable NewThreeHomeViewModel vm);

  @Nullable
  public NewThreeHomeViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Separate from setPresenter. Setting one variable leaves the other's stored value as it was.
   */
  public abstract void setListPresenter(@Nullable ListPresenter listPresenter);

  @Nullable
  public ListPresenter getListPresenter() {
    return mListPresenter;
  }

  @NonNull
  public static NewThreeFragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When a parent is given, the other overloads reduce to this one. With attachToRoot true, the
   * new root view is added to root immediately.
   */
  @NonNull
  public static NewThreeFragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<NewThreeFragmentHomeLayoutBinding>inflate(inflater, R.layout.new_three_fragment_home_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewThreeFragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent, so the root element's layout parameters are not resolved against any
   * container until the caller attaches the view.
   */
  @NonNull
  public static NewThreeFragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<NewThreeFragmentHomeLayoutBinding>inflate(inflater, R.layout.new_three_fragment_home_layout, null, false, component);
  }

  public static NewThreeFragmentHomeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated new_three_fragment_home_layout, and the result is
   * cast to this type.
   */
  public static NewThreeFragmentHomeLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (NewThreeFragmentHomeLayoutBinding)bind(component, view, R.layout.new_three_fragment_home_layout);
  }
}
