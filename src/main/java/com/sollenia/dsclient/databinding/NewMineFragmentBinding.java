/*
 * Gives typed access to the views of the new_mine_fragment layout and to three bound values: a
 * MineViewModel, a ListPresenter and a Presenter. The static inflate methods build the view tree
 * from R.layout.new_mine_fragment, and bind wraps a tree that was already inflated from it; either
 * way the instance returned already has every final view field pointing at its matching view. The
 * constructor only stores those view references after ViewDataBinding has set up the root and its
 * observable-field slots. The setters are abstract, so a concrete subclass decides how a new value
 * is stored and whether the views are refreshed, while the getters here read back the protected
 * fields that the subclass writes.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.cardview.YcCardView;
import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.sollenia.dsclient.helper.presenter.Presenter;
import com.sollenia.dsclient.helper.weight.StickyScrollView;
import com.sollenia.dsclient.lib.adapter.AutoHeightViewPager;
import com.sollenia.dsclient.view.mine.viewmodel.MineViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class NewMineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final Banner banners;

  @NonNull
  public final YcCardView cvAppMenu;

  /**
   * Typed as plain View, so callers must cast before using any method of a widget subclass;
   * viewLain and xianz are typed the same way.
   */
  @NonNull
  public final View iHousekeeperHead;

  @NonNull
  public final ImageView iamg1;

  @NonNull
  public final ImageView iamg2;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivMineSetup;

  @NonNull
  public final ImageView ivOwnerLable;

  @NonNull
  public final TextView jfdk;

  @NonNull
  public final TextView jfgq;

  @NonNull
  public final TextView jfzong;

  @NonNull
  public final RelativeLayout jifenall;

  @NonNull
  public final LinearLayout keeperAndHouseLlLayout;

  @NonNull
  public final TextView keeperAndHouseLlLayoutDescription;

  @NonNull
  public final TextView keeperAndHouseLlLayoutSubmitTxt;

  @NonNull
  public final LinearLayout llHuoseData;

  @NonNull
  public final LinearLayout llNewMineMyHouseNumber;

  @NonNull
  public final LinearLayout llNewMineMyNoHouseNumber;

  @NonNull
  public final LinearLayout llNoHuoseData;

  @NonNull
  public final LinearLayout llStitle2;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout meTop;

  @NonNull
  public final TextView mineFragmentAgreementLlAgreementTxt;

  @NonNull
  public final LinearLayout mineMrqd;

  @NonNull
  public final TextView mineSelectHouseLayout;

  @NonNull
  public final TextView mineText;

  @NonNull
  public final LinearLayout mineXfddh;

  @NonNull
  public final RelativeLayout newMineHasNetworkLayout;

  @NonNull
  public final LinearLayout newMineNoNetworkLayout;

  @NonNull
  public final TextView newmineMyHouseNumber;

  @NonNull
  public final LinearLayout newmineMyJifen;

  @NonNull
  public final TextView newmineMyJifenNumber;

  @NonNull
  public final Button noNetworkLayoutReloadBtn;

  @NonNull
  public final YcCardView noticeRl;

  @NonNull
  public final RecyclerView rcIndex;

  @NonNull
  public final RecyclerView rcShoppingMall;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlHouse;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final RecyclerView rvMine;

  @NonNull
  public final LinearLayout screenShotTipLayoutMine;

  @NonNull
  public final StickyScrollView scrollView;

  @NonNull
  public final LinearLayout shetsad;

  @NonNull
  public final LinearLayout tead;

  @NonNull
  public final LinearLayout tead2;

  @NonNull
  public final RelativeLayout titles;

  @NonNull
  public final TextView tvHaveHouse;

  @NonNull
  public final TextView tvHouseFullName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final View viewLain;

  @NonNull
  public final AutoHeightViewPager vpMenu;

  @NonNull
  public final LinearLayout xfdgz;

  @NonNull
  public final View xianz;

  @NonNull
  public final TextView ysds;

  @NonNull
  public final FrameLayout zjr;

  @Bindable
  protected MineViewModel mVm;

  @Bindable
  protected ListPresenter mListPresenter;

  @Bindable
  protected Presenter mPresenter;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding, and the count is the
   * number of observable slots the subclass watches. The view arguments arrive already resolved
   * and cast by the subclass, in the same order as the field list, and are only stored here.
   */
  protected NewMineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, Banner banners, YcCardView cvAppMenu, View iHousekeeperHead,
      ImageView iamg1, ImageView iamg2, ImageView ivBg, ImageView ivMedal, ImageView ivMineSetup,
      ImageView ivOwnerLable, TextView jfdk, TextView jfgq, TextView jfzong, RelativeLayout jifenall,
      LinearLayout keeperAndHouseLlLayout, TextView keeperAndHouseLlLayoutDescription,
      TextView keeperAndHouseLlLayoutSubmitTxt, LinearLayout llHuoseData,
      LinearLayout llNewMineMyHouseNumber, LinearLayout llNewMineMyNoHouseNumber,
      LinearLayout llNoHuoseData, LinearLayout llStitle2, LinearLayout llTitle,
      RelativeLayout meTop, TextView mineFragmentAgreementLlAgreementTxt, LinearLayout mineMrqd,
      TextView mineSelectHouseLayout, TextView mineText, LinearLayout mineXfddh,
      RelativeLayout newMineHasNetworkLayout, LinearLayout newMineNoNetworkLayout,
      TextView newmineMyHouseNumber, LinearLayout newmineMyJifen, TextView newmineMyJifenNumber,
      Button noNetworkLayoutReloadBtn, YcCardView noticeRl, RecyclerView rcIndex,
      RecyclerView rcShoppingMall, SmartRefreshLayout refreshLayout, RelativeLayout rlHouse,
      RelativeLayout rlUser, RecyclerView rvMine, LinearLayout screenShotTipLayoutMine,
      StickyScrollView scrollView, LinearLayout shetsad, LinearLayout tead, LinearLayout tead2,
      RelativeLayout titles, TextView tvHaveHouse, TextView tvHouseFullName, TextView tvPhone,
      TextView tvProjectName, TextView tvUsername, View viewLain, AutoHeightViewPager vpMenu,
      LinearLayout xfdgz, View xianz, TextView ysds, FrameLayout zjr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.banners = banners;
    this.cvAppMenu = cvAppMenu;
    this.iHousekeeperHead = iHousekeeperHead;
    this.iamg1 = iamg1;
    this.iamg2 = iamg2;
    this.ivBg = ivBg;
    this.ivMedal = ivMedal;
    this.ivMineSetup = ivMineSetup;
    this.ivOwnerLable = ivOwnerLable;
    this.jfdk = jfdk;
    this.jfgq = jfgq;
    this.jfzong = jfzong;
    this.jifenall = jifenall;
    this.keeperAndHouseLlLayout = keeperAndHouseLlLayout;
    this.keeperAndHouseLlLayoutDescription = keeperAndHouseLlLayoutDescription;
    this.keeperAndHouseLlLayoutSubmitTxt = keeperAndHouseLlLayoutSubmitTxt;
    this.llHuoseData = llHuoseData;
    this.llNewMineMyHouseNumber = llNewMineMyHouseNumber;
    this.llNewMineMyNoHouseNumber = llNewMineMyNoHouseNumber;
    this.llNoHuoseData = llNoHuoseData;
    this.llStitle2 = llStitle2;
    this.llTitle = llTitle;
    this.meTop = meTop;
    this.mineFragmentAgreementLlAgreementTxt = mineFragmentAgreementLlAgreementTxt;
    this.mineMrqd = mineMrqd;
    this.mineSelectHouseLayout = mineSelectHouseLayout;
    this.mineText = mineText;
    this.mineXfddh = mineXfddh;
    this.newMineHasNetworkLayout = newMineHasNetworkLayout;
    this.newMineNoNetworkLayout = newMineNoNetworkLayout;
    this.newmineMyHouseNumber = newmineMyHouseNumber;
    this.newmineMyJifen = newmineMyJifen;
    this.newmineMyJifenNumber = newmineMyJifenNumber;
    this.noNetworkLayoutReloadBtn = noNetworkLayoutReloadBtn;
    this.noticeRl = noticeRl;
    this.rcIndex = rcIndex;
    this.rcShoppingMall = rcShoppingMall;
    this.refreshLayout = refreshLayout;
    this.rlHouse = rlHouse;
    this.rlUser = rlUser;
    this.rvMine = rvMine;
    this.screenShotTipLayoutMine = screenShotTipLayoutMine;
    this.scrollView = scrollView;
    this.shetsad = shetsad;
    this.tead = tead;
    this.tead2 = tead2;
    this.titles = titles;
    this.tvHaveHouse = tvHaveHouse;
    this.tvHouseFullName = tvHouseFullName;
    this.tvPhone = tvPhone;
    this.tvProjectName = tvProjectName;
    this.tvUsername = tvUsername;
    this.viewLain = viewLain;
    this.vpMenu = vpMenu;
    this.xfdgz = xfdgz;
    this.xianz = xianz;
    this.ysds = ysds;
    this.zjr = zjr;
  }

  /**
   * Left abstract so the subclass chooses whether setting the model marks anything dirty or
   * schedules a rebind; getVm only returns whatever that setter stored.
   */
  public abstract void setVm(@Nullable MineViewModel vm);

  @Nullable
  public MineViewModel getVm() {
    return mVm;
  }

  /**
   * As with setVm, the subclass decides what a new ListPresenter triggers; the getter just reads
   * mListPresenter.
   */
  public abstract void setListPresenter(@Nullable ListPresenter listPresenter);

  @Nullable
  public ListPresenter getListPresenter() {
    return mListPresenter;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Fills in the process-wide default DataBindingComponent and delegates to the four-argument
   * overload, which does the inflation.
   */
  @NonNull
  public static NewMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.new_mine_fragment and returns the binding for it. When
    // root is non-null it supplies layout params, and the new tree is added to root only if
    // attachToRoot is true.
    return ViewDataBinding.<NewMineFragmentBinding>inflateInternal(inflater, R.layout.new_mine_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NewMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the overload below inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add the returned root view to a container itself.
    return ViewDataBinding.<NewMineFragmentBinding>inflateInternal(inflater, R.layout.new_mine_fragment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from new_mine_fragment instead of inflating a new one,
   * using the default component.
   */
  public static NewMineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewMineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by the new_mine_fragment layout id and narrows it to this
    // type, so the view must have been inflated from that layout.
    return (NewMineFragmentBinding)bind(component, view, R.layout.new_mine_fragment);
  }
}
