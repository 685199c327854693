/*
 * Exposes every view of the new_four_fragment_home_layout resource as a typed, non-null final
 * field, and holds three bindable variables: a NewFourHomeViewModel, a Presenter and a
 * ListPresenter. The class is abstract, so an instance only comes from a concrete subclass,
 * reached here through the static inflate and bind factories. All of those factories hand
 * R.layout.new_four_fragment_home_layout to ViewDataBinding. Each factory without a component
 * argument looks up DataBindingUtil.getDefaultComponent and delegates to its deprecated overload,
 * which takes the component as Object. The constructor fixes the view references once; the
 * variable setters are abstract and the getters read the protected fields.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.cardview.YcCardView;
import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.sollenia.dsclient.helper.presenter.Presenter;
import com.sollenia.dsclient.helper.weight.ADTextView;
import com.sollenia.dsclient.helper.weight.RoundImageView;
import com.sollenia.dsclient.lib.adapter.AutoHeightViewPager;
import com.sollenia.dsclient.utils.view.RoundCornerBlurView;
import com.sollenia.dsclient.view.dialog.MoveImage;
import com.sollenia.dsclient.view.home.viewmodel.NewFourHomeViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * The view fields are public and final, so callers read them directly and can never reassign them.
 * The three variables are reached only through the setters and getters below.
 */
public abstract class NewFourFragmentHomeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Banner banners;

  @NonNull
  public final View baokuanLayout;

  @NonNull
  public final RelativeLayout bsbxMainAllRlLayout;

  @NonNull
  public final RelativeLayout bsbxMainCloseBtn;

  @NonNull
  public final TextView bsbxMainContentGoPjBtn;

  @NonNull
  public final LinearLayout bsbxMainContentLayout;

  @NonNull
  public final TextView bsbxMainTimerDay;

  @NonNull
  public final TextView bsbxMainTimerDayText;

  @NonNull
  public final TextView bsbxMainTimerHours;

  @NonNull
  public final TextView bsbxMainTimerHoursText;

  @NonNull
  public final TextView bsbxMainTimerMinutes;

  @NonNull
  public final TextView bsbxMainTimerMinutesText;

  @NonNull
  public final TextView bsbxMainTimerSeconds;

  @NonNull
  public final TextView bsbxMainTimerSecondsText;

  @NonNull
  public final TextView bsbxMainTimerTitle;

  @NonNull
  public final TextView bsbxMainTitleTxt;

  @NonNull
  public final LinearLayout cvMcService;

  @NonNull
  public final YcCardView cvNotice;

  @NonNull
  public final YcCardView cvOne;

  @NonNull
  public final LinearLayout cvPaopaoService;

  @NonNull
  public final YcCardView cvTow;

  @NonNull
  public final ImageView dialogCacle;

  @NonNull
  public final TextView dialogGo;

  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final RelativeLayout fourFragmentTitle;

  @NonNull
  public final View iBeautifulCommunity;

  @NonNull
  public final View iHousekeeperHead;

  @NonNull
  public final MoveImage imageViewTu;

  @NonNull
  public final ImageView imgYxhw;

  @NonNull
  public final ImageView ivLd;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final ImageView ivTgOneImage;

  @NonNull
  public final ImageView ivTgTowImage;

  @NonNull
  public final LinearLayout llActivityModel;

  @NonNull
  public final LinearLayout llActivityMore;

  @NonNull
  public final LinearLayout llCommunityMore;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llGroupMore;

  @NonNull
  public final LinearLayout llGroupMoreModel;

  @NonNull
  public final LinearLayout llHotActivityModel;

  @NonNull
  public final LinearLayout llHotActivityMore;

  @NonNull
  public final LinearLayout llLeftLayout;

  @NonNull
  public final LinearLayout llPaopaoPet;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llRightLayout;

  @NonNull
  public final LinearLayout llTg;

  @NonNull
  public final View miaoshaLayout;

  @NonNull
  public final LinearLayout newSheQuActivitiesRl;

  @NonNull
  public final LinearLayout newSheQuActivitiesRl2;

  @NonNull
  public final LinearLayout newSheQuActivitiesRlMore;

  @NonNull
  public final LinearLayout newSheQuActivitiesRlMore2;

  @NonNull
  public final RecyclerView newSheQuActivitiesRlRecycleview;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final Button noNetworkLayoutReloadBtn;

  @NonNull
  public final RelativeLayout noticeRl;

  @NonNull
  public final ADTextView noticeVf;

  @NonNull
  public final RoundCornerBlurView rbHouseBg;

  @NonNull
  public final RoundCornerBlurView rbMsgBg;

  @NonNull
  public final View rbTitle;

  @NonNull
  public final RecyclerView rcIndex;

  @NonNull
  public final RecyclerView recyclerActivity;

  @NonNull
  public final RecyclerView recyclerCommunity;

  @NonNull
  public final RecyclerView recyclerGroupBuying;

  @NonNull
  public final RecyclerView recyclerHotActivity;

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
  public final RelativeLayout rlChangeHouse;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlMoreNotice;

  @NonNull
  public final LinearLayout screenShotTipLayoutMain;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Space spHead;

  @NonNull
  public final Space spaceR;

  @NonNull
  public final LinearLayout tL;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvHotActivitySubTitleName;

  @NonNull
  public final TextView tvHotActivityTitleName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View viewOneLine;

  @NonNull
  public final View viewThreeLine;

  @NonNull
  public final View viewTwoLine;

  @NonNull
  public final AutoHeightViewPager vpMenu;

  @NonNull
  public final YcCardView ycApp;

  @NonNull
  public final RelativeLayout yesNetworkLayout;

  @Bindable
  protected NewFourHomeViewModel mVm;

  /**
   * Same pattern as mVm: it is set only through the abstract setPresenter and read back by
   * getPresenter.
   */
  @Bindable
  protected Presenter mPresenter;

  /**
   * Third bindable variable, paired with setListPresenter and getListPresenter in the same way.
   */
  @Bindable
  protected ListPresenter mListPresenter;

  /**
   * Takes the binding component, the root view and the local field count for ViewDataBinding, then
   * one argument per view field in the order the fields are declared. Many neighbouring parameters
   * share a type, such as the runs of TextView or LinearLayout arguments. Swapping two of them
   * still compiles but wires each field to the other's view.
   */
  protected NewFourFragmentHomeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banners, View baokuanLayout, RelativeLayout bsbxMainAllRlLayout,
      RelativeLayout bsbxMainCloseBtn, TextView bsbxMainContentGoPjBtn,
      LinearLayout bsbxMainContentLayout, TextView bsbxMainTimerDay, TextView bsbxMainTimerDayText,
      TextView bsbxMainTimerHours, TextView bsbxMainTimerHoursText, TextView bsbxMainTimerMinutes,
      TextView bsbxMainTimerMinutesText, TextView bsbxMainTimerSeconds,
      TextView bsbxMainTimerSecondsText, TextView bsbxMainTimerTitle, TextView bsbxMainTitleTxt,
      LinearLayout cvMcService, YcCardView cvNotice, YcCardView cvOne, LinearLayout cvPaopaoService,
      YcCardView cvTow, ImageView dialogCacle, TextView dialogGo, LinearLayout dialogLayout,
      TextView dialogTitle, RelativeLayout fourFragmentTitle, View iBeautifulCommunity,
      View iHousekeeperHead, MoveImage imageViewTu, ImageView imgYxhw, ImageView ivLd,
      ImageView ivMore, ImageView ivRed, ImageView ivTgOneImage, ImageView ivTgTowImage,
      LinearLayout llActivityModel, LinearLayout llActivityMore, LinearLayout llCommunityMore,
      LinearLayout llContent, LinearLayout llGroupMore, LinearLayout llGroupMoreModel,
      LinearLayout llHotActivityModel, LinearLayout llHotActivityMore, LinearLayout llLeftLayout,
      LinearLayout llPaopaoPet, LinearLayout llRecommend, LinearLayout llRightLayout,
      LinearLayout llTg, View miaoshaLayout, LinearLayout newSheQuActivitiesRl,
      LinearLayout newSheQuActivitiesRl2, LinearLayout newSheQuActivitiesRlMore,
      LinearLayout newSheQuActivitiesRlMore2, RecyclerView newSheQuActivitiesRlRecycleview,
      LinearLayout noNetworkLayout, Button noNetworkLayoutReloadBtn, RelativeLayout noticeRl,
      ADTextView noticeVf, RoundCornerBlurView rbHouseBg, RoundCornerBlurView rbMsgBg, View rbTitle,
      RecyclerView rcIndex, RecyclerView recyclerActivity, RecyclerView recyclerCommunity,
      RecyclerView recyclerGroupBuying, RecyclerView recyclerHotActivity,
      SmartRefreshLayout refreshLayout, RoundedImageView rivLeftBottomPhoto,
      RoundedImageView rivLeftTopPhoto, RoundImageView rivMcService, RoundImageView rivPaopaoService,
      RoundedImageView rivRightBottomPhoto, RoundedImageView rivRightTopPhoto,
      RelativeLayout rlChangeHouse, RelativeLayout rlMessage, RelativeLayout rlMoreNotice,
      LinearLayout screenShotTipLayoutMain, NestedScrollView scrollView, Space spHead, Space spaceR,
      LinearLayout tL, TextView tvCardNum, TextView tvHotActivitySubTitleName,
      TextView tvHotActivityTitleName, TextView tvTitle, View vLine, View viewOneLine,
      View viewThreeLine, View viewTwoLine, AutoHeightViewPager vpMenu, YcCardView ycApp,
      RelativeLayout yesNetworkLayout) {
    // Must run first, as Java requires. ViewDataBinding keeps the component and root and sizes its
    // tracking of observable local fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain reference copies with no null checks, so a null argument lands in its field despite
    // the @NonNull mark.
    this.banners = banners;
    this.baokuanLayout = baokuanLayout;
    this.bsbxMainAllRlLayout = bsbxMainAllRlLayout;
    this.bsbxMainCloseBtn = bsbxMainCloseBtn;
    this.bsbxMainContentGoPjBtn = bsbxMainContentGoPjBtn;
    this.bsbxMainContentLayout = bsbxMainContentLayout;
    this.bsbxMainTimerDay = bsbxMainTimerDay;
    this.bsbxMainTimerDayText = bsbxMainTimerDayText;
    this.bsbxMainTimerHours = bsbxMainTimerHours;
    this.bsbxMainTimerHoursText = bsbxMainTimerHoursText;
    this.bsbxMainTimerMinutes = bsbxMainTimerMinutes;
    this.bsbxMainTimerMinutesText = bsbxMainTimerMinutesText;
    this.bsbxMainTimerSeconds = bsbxMainTimerSeconds;
    this.bsbxMainTimerSecondsText = bsbxMainTimerSecondsText;
    this.bsbxMainTimerTitle = bsbxMainTimerTitle;
    this.bsbxMainTitleTxt = bsbxMainTitleTxt;
    this.cvMcService = cvMcService;
    this.cvNotice = cvNotice;
    this.cvOne = cvOne;
    this.cvPaopaoService = cvPaopaoService;
    this.cvTow = cvTow;
    this.dialogCacle = dialogCacle;
    this.dialogGo = dialogGo;
    this.dialogLayout = dialogLayout;
    this.dialogTitle = dialogTitle;
    this.fourFragmentTitle = fourFragmentTitle;
    this.iBeautifulCommunity = iBeautifulCommunity;
    this.iHousekeeperHead = iHousekeeperHead;
    this.imageViewTu = imageViewTu;
    this.imgYxhw = imgYxhw;
    this.ivLd = ivLd;
    this.ivMore = ivMore;
    this.ivRed = ivRed;
    this.ivTgOneImage = ivTgOneImage;
    this.ivTgTowImage = ivTgTowImage;
    this.llActivityModel = llActivityModel;
    this.llActivityMore = llActivityMore;
    this.llCommunityMore = llCommunityMore;
    this.llContent = llContent;
    this.llGroupMore = llGroupMore;
    this.llGroupMoreModel = llGroupMoreModel;
    this.llHotActivityModel = llHotActivityModel;
    this.llHotActivityMore = llHotActivityMore;
    this.llLeftLayout = llLeftLayout;
    this.llPaopaoPet = llPaopaoPet;
    this.llRecommend = llRecommend;
    this.llRightLayout = llRightLayout;
    this.llTg = llTg;
    this.miaoshaLayout = miaoshaLayout;
    this.newSheQuActivitiesRl = newSheQuActivitiesRl;
    this.newSheQuActivitiesRl2 = newSheQuActivitiesRl2;
    this.newSheQuActivitiesRlMore = newSheQuActivitiesRlMore;
    this.newSheQuActivitiesRlMore2 = newSheQuActivitiesRlMore2;
    this.newSheQuActivitiesRlRecycleview = newSheQuActivitiesRlRecycleview;
    this.noNetworkLayout = noNetworkLayout;
    this.noNetworkLayoutReloadBtn = noNetworkLayoutReloadBtn;
    this.noticeRl = noticeRl;
    this.noticeVf = noticeVf;
    this.rbHouseBg = rbHouseBg;
    this.rbMsgBg = rbMsgBg;
    this.rbTitle = rbTitle;
    this.rcIndex = rcIndex;
    this.recyclerActivity = recyclerActivity;
    this.recyclerCommunity = recyclerCommunity;
    this.recyclerGroupBuying = recyclerGroupBuying;
    this.recyclerHotActivity = recyclerHotActivity;
    this.refreshLayout = refreshLayout;
    this.rivLeftBottomPhoto = rivLeftBottomPhoto;
    this.rivLeftTopPhoto = rivLeftTopPhoto;
    this.rivMcService = rivMcService;
    this.rivPaopaoService = rivPaopaoService;
    this.rivRightBottomPhoto = rivRightBottomPhoto;
    this.rivRightTopPhoto = rivRightTopPhoto;
    this.rlChangeHouse = rlChangeHouse;
    this.rlMessage = rlMessage;
    this.rlMoreNotice = rlMoreNotice;
    this.screenShotTipLayoutMain = screenShotTipLayoutMain;
    this.scrollView = scrollView;
    this.spHead = spHead;
    this.spaceR = spaceR;
    this.tL = tL;
    this.tvCardNum = tvCardNum;
    this.tvHotActivitySubTitleName = tvHotActivitySubTitleName;
    this.tvHotActivityTitleName = tvHotActivityTitleName;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.viewOneLine = viewOneLine;
    this.viewThreeLine = viewThreeLine;
    this.viewTwoLine = viewTwoLine;
    this.vpMenu = vpMenu;
    this.ycApp = ycApp;
    this.yesNetworkLayout = yesNetworkLayout;
  }

  public abstract void setVm(@Nullable NewFourHomeViewModel vm);

  @Nullable
  public NewFourHomeViewModel getVm() {
    // Returns the field directly with no lookup; the result is null until a value has been
    // assigned.
    return mVm;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    // Reads mPresenter as stored, so the result is only as current as the last assignment to that
    // field.
    return mPresenter;
  }

  /**
   * Abstract setter for the list presenter; null is an allowed argument.
   */
  public abstract void setListPresenter(@Nullable ListPresenter listPresenter);

  @Nullable
  public ListPresenter getListPresenter() {
    // Returns mListPresenter as stored, null until assigned.
    return mListPresenter;
  }

  /**
   * Inflates under the given parent using the default component. Under LayoutInflater rules, a
   * non-null root with attachToRoot true adds the inflated tree to root. With attachToRoot false,
   * root is used only for layout parameters.
   */
  @NonNull
  public static NewFourFragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, container, false) becomes inflate(inflater, container, false,
    // DataBindingUtil.getDefaultComponent()).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object.
   */
  @NonNull
  @Deprecated
  public static NewFourFragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and builds the binding. The explicit type argument
    // fixes the return type, so no cast is needed here, unlike in the bind overload below.
    return ViewDataBinding.<NewFourFragmentHomeLayoutBinding>inflateInternal(inflater, R.layout.new_four_fragment_home_layout, root, attachToRoot, component);
  }

  /**
   * Parentless inflation, equivalent to a null root with attachToRoot false, routed through the
   * component overload below.
   */
  @NonNull
  public static NewFourFragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Fetches the default component once and hands it to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object.
   */
  @NonNull
  @Deprecated
  public static NewFourFragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attaching, so the returned root view has no parent
    // and the caller must add it to a container itself.
    return ViewDataBinding.<NewFourFragmentHomeLayoutBinding>inflateInternal(inflater, R.layout.new_four_fragment_home_layout, null, false, component);
  }

  /**
   * Builds the binding for a view that is already inflated, instead of inflating a new one, using
   * the default component.
   */
  public static NewFourFragmentHomeLayoutBinding bind(@NonNull View view) {
    // Delegates so that every bind call funnels through the single cast in the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object.
   */
  @Deprecated
  public static NewFourFragmentHomeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind is keyed by the layout id and its result is cast to this type. The
    // view passed in should be the root of new_four_fragment_home_layout, since that id is fixed
    // here whatever view is given.
    return (NewFourFragmentHomeLayoutBinding)bind(component, view, R.layout.new_four_fragment_home_layout);
  }
}
