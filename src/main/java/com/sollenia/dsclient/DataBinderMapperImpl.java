/*
 * Resolves an inflated layout to its typed binding object for the data binding library. A layout
 * resource id is first turned into a dense internal id from 1 to 213 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then picks a block of 50 with (id-1)/50 and hands the
 * id to one of five switch methods, which check the root view's tag string against the exact
 * expected value before building the matching BindingImpl. InnerLayoutIdLookup answers the reverse
 * question, tag string to resource id, and InnerBrLookup turns binding-variable ids into names.
 * All three tables are filled during class initialization and are only read afterwards.
 */
package com.sollenia.dsclient;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.databinding.AboutActivityBindingImpl;
import com.sollenia.dsclient.databinding.AccountManagementActivityBindingImpl;
import com.sollenia.dsclient.databinding.ActivityBindingHousesBindingImpl;
import com.sollenia.dsclient.databinding.ActivityBindingHousesNewBindingImpl;
import com.sollenia.dsclient.databinding.ActivityCertificationResultsBindingImpl;
import com.sollenia.dsclient.databinding.ActivityCertificationUpdateBindingImpl;
import com.sollenia.dsclient.databinding.ActivityChangeNameBindingImpl;
import com.sollenia.dsclient.databinding.ActivityChangePhoneBindingImpl;
import com.sollenia.dsclient.databinding.ActivityChangePhoneSuccessBindingImpl;
import com.sollenia.dsclient.databinding.ActivityIdentityPhoneBindingImpl;
import com.sollenia.dsclient.databinding.ActivityMyPhoneBindingImpl;
import com.sollenia.dsclient.databinding.ActivityPhoneSuccessfullyChangedBindingImpl;
import com.sollenia.dsclient.databinding.ActivityRoomNumberBindingImpl;
import com.sollenia.dsclient.databinding.ActivitySelectACommunityBindingImpl;
import com.sollenia.dsclient.databinding.AddRoommateActivityBindingImpl;
import com.sollenia.dsclient.databinding.AddRoommateAddPageActivityBindingImpl;
import com.sollenia.dsclient.databinding.AddRoommateAddPageSuccessActivityBindingImpl;
import com.sollenia.dsclient.databinding.AmapServiceRvItemBindingImpl;
import com.sollenia.dsclient.databinding.AppMessageActivityBindingImpl;
import com.sollenia.dsclient.databinding.BrowerActivityBindingImpl;
import com.sollenia.dsclient.databinding.BrowerFragmentBindingImpl;
import com.sollenia.dsclient.databinding.BrowerNomalActivityBindingImpl;
import com.sollenia.dsclient.databinding.ChooseCityActivityBindingImpl;
import com.sollenia.dsclient.databinding.ChooseCommunityListActivityBindingImpl;
import com.sollenia.dsclient.databinding.ChooseCommunityListForSelectHouseActivityBindingImpl;
import com.sollenia.dsclient.databinding.ChooseCommunityListResultActivityBindingImpl;
import com.sollenia.dsclient.databinding.CityHouseHeadListItemBindingImpl;
import com.sollenia.dsclient.databinding.CityHouseListItemBindingImpl;
import com.sollenia.dsclient.databinding.ComePageAdvanceSuspensionViewBindingImpl;
import com.sollenia.dsclient.databinding.CommunityActivitiesActivityBindingImpl;
import com.sollenia.dsclient.databinding.CommunityActivitiesActivityItemContentBindingImpl;
import com.sollenia.dsclient.databinding.CommunityActivitiesActivityItemDateBindingImpl;
import com.sollenia.dsclient.databinding.CommunityActivitiesAddActivityBindingImpl;
import com.sollenia.dsclient.databinding.CommunityActivitiesAddItemInputViewBindingImpl;
import com.sollenia.dsclient.databinding.CommunityActivitiesAddItemSelectViewBindingImpl;
import com.sollenia.dsclient.databinding.CommunityActivitiesAddItemViewBindingImpl;
import com.sollenia.dsclient.databinding.CommunityActivitiesDetailesActivityBindingImpl;
import com.sollenia.dsclient.databinding.CommunityActivitiesDetailesItemUserinfoLineViewBindingImpl;
import com.sollenia.dsclient.databinding.CommunityActivitiesDetailesItemUserinfoViewBindingImpl;
import com.sollenia.dsclient.databinding.CommunityActivitiesDetailesItemViewBindingImpl;
import com.sollenia.dsclient.databinding.CommunityActivitiesResultActivityBindingImpl;
import com.sollenia.dsclient.databinding.CommunityActivityListItemBindingImpl;
import com.sollenia.dsclient.databinding.CommunityNewlistItemBindingImpl;
import com.sollenia.dsclient.databinding.ConveniencePhoneListItemBindingImpl;
import com.sollenia.dsclient.databinding.CustomeDialogBeforeHouseItemBindingImpl;
import com.sollenia.dsclient.databinding.CustomeDialogDeleteUserItemBindingImpl;
import com.sollenia.dsclient.databinding.CustomeDialogOrderItemBindingImpl;
import com.sollenia.dsclient.databinding.CustomeDialogVisitItemBindingImpl;
import com.sollenia.dsclient.databinding.DataEmptyLayoutBindingImpl;
import com.sollenia.dsclient.databinding.DialogAddHouseBindingImpl;
import com.sollenia.dsclient.databinding.DialogIdCardHasBindIdentifyBindingImpl;
import com.sollenia.dsclient.databinding.DialogShowIdentifyAndHouseTipBindingImpl;
import com.sollenia.dsclient.databinding.EditAppCodeActivityBindingImpl;
import com.sollenia.dsclient.databinding.EmptyLayoutBindingImpl;
import com.sollenia.dsclient.databinding.EnvironmentSwitchActivityBindingImpl;
import com.sollenia.dsclient.databinding.FragmentCommunityActivitiesChildLayoutBindingImpl;
import com.sollenia.dsclient.databinding.FragmentHousekeeperDialogPhoneLayoutBindingImpl;
import com.sollenia.dsclient.databinding.FragmentHousekeeperDialogQrLayoutBindingImpl;
import com.sollenia.dsclient.databinding.FragmentHousekeeperLayoutBindingImpl;
import com.sollenia.dsclient.databinding.FragmentHousekeeperLiveLayoutBindingImpl;
import com.sollenia.dsclient.databinding.FragmentHousekeeperLiveTitleLayoutBindingImpl;
import com.sollenia.dsclient.databinding.FragmentHousekeeperLiveXingLayoutBindingImpl;
import com.sollenia.dsclient.databinding.FragmentShopServiceBindingImpl;
import com.sollenia.dsclient.databinding.HeaderLayoutBindingImpl;
import com.sollenia.dsclient.databinding.HomeActivityListItemBindingImpl;
import com.sollenia.dsclient.databinding.HomeAppItemBindingImpl;
import com.sollenia.dsclient.databinding.HomeNewsTopicsItemBindingImpl;
import com.sollenia.dsclient.databinding.HomeServicesListItemBindingImpl;
import com.sollenia.dsclient.databinding.HouseDetailActivityBindingImpl;
import com.sollenia.dsclient.databinding.HouseDetailAuditActivityBindingImpl;
import com.sollenia.dsclient.databinding.HouseDetailAuditListItemBindingImpl;
import com.sollenia.dsclient.databinding.IdentityAuthenticationActivityBindingImpl;
import com.sollenia.dsclient.databinding.IdentityAuthenticationHbiApplyInformationActivityBindingImpl;
import com.sollenia.dsclient.databinding.IdentityAuthenticationHbiSuccessActivityBindingImpl;
import com.sollenia.dsclient.databinding.IdentityAuthenticationHbiUnderReviewActivityBindingImpl;
import com.sollenia.dsclient.databinding.IdentityAuthenticationSendPhoneCodeActivityBindingImpl;
import com.sollenia.dsclient.databinding.ItemAllServiceContentBindingImpl;
import com.sollenia.dsclient.databinding.ItemAllServiceHeaderBindingImpl;
import com.sollenia.dsclient.databinding.ItemAppMessageLayoutBindingImpl;
import com.sollenia.dsclient.databinding.ItemCardBagChildShopBindingImpl;
import com.sollenia.dsclient.databinding.ItemGroupBuyingBindingImpl;
import com.sollenia.dsclient.databinding.ItemGroupBuyingFooterBindingImpl;
import com.sollenia.dsclient.databinding.ItemGroupBuyingTitleBindingImpl;
import com.sollenia.dsclient.databinding.ItemHomeAndPetsCareNewporductsBindingImpl;
import com.sollenia.dsclient.databinding.ItemHomeAndPetsGoodsListBindingImpl;
import com.sollenia.dsclient.databinding.ItemHopeOptimizationRecommendBindingImpl;
import com.sollenia.dsclient.databinding.ItemMineLayoutBindingImpl;
import com.sollenia.dsclient.databinding.ItemMultidimensionalDetailLayoutBindingImpl;
import com.sollenia.dsclient.databinding.ItemMultidimensionalDetailLayoutNewBindingImpl;
import com.sollenia.dsclient.databinding.ItemNewHomeActivityBindingImpl;
import com.sollenia.dsclient.databinding.ItemNewHomeActivityExBindingImpl;
import com.sollenia.dsclient.databinding.ItemNewHomeChildShopBindingImpl;
import com.sollenia.dsclient.databinding.ItemNewHomeGroupBuyingBindingImpl;
import com.sollenia.dsclient.databinding.ItemNewHomeGroupBuyingExBindingImpl;
import com.sollenia.dsclient.databinding.ItemNewHomeHopeCommunityBindingImpl;
import com.sollenia.dsclient.databinding.ItemNewHomeHotActivityBindingImpl;
import com.sollenia.dsclient.databinding.ItemNewHomeRecommendBindingImpl;
import com.sollenia.dsclient.databinding.ItemNewHomeRecyclerviewTitleBindingImpl;
import com.sollenia.dsclient.databinding.ItemNewHotListItemBindingImpl;
import com.sollenia.dsclient.databinding.ItemNoticeMessageLayout2BindingImpl;
import com.sollenia.dsclient.databinding.ItemNoticeMessageLayoutBindingImpl;
import com.sollenia.dsclient.databinding.ItemShelfspuChildShopBindingImpl;
import com.sollenia.dsclient.databinding.ItemTagTitleActivityBindingImpl;
import com.sollenia.dsclient.databinding.JiFenListActivityBindingImpl;
import com.sollenia.dsclient.databinding.KeeperManagerMonthDialogViewBindingImpl;
import com.sollenia.dsclient.databinding.LoginActivityBindingImpl;
import com.sollenia.dsclient.databinding.LoginCustomOnePhoneNumberActivityBindingImpl;
import com.sollenia.dsclient.databinding.MainActivityBindingImpl;
import com.sollenia.dsclient.databinding.MainHotListActivityBindingImpl;
import com.sollenia.dsclient.databinding.MineHouseNewListActivityBindingImpl;
import com.sollenia.dsclient.databinding.MineHouseNewListItemBindingImpl;
import com.sollenia.dsclient.databinding.MineOrderHistoryBxListItemBindingImpl;
import com.sollenia.dsclient.databinding.MineOrderHistoryByListItemBindingImpl;
import com.sollenia.dsclient.databinding.MineOrderHistoryListActivityBindingImpl;
import com.sollenia.dsclient.databinding.MineOrderHistoryListItemBindingImpl;
import com.sollenia.dsclient.databinding.MinePointRecordListItemBindingImpl;
import com.sollenia.dsclient.databinding.MineTopicCommentListItemBindingImpl;
import com.sollenia.dsclient.databinding.MyBillVehicleActivityBindingImpl;
import com.sollenia.dsclient.databinding.MyRoommateActivityBindingImpl;
import com.sollenia.dsclient.databinding.MyVehicleActivityBindingImpl;
import com.sollenia.dsclient.databinding.MyroommateFragmentBindingImpl;
import com.sollenia.dsclient.databinding.NewFourFragmentHomeLayoutBindingImpl;
import com.sollenia.dsclient.databinding.NewMineFragmentBindingImpl;
import com.sollenia.dsclient.databinding.NewsTopicsItemBindingImpl;
import com.sollenia.dsclient.databinding.NoticeMessageActivityBindingImpl;
import com.sollenia.dsclient.databinding.NotificationNewsListItemBindingImpl;
import com.sollenia.dsclient.databinding.NotificationNoticeListItemBindingImpl;
import com.sollenia.dsclient.databinding.OpenDoorKeyListActivityBindingImpl;
import com.sollenia.dsclient.databinding.OpenDoorKeyListItemBindingImpl;
import com.sollenia.dsclient.databinding.OutUrlOpenAppActivityBindingImpl;
import com.sollenia.dsclient.databinding.PayActivityBindingImpl;
import com.sollenia.dsclient.databinding.PhoneOpenDoorActivityBindingImpl;
import com.sollenia.dsclient.databinding.ProfileActivityBindingImpl;
import com.sollenia.dsclient.databinding.QuickListItemBindingImpl;
import com.sollenia.dsclient.databinding.SelectHouseActivityBindingImpl;
import com.sollenia.dsclient.databinding.SelectHouseBindResultActivityBindingImpl;
import com.sollenia.dsclient.databinding.SelectIdentifyActivityBindingImpl;
import com.sollenia.dsclient.databinding.ServiceMainDetailesAmapActivityBindingImpl;
import com.sollenia.dsclient.databinding.SetActivityBindingImpl;
import com.sollenia.dsclient.databinding.SetShowBirthdayActivityBindingImpl;
import com.sollenia.dsclient.databinding.SmartTakePhotoFromWgtActivityBindingImpl;
import com.sollenia.dsclient.databinding.SplashActivityBindingImpl;
import com.sollenia.dsclient.databinding.SplashLoginDialogActivityBindingImpl;
import com.sollenia.dsclient.databinding.SubmitRepairActivityBindingImpl;
import com.sollenia.dsclient.databinding.TopicEmptyLayoutBindingImpl;
import com.sollenia.dsclient.databinding.UnRegisterAccountActivityBindingImpl;
import com.sollenia.dsclient.databinding.UnRegisterAccountResultActivityBindingImpl;
import com.sollenia.dsclient.databinding.ActivityChooseTagBindingImpl;
import com.sollenia.dsclient.databinding.ActivityHomeSearchLayoutBindingImpl;
import com.sollenia.dsclient.databinding.ActivityHomecareAndPetsBindingImpl;
import com.sollenia.dsclient.databinding.ActivityHousekeeperLayoutBindingImpl;
import com.sollenia.dsclient.databinding.AddHouseActivityBindingImpl;
import com.sollenia.dsclient.databinding.AddNewHouseActivityBindingImpl;
import com.sollenia.dsclient.databinding.AllServiceActivityBindingImpl;
import com.sollenia.dsclient.databinding.AllServiceFragmentBindingImpl;
import com.sollenia.dsclient.databinding.BillHistoryFragmentBindingImpl;
import com.sollenia.dsclient.databinding.BillPendingFragmentBindingImpl;
import com.sollenia.dsclient.databinding.CardBagChildFragmentBindingImpl;
import com.sollenia.dsclient.databinding.ChooseUnitListActivityBindingImpl;
import com.sollenia.dsclient.databinding.CommunityChildFragmentBindingImpl;
import com.sollenia.dsclient.databinding.CommunityFragmentBindingImpl;
import com.sollenia.dsclient.databinding.CommunityListItemBindingImpl;
import com.sollenia.dsclient.databinding.CommunityNewFragmentBindingImpl;
import com.sollenia.dsclient.databinding.ContentMainBindingImpl;
import com.sollenia.dsclient.databinding.CouponCodeDetailActivityBindingImpl;
import com.sollenia.dsclient.databinding.CustomeDialogAddGoodsBindingImpl;
import com.sollenia.dsclient.databinding.CustomeDialogLoginItemBindingImpl;
import com.sollenia.dsclient.databinding.DiscountZoneActivityBindingImpl;
import com.sollenia.dsclient.databinding.FeedbackActivityBindingImpl;
import com.sollenia.dsclient.databinding.FragmentCommunityActivitiesLayoutBindingImpl;
import com.sollenia.dsclient.databinding.FragmentCommunityNewBindingImpl;
import com.sollenia.dsclient.databinding.FragmentHomeNewBindingImpl;
import com.sollenia.dsclient.databinding.FragmentHopeLifeBindingImpl;
import com.sollenia.dsclient.databinding.FragmentLifeServiceBindingImpl;
import com.sollenia.dsclient.databinding.FragmentLimitedtimeShoppingBindingImpl;
import com.sollenia.dsclient.databinding.GuideActivityBindingImpl;
import com.sollenia.dsclient.databinding.HomeFragmentBindingImpl;
import com.sollenia.dsclient.databinding.HopeOptimizationActivityBindingImpl;
import com.sollenia.dsclient.databinding.HouseCommentListItemBindingImpl;
import com.sollenia.dsclient.databinding.HouseDetailListItemBindingImpl;
import com.sollenia.dsclient.databinding.HouseNewFragmentBindingImpl;
import com.sollenia.dsclient.databinding.HouseOldFragmentBindingImpl;
import com.sollenia.dsclient.databinding.InvitationAddActivityBindingImpl;
import com.sollenia.dsclient.databinding.InvitationDetailsActivityBindingImpl;
import com.sollenia.dsclient.databinding.InvitationListActivityBindingImpl;
import com.sollenia.dsclient.databinding.InvitationShareActivityBindingImpl;
import com.sollenia.dsclient.databinding.MineActivityListActivityBindingImpl;
import com.sollenia.dsclient.databinding.MineCardbagActivityBindingImpl;
import com.sollenia.dsclient.databinding.MineFragmentBindingImpl;
import com.sollenia.dsclient.databinding.MineHouseListActivityBindingImpl;
import com.sollenia.dsclient.databinding.MinePointListActivityBindingImpl;
import com.sollenia.dsclient.databinding.MineTopicActivityBindingImpl;
import com.sollenia.dsclient.databinding.MultidimensionalActivityBindingImpl;
import com.sollenia.dsclient.databinding.NewFragmentHomeLayoutBindingImpl;
import com.sollenia.dsclient.databinding.NewHomeChildFragmentBindingImpl;
import com.sollenia.dsclient.databinding.NewThreeFragmentHomeLayoutBindingImpl;
import com.sollenia.dsclient.databinding.NewTwoFragmentHomeLayoutBindingImpl;
import com.sollenia.dsclient.databinding.OptimizationGroupbuyingActivityBindingImpl;
import com.sollenia.dsclient.databinding.PropertyPaymentActivityBindingImpl;
import com.sollenia.dsclient.databinding.RefreshFragmentBindingImpl;
import com.sollenia.dsclient.databinding.RegisterPhoneActivityBindingImpl;
import com.sollenia.dsclient.databinding.SmartAddHeaderActivityBindingImpl;
import com.sollenia.dsclient.databinding.SmartAddPersonActivityBindingImpl;
import com.sollenia.dsclient.databinding.SmartCodeHousesActivityBindingImpl;
import com.sollenia.dsclient.databinding.SmartCodeOpenDoorActivityBindingImpl;
import com.sollenia.dsclient.databinding.SmartDoorActivityBindingImpl;
import com.sollenia.dsclient.databinding.SmartHeaderActivityBindingImpl;
import com.sollenia.dsclient.databinding.SmartMainItemBindingImpl;
import com.sollenia.dsclient.databinding.SmartRemoteDoorItemBindingImpl;
import com.sollenia.dsclient.databinding.SmartRemoteDoorListActivityBindingImpl;
import com.sollenia.dsclient.databinding.SmartRemoteOpenDoorActivityBindingImpl;
import com.sollenia.dsclient.databinding.TopicDetailNewActivityBindingImpl;
import com.sollenia.dsclient.databinding.TopicRefreshFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The 213 cases are split across five private switch methods by blocks of 50. The public overrides
 * choose the method, and they return null or 0 for layouts, tags or ids this class does not list.
 * The one exception is a listed layout whose root view carries no tag, which throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because getDataBinder treats 0 as "not found", which is what
   * SparseIntArray.get returns for a missing key. The block is computed as (id-1)/50, so for this
   * constant (1-1)/50 = 0 and about_activity is served by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ABOUTACTIVITY = 1;

  /**
   * Value 2 falls in block (2-1)/50 = 0. The static block pairs it with
   * R.layout.account_management_activity, and its case expects the tag
   * "layout/account_management_activity_0". The constant, the lookup entry and the tag literal
   * must all agree before a binding is built.
   */
  private static final int LAYOUT_ACCOUNTMANAGEMENTACTIVITY = 2;

  /**
   * Values must stay unique because they feed case labels. Two equal constants in one switch fail
   * to compile. Two resources mapped to one value in the lookup would share a single case, and its
   * tag test would reject one of them.
   */
  private static final int LAYOUT_ACTIVITYBINDINGHOUSES = 3;

  /**
   * The _NEW layout is a separate resource with its own id, 4, and its own tag string. None of the
   * lookups treats it as a form of the id-3 layout.
   */
  private static final int LAYOUT_ACTIVITYBINDINGHOUSESNEW = 4;

  /**
   * Value 5 is still block 0, since (5-1)/50 = 0. The first block runs up to and including 50.
   */
  private static final int LAYOUT_ACTIVITYCERTIFICATIONRESULTS = 5;

  private static final int LAYOUT_ACTIVITYCERTIFICATIONUPDATE = 6;

  private static final int LAYOUT_ACTIVITYCHANGENAME = 7;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 8;

  /**
   * Value 9 gives (9-1)/50 = 0. Adding a layout between existing ones would force every later
   * value to shift, and some would cross a block boundary; appending at the end avoids that.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPHONESUCCESS = 9;

  private static final int LAYOUT_ACTIVITYIDENTITYPHONE = 10;

  private static final int LAYOUT_ACTIVITYMYPHONE = 11;

  private static final int LAYOUT_ACTIVITYPHONESUCCESSFULLYCHANGED = 12;

  /**
   * Value 13 is handled in internalGetViewDataBinding0, next to the other values below 51.
   */
  private static final int LAYOUT_ACTIVITYROOMNUMBER = 13;

  private static final int LAYOUT_ACTIVITYSELECTACOMMUNITY = 14;

  /**
   * Value 15 begins a run of three related layouts, 15 to 17. Each has its own case and tag, and
   * none shares a binding class with the others.
   */
  private static final int LAYOUT_ADDROOMMATEACTIVITY = 15;

  private static final int LAYOUT_ADDROOMMATEADDPAGEACTIVITY = 16;

  private static final int LAYOUT_ADDROOMMATEADDPAGESUCCESSACTIVITY = 17;

  private static final int LAYOUT_AMAPSERVICERVITEM = 18;

  private static final int LAYOUT_APPMESSAGEACTIVITY = 19;

  /**
   * Value 20 stays in block 0. The resource name is used exactly as spelled, both in the static
   * block and in the tag literal "layout/brower_activity_0".
   */
  private static final int LAYOUT_BROWERACTIVITY = 20;

  private static final int LAYOUT_BROWERFRAGMENT = 21;

  private static final int LAYOUT_BROWERNOMALACTIVITY = 22;

  private static final int LAYOUT_CHOOSECITYACTIVITY = 23;

  private static final int LAYOUT_CHOOSECOMMUNITYLISTACTIVITY = 24;

  /**
   * Value 25 sits in the middle of block 0. Its tag literal,
   * "layout/choose_community_list_for_select_house_activity_0", must match the InnerLayoutIdLookup
   * key character for character.
   */
  private static final int LAYOUT_CHOOSECOMMUNITYLISTFORSELECTHOUSEACTIVITY = 25;

  private static final int LAYOUT_CHOOSECOMMUNITYLISTRESULTACTIVITY = 26;

  private static final int LAYOUT_CITYHOUSEHEADLISTITEM = 27;

  private static final int LAYOUT_CITYHOUSELISTITEM = 28;

  /**
   * Value 29 gives (29-1)/50 = 0. Its case constructs ComePageAdvanceSuspensionViewBindingImpl
   * once the tag matches.
   */
  private static final int LAYOUT_COMEPAGEADVANCESUSPENSIONVIEW = 29;

  private static final int LAYOUT_COMMUNITYACTIVITIESACTIVITY = 30;

  private static final int LAYOUT_COMMUNITYACTIVITIESACTIVITYITEMCONTENT = 31;

  private static final int LAYOUT_COMMUNITYACTIVITIESACTIVITYITEMDATE = 32;

  private static final int LAYOUT_COMMUNITYACTIVITIESADDACTIVITY = 33;

  private static final int LAYOUT_COMMUNITYACTIVITIESADDITEMINPUTVIEW = 34;

  /**
   * Values 30 to 41 are one run of layouts that share a name prefix. Every one of them falls in
   * block 0 because all are at most 50.
   */
  private static final int LAYOUT_COMMUNITYACTIVITIESADDITEMSELECTVIEW = 35;

  private static final int LAYOUT_COMMUNITYACTIVITIESADDITEMVIEW = 36;

  private static final int LAYOUT_COMMUNITYACTIVITIESDETAILESACTIVITY = 37;

  /**
   * Value 38 is distinct from 39 even though the two names differ only by "_line". The tag
   * comparison uses full strings, so neither layout's tag satisfies the other's case.
   */
  private static final int LAYOUT_COMMUNITYACTIVITIESDETAILESITEMUSERINFOLINEVIEW = 38;

  private static final int LAYOUT_COMMUNITYACTIVITIESDETAILESITEMUSERINFOVIEW = 39;

  private static final int LAYOUT_COMMUNITYACTIVITIESDETAILESITEMVIEW = 40;

  private static final int LAYOUT_COMMUNITYACTIVITIESRESULTACTIVITY = 41;

  private static final int LAYOUT_COMMUNITYACTIVITYLISTITEM = 42;

  private static final int LAYOUT_COMMUNITYNEWLISTITEM = 43;

  /**
   * Value 44, block 0. Its lookup entry at the matching position in the static block keeps the
   * pairing readable.
   */
  private static final int LAYOUT_CONVENIENCEPHONELISTITEM = 44;

  private static final int LAYOUT_CUSTOMEDIALOGBEFOREHOUSEITEM = 45;

  private static final int LAYOUT_CUSTOMEDIALOGDELETEUSERITEM = 46;

  private static final int LAYOUT_CUSTOMEDIALOGORDERITEM = 47;

  private static final int LAYOUT_CUSTOMEDIALOGVISITITEM = 48;

  /**
   * Value 49, the second-to-last id in block 0, since (49-1)/50 = 0.
   */
  private static final int LAYOUT_DATAEMPTYLAYOUT = 49;

  /**
   * Value 50 is the last id of block 0, since (50-1)/50 = 0 by integer division. Its case is the
   * final one in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGADDHOUSE = 50;

  /**
   * Value 51 is the first id of block 1, since (51-1)/50 = 1. Its case therefore opens
   * internalGetViewDataBinding1 rather than closing method 0.
   */
  private static final int LAYOUT_DIALOGIDCARDHASBINDIDENTIFY = 51;

  private static final int LAYOUT_DIALOGSHOWIDENTIFYANDHOUSETIP = 52;

  /**
   * Value 53, block (53-1)/50 = 1.
   */
  private static final int LAYOUT_EDITAPPCODEACTIVITY = 53;

  private static final int LAYOUT_EMPTYLAYOUT = 54;

  private static final int LAYOUT_ENVIRONMENTSWITCHACTIVITY = 55;

  /**
   * Value 56 begins a run of layouts up to 62 that share the fragment prefix. All of them are
   * dispatched to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTCOMMUNITYACTIVITIESCHILDLAYOUT = 56;

  private static final int LAYOUT_FRAGMENTHOUSEKEEPERDIALOGPHONELAYOUT = 57;

  private static final int LAYOUT_FRAGMENTHOUSEKEEPERDIALOGQRLAYOUT = 58;

  private static final int LAYOUT_FRAGMENTHOUSEKEEPERLAYOUT = 59;

  private static final int LAYOUT_FRAGMENTHOUSEKEEPERLIVELAYOUT = 60;

  private static final int LAYOUT_FRAGMENTHOUSEKEEPERLIVETITLELAYOUT = 61;

  /**
   * Value 62, block 1. The resource name is kept as written, and its tag literal ends in
   * "_xing_layout_0".
   */
  private static final int LAYOUT_FRAGMENTHOUSEKEEPERLIVEXINGLAYOUT = 62;

  private static final int LAYOUT_FRAGMENTSHOPSERVICE = 63;

  /**
   * Value 64 is resolved in block 1. header_layout has its own tag, which the case checks before
   * building HeaderLayoutBindingImpl.
   */
  private static final int LAYOUT_HEADERLAYOUT = 64;

  private static final int LAYOUT_HOMEACTIVITYLISTITEM = 65;

  private static final int LAYOUT_HOMEAPPITEM = 66;

  private static final int LAYOUT_HOMENEWSTOPICSITEM = 67;

  private static final int LAYOUT_HOMESERVICESLISTITEM = 68;

  /**
   * Value 69, block (69-1)/50 = 1. The three house_detail entries at 69 to 71 are separate layouts
   * with separate cases.
   */
  private static final int LAYOUT_HOUSEDETAILACTIVITY = 69;

  private static final int LAYOUT_HOUSEDETAILAUDITACTIVITY = 70;

  private static final int LAYOUT_HOUSEDETAILAUDITLISTITEM = 71;

  /**
   * Values 72 to 76 form one run. Their tag literals are the longest in block 1 and must still
   * match the InnerLayoutIdLookup keys exactly.
   */
  private static final int LAYOUT_IDENTITYAUTHENTICATIONACTIVITY = 72;

  private static final int LAYOUT_IDENTITYAUTHENTICATIONHBIAPPLYINFORMATIONACTIVITY = 73;

  private static final int LAYOUT_IDENTITYAUTHENTICATIONHBISUCCESSACTIVITY = 74;

  private static final int LAYOUT_IDENTITYAUTHENTICATIONHBIUNDERREVIEWACTIVITY = 75;

  private static final int LAYOUT_IDENTITYAUTHENTICATIONSENDPHONECODEACTIVITY = 76;

  /**
   * Value 77, block 1. The content and header item layouts at 77 and 78 are told apart only by
   * their resource ids and tags.
   */
  private static final int LAYOUT_ITEMALLSERVICECONTENT = 77;

  private static final int LAYOUT_ITEMALLSERVICEHEADER = 78;

  private static final int LAYOUT_ITEMAPPMESSAGELAYOUT = 79;

  private static final int LAYOUT_ITEMCARDBAGCHILDSHOP = 80;

  private static final int LAYOUT_ITEMGROUPBUYING = 81;

  private static final int LAYOUT_ITEMGROUPBUYINGFOOTER = 82;

  private static final int LAYOUT_ITEMGROUPBUYINGTITLE = 83;

  /**
   * Value 84, block 1. The spelling of the resource name is kept identical in the constant, the
   * lookup key and the tag string.
   */
  private static final int LAYOUT_ITEMHOMEANDPETSCARENEWPORDUCTS = 84;

  private static final int LAYOUT_ITEMHOMEANDPETSGOODSLIST = 85;

  private static final int LAYOUT_ITEMHOPEOPTIMIZATIONRECOMMEND = 86;

  private static final int LAYOUT_ITEMMINELAYOUT = 87;

  private static final int LAYOUT_ITEMMULTIDIMENSIONALDETAILLAYOUT = 88;

  /**
   * Value 88 and the _NEW layout at 89 are separate layouts. A tag of
   * "layout/item_multidimensional_detail_layout_new_0" matches only the 89 case.
   */
  private static final int LAYOUT_ITEMMULTIDIMENSIONALDETAILLAYOUTNEW = 89;

  private static final int LAYOUT_ITEMNEWHOMEACTIVITY = 90;

  private static final int LAYOUT_ITEMNEWHOMEACTIVITYEX = 91;

  private static final int LAYOUT_ITEMNEWHOMECHILDSHOP = 92;

  private static final int LAYOUT_ITEMNEWHOMEGROUPBUYING = 93;

  private static final int LAYOUT_ITEMNEWHOMEGROUPBUYINGEX = 94;

  private static final int LAYOUT_ITEMNEWHOMEHOPECOMMUNITY = 95;

  private static final int LAYOUT_ITEMNEWHOMEHOTACTIVITY = 96;

  private static final int LAYOUT_ITEMNEWHOMERECOMMEND = 97;

  private static final int LAYOUT_ITEMNEWHOMERECYCLERVIEWTITLE = 98;

  /**
   * Value 99, block (99-1)/50 = 1.
   */
  private static final int LAYOUT_ITEMNEWHOTLISTITEM = 99;

  /**
   * Value 100 is the last id of block 1, since (100-1)/50 = 1. Its close neighbour
   * item_notice_message_layout2 gets 101 and so lands in a different method.
   */
  private static final int LAYOUT_ITEMNOTICEMESSAGELAYOUT = 100;

  /**
   * Value 101 gives (101-1)/50 = 2, so this layout opens internalGetViewDataBinding2. The lookup
   * for its twin at 100 goes to method 1.
   */
  private static final int LAYOUT_ITEMNOTICEMESSAGELAYOUT2 = 101;

  private static final int LAYOUT_ITEMSHELFSPUCHILDSHOP = 102;

  private static final int LAYOUT_ITEMTAGTITLEACTIVITY = 103;

  /**
   * Value 104, block 2. The name is used as written in all three tables.
   */
  private static final int LAYOUT_JIFENLISTACTIVITY = 104;

  private static final int LAYOUT_KEEPERMANAGERMONTHDIALOGVIEW = 105;

  /**
   * Value 106, block (106-1)/50 = 2.
   */
  private static final int LAYOUT_LOGINACTIVITY = 106;

  private static final int LAYOUT_LOGINCUSTOMONEPHONENUMBERACTIVITY = 107;

  /**
   * Value 108 sits in block 2. A MainActivityBindingImpl is built only when the root view carries
   * the tag "layout/main_activity_0".
   */
  private static final int LAYOUT_MAINACTIVITY = 108;

  private static final int LAYOUT_MAINHOTLISTACTIVITY = 109;

  private static final int LAYOUT_MINEHOUSENEWLISTACTIVITY = 110;

  private static final int LAYOUT_MINEHOUSENEWLISTITEM = 111;

  /**
   * Values 112 and 113 differ by a single letter in their names. Their tags differ in the same
   * position, so each case accepts only its own layout.
   */
  private static final int LAYOUT_MINEORDERHISTORYBXLISTITEM = 112;

  private static final int LAYOUT_MINEORDERHISTORYBYLISTITEM = 113;

  private static final int LAYOUT_MINEORDERHISTORYLISTACTIVITY = 114;

  private static final int LAYOUT_MINEORDERHISTORYLISTITEM = 115;

  private static final int LAYOUT_MINEPOINTRECORDLISTITEM = 116;

  /**
   * Value 117, block 2.
   */
  private static final int LAYOUT_MINETOPICCOMMENTLISTITEM = 117;

  private static final int LAYOUT_MYBILLVEHICLEACTIVITY = 118;

  /**
   * Value 119, block 2. The next two declarations are not in numeric order; only their values
   * matter.
   */
  private static final int LAYOUT_MYROOMMATEACTIVITY = 119;

  /**
   * Declared before the 120 constant but valued 121. Since (121-1)/50 = 2, it is handled in
   * internalGetViewDataBinding2 next to 120, and its static-block put comes after
   * my_vehicle_activity.
   */
  private static final int LAYOUT_MYROOMMATEFRAGMENT = 121;

  /**
   * Value 120 gives (120-1)/50 = 2. Declaration order has no effect on the switch or on the
   * lookup, which both work on the value.
   */
  private static final int LAYOUT_MYVEHICLEACTIVITY = 120;

  private static final int LAYOUT_NEWFOURFRAGMENTHOMELAYOUT = 122;

  private static final int LAYOUT_NEWMINEFRAGMENT = 123;

  /**
   * Value 124, block 2. Its tag is "layout/news_topics_item_0", distinct from the 67 layout whose
   * name starts with "home_".
   */
  private static final int LAYOUT_NEWSTOPICSITEM = 124;

  private static final int LAYOUT_NOTICEMESSAGEACTIVITY = 125;

  private static final int LAYOUT_NOTIFICATIONNEWSLISTITEM = 126;

  private static final int LAYOUT_NOTIFICATIONNOTICELISTITEM = 127;

  private static final int LAYOUT_OPENDOORKEYLISTACTIVITY = 128;

  /**
   * Value 129, block 2. The list activity at 128 and the list item at 129 are separate layouts
   * with separate binding classes.
   */
  private static final int LAYOUT_OPENDOORKEYLISTITEM = 129;

  private static final int LAYOUT_OUTURLOPENAPPACTIVITY = 130;

  private static final int LAYOUT_PAYACTIVITY = 131;

  private static final int LAYOUT_PHONEOPENDOORACTIVITY = 132;

  private static final int LAYOUT_PROFILEACTIVITY = 133;

  private static final int LAYOUT_QUICKLISTITEM = 134;

  /**
   * Value 135, block (135-1)/50 = 2.
   */
  private static final int LAYOUT_SELECTHOUSEACTIVITY = 135;

  private static final int LAYOUT_SELECTHOUSEBINDRESULTACTIVITY = 136;

  private static final int LAYOUT_SELECTIDENTIFYACTIVITY = 137;

  private static final int LAYOUT_SERVICEMAINDETAILESAMAPACTIVITY = 138;

  private static final int LAYOUT_SETACTIVITY = 139;

  private static final int LAYOUT_SETSHOWBIRTHDAYACTIVITY = 140;

  private static final int LAYOUT_SMARTTAKEPHOTOFROMWGTACTIVITY = 141;

  /**
   * Value 142, block 2. The splash layout and the splash_login_dialog layout at 143 each check
   * their own tag.
   */
  private static final int LAYOUT_SPLASHACTIVITY = 142;

  private static final int LAYOUT_SPLASHLOGINDIALOGACTIVITY = 143;

  private static final int LAYOUT_SUBMITREPAIRACTIVITY = 144;

  /**
   * Value 145, block 2. It is one of three empty-state layouts, with 49 and 54 being the others;
   * the whole-string tag comparison keeps them apart.
   */
  private static final int LAYOUT_TOPICEMPTYLAYOUT = 145;

  private static final int LAYOUT_UNREGISTERACCOUNTACTIVITY = 146;

  /**
   * Value 147, block (147-1)/50 = 2.
   */
  private static final int LAYOUT_UNREGISTERACCOUNTRESULTACTIVITY = 147;

  // Layouts added after the first 147 take the next ids, so the numbers above keep their buckets.
  private static final int LAYOUT_ACTIVITYCHOOSETAG = 148;

  /**
   * Value 149, block (149-1)/50 = 2, handled near the end of internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ACTIVITYHOMESEARCHLAYOUT = 149;

  /**
   * Value 150 is the last id of block 2, since (150-1)/50 = 2. Its case closes
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ACTIVITYHOMECAREANDPETS = 150;

  /**
   * Value 151 gives (151-1)/50 = 3, so this layout opens internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ACTIVITYHOUSEKEEPERLAYOUT = 151;

  private static final int LAYOUT_ADDHOUSEACTIVITY = 152;

  private static final int LAYOUT_ADDNEWHOUSEACTIVITY = 153;

  private static final int LAYOUT_ALLSERVICEACTIVITY = 154;

  /**
   * Value 155, block 3. The activity at 154 and the fragment at 155 are distinct layouts with
   * distinct tags.
   */
  private static final int LAYOUT_ALLSERVICEFRAGMENT = 155;

  private static final int LAYOUT_BILLHISTORYFRAGMENT = 156;

  private static final int LAYOUT_BILLPENDINGFRAGMENT = 157;

  private static final int LAYOUT_CARDBAGCHILDFRAGMENT = 158;

  /**
   * Value 159, block (159-1)/50 = 3.
   */
  private static final int LAYOUT_CHOOSEUNITLISTACTIVITY = 159;

  private static final int LAYOUT_COMMUNITYCHILDFRAGMENT = 160;

  private static final int LAYOUT_COMMUNITYFRAGMENT = 161;

  private static final int LAYOUT_COMMUNITYLISTITEM = 162;

  private static final int LAYOUT_COMMUNITYNEWFRAGMENT = 163;

  /**
   * Value 164, block 3. Its tag is "layout/content_main_0".
   */
  private static final int LAYOUT_CONTENTMAIN = 164;

  private static final int LAYOUT_COUPONCODEDETAILACTIVITY = 165;

  private static final int LAYOUT_CUSTOMEDIALOGADDGOODS = 166;

  private static final int LAYOUT_CUSTOMEDIALOGLOGINITEM = 167;

  private static final int LAYOUT_DISCOUNTZONEACTIVITY = 168;

  private static final int LAYOUT_FEEDBACKACTIVITY = 169;

  private static final int LAYOUT_FRAGMENTCOMMUNITYACTIVITIESLAYOUT = 170;

  /**
   * Value 171, block 3. It is distinct from the 163 layout, whose name puts the same words in a
   * different order.
   */
  private static final int LAYOUT_FRAGMENTCOMMUNITYNEW = 171;

  private static final int LAYOUT_FRAGMENTHOMENEW = 172;

  private static final int LAYOUT_FRAGMENTHOPELIFE = 173;

  private static final int LAYOUT_FRAGMENTLIFESERVICE = 174;

  private static final int LAYOUT_FRAGMENTLIMITEDTIMESHOPPING = 175;

  private static final int LAYOUT_GUIDEACTIVITY = 176;

  /**
   * Value 177, block 3. home_fragment is separate from fragment_home_new at 172 and from the
   * numbered home layouts at 122, 194, 196 and 197.
   */
  private static final int LAYOUT_HOMEFRAGMENT = 177;

  private static final int LAYOUT_HOPEOPTIMIZATIONACTIVITY = 178;

  private static final int LAYOUT_HOUSECOMMENTLISTITEM = 179;

  private static final int LAYOUT_HOUSEDETAILLISTITEM = 180;

  private static final int LAYOUT_HOUSENEWFRAGMENT = 181;

  private static final int LAYOUT_HOUSEOLDFRAGMENT = 182;

  private static final int LAYOUT_INVITATIONADDACTIVITY = 183;

  /**
   * Value 184, block (184-1)/50 = 3. The invitation layouts at 183 to 186 each have their own
   * case.
   */
  private static final int LAYOUT_INVITATIONDETAILSACTIVITY = 184;

  private static final int LAYOUT_INVITATIONLISTACTIVITY = 185;

  private static final int LAYOUT_INVITATIONSHAREACTIVITY = 186;

  private static final int LAYOUT_MINEACTIVITYLISTACTIVITY = 187;

  private static final int LAYOUT_MINECARDBAGACTIVITY = 188;

  private static final int LAYOUT_MINEFRAGMENT = 189;

  private static final int LAYOUT_MINEHOUSELISTACTIVITY = 190;

  /**
   * Value 191, block 3.
   */
  private static final int LAYOUT_MINEPOINTLISTACTIVITY = 191;

  private static final int LAYOUT_MINETOPICACTIVITY = 192;

  private static final int LAYOUT_MULTIDIMENSIONALACTIVITY = 193;

  private static final int LAYOUT_NEWFRAGMENTHOMELAYOUT = 194;

  private static final int LAYOUT_NEWHOMECHILDFRAGMENT = 195;

  private static final int LAYOUT_NEWTHREEFRAGMENTHOMELAYOUT = 196;

  /**
   * Value 197, block (197-1)/50 = 3.
   */
  private static final int LAYOUT_NEWTWOFRAGMENTHOMELAYOUT = 197;

  private static final int LAYOUT_OPTIMIZATIONGROUPBUYINGACTIVITY = 198;

  private static final int LAYOUT_PROPERTYPAYMENTACTIVITY = 199;

  /**
   * Value 200 is the last id of block 3, since (200-1)/50 = 3. Its case closes
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_REFRESHFRAGMENT = 200;

  /**
   * Value 201 gives (201-1)/50 = 4, so this layout opens internalGetViewDataBinding4.
   */
  private static final int LAYOUT_REGISTERPHONEACTIVITY = 201;

  private static final int LAYOUT_SMARTADDHEADERACTIVITY = 202;

  private static final int LAYOUT_SMARTADDPERSONACTIVITY = 203;

  private static final int LAYOUT_SMARTCODEHOUSESACTIVITY = 204;

  private static final int LAYOUT_SMARTCODEOPENDOORACTIVITY = 205;

  /**
   * Value 206, block 4.
   */
  private static final int LAYOUT_SMARTDOORACTIVITY = 206;

  private static final int LAYOUT_SMARTHEADERACTIVITY = 207;

  private static final int LAYOUT_SMARTMAINITEM = 208;

  private static final int LAYOUT_SMARTREMOTEDOORITEM = 209;

  private static final int LAYOUT_SMARTREMOTEDOORLISTACTIVITY = 210;

  /**
   * Value 211, block (211-1)/50 = 4.
   */
  private static final int LAYOUT_SMARTREMOTEOPENDOORACTIVITY = 211;

  private static final int LAYOUT_TOPICDETAILNEWACTIVITY = 212;

  /**
   * Value 213 is the highest id, so the largest block index reached is (213-1)/50 = 4. The
   * dispatcher's cases 0 to 4 cover it, and the lookup's initial capacity equals this count.
   */
  private static final int LAYOUT_TOPICREFRESHFRAGMENT = 213;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. SparseIntArray keeps its
   * keys sorted and finds them by binary search. A key that is absent returns 0, which
   * getDataBinder reads as "not ours". The initial capacity of 213 equals the number of puts
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(213);

  static {
    // The key side comes from the app's R class. Only the pairing matters here, not the size of
    // those numbers. about_activity maps to 1, the same value the first case in
    // internalGetViewDataBinding0 tests.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.about_activity, LAYOUT_ABOUTACTIVITY);
    // Putting the same resource key twice would make SparseIntArray keep only the later value.
    // Each layout therefore appears once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.account_management_activity, LAYOUT_ACCOUNTMANAGEMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.activity_binding_houses, LAYOUT_ACTIVITYBINDINGHOUSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.activity_binding_houses_new, LAYOUT_ACTIVITYBINDINGHOUSESNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.activity_certification_results, LAYOUT_ACTIVITYCERTIFICATIONRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.activity_certification_update, LAYOUT_ACTIVITYCERTIFICATIONUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.activity_change_name, LAYOUT_ACTIVITYCHANGENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.activity_change_phone_success, LAYOUT_ACTIVITYCHANGEPHONESUCCESS);
    // activity_identity_phone maps to 10, and (10-1)/50 = 0 sends it to the first switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.activity_identity_phone, LAYOUT_ACTIVITYIDENTITYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.activity_my_phone, LAYOUT_ACTIVITYMYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.activity_phone_successfully_changed, LAYOUT_ACTIVITYPHONESUCCESSFULLYCHANGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.activity_room_number, LAYOUT_ACTIVITYROOMNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.activity_select_a_community, LAYOUT_ACTIVITYSELECTACOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.add_roommate_activity, LAYOUT_ADDROOMMATEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.add_roommate_add_page_activity, LAYOUT_ADDROOMMATEADDPAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.add_roommate_add_page_success_activity, LAYOUT_ADDROOMMATEADDPAGESUCCESSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.amap_service_rv_item, LAYOUT_AMAPSERVICERVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.app_message_activity, LAYOUT_APPMESSAGEACTIVITY);
    // brower_activity maps to 20. Its sibling entries at 21 and 22 follow with the same name
    // prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.brower_activity, LAYOUT_BROWERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.brower_fragment, LAYOUT_BROWERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.brower_nomal_activity, LAYOUT_BROWERNOMALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.choose_city_activity, LAYOUT_CHOOSECITYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.choose_community_list_activity, LAYOUT_CHOOSECOMMUNITYLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.choose_community_list_for_select_house_activity, LAYOUT_CHOOSECOMMUNITYLISTFORSELECTHOUSEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.choose_community_list_result_activity, LAYOUT_CHOOSECOMMUNITYLISTRESULTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.city_house_head_list_item, LAYOUT_CITYHOUSEHEADLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.city_house_list_item, LAYOUT_CITYHOUSELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.come_page_advance_suspension_view, LAYOUT_COMEPAGEADVANCESUSPENSIONVIEW);
    // community_activities_activity maps to 30. The next eleven puts fill 31 to 41 in the same
    // order as the constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.community_activities_activity, LAYOUT_COMMUNITYACTIVITIESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.community_activities_activity_item_content, LAYOUT_COMMUNITYACTIVITIESACTIVITYITEMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.community_activities_activity_item_date, LAYOUT_COMMUNITYACTIVITIESACTIVITYITEMDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.community_activities_add_activity, LAYOUT_COMMUNITYACTIVITIESADDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.community_activities_add_item_input_view, LAYOUT_COMMUNITYACTIVITIESADDITEMINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.community_activities_add_item_select_view, LAYOUT_COMMUNITYACTIVITIESADDITEMSELECTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.community_activities_add_item_view, LAYOUT_COMMUNITYACTIVITIESADDITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.community_activities_detailes_activity, LAYOUT_COMMUNITYACTIVITIESDETAILESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.community_activities_detailes_item_userinfo_line_view, LAYOUT_COMMUNITYACTIVITIESDETAILESITEMUSERINFOLINEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.community_activities_detailes_item_userinfo_view, LAYOUT_COMMUNITYACTIVITIESDETAILESITEMUSERINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.community_activities_detailes_item_view, LAYOUT_COMMUNITYACTIVITIESDETAILESITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.community_activities_result_activity, LAYOUT_COMMUNITYACTIVITIESRESULTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.community_activity_list_item, LAYOUT_COMMUNITYACTIVITYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.community_newlist_item, LAYOUT_COMMUNITYNEWLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.convenience_phone_list_item, LAYOUT_CONVENIENCEPHONELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.custome_dialog_before_house_item, LAYOUT_CUSTOMEDIALOGBEFOREHOUSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.custome_dialog_delete_user_item, LAYOUT_CUSTOMEDIALOGDELETEUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.custome_dialog_order_item, LAYOUT_CUSTOMEDIALOGORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.custome_dialog_visit_item, LAYOUT_CUSTOMEDIALOGVISITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.data_empty_layout, LAYOUT_DATAEMPTYLAYOUT);
    // dialog_add_house maps to 50, the last value handled by internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.dialog_add_house, LAYOUT_DIALOGADDHOUSE);
    // dialog_id_card_has_bind_identify maps to 51, so lookups for it go to
    // internalGetViewDataBinding1, since (51-1)/50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.dialog_id_card_has_bind_identify, LAYOUT_DIALOGIDCARDHASBINDIDENTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.dialog_show_identify_and_house_tip, LAYOUT_DIALOGSHOWIDENTIFYANDHOUSETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.edit_app_code_activity, LAYOUT_EDITAPPCODEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.empty_layout, LAYOUT_EMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.environment_switch_activity, LAYOUT_ENVIRONMENTSWITCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.fragment_community_activities_child_layout, LAYOUT_FRAGMENTCOMMUNITYACTIVITIESCHILDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.fragment_housekeeper_dialog_phone_layout, LAYOUT_FRAGMENTHOUSEKEEPERDIALOGPHONELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.fragment_housekeeper_dialog_qr_layout, LAYOUT_FRAGMENTHOUSEKEEPERDIALOGQRLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.fragment_housekeeper_layout, LAYOUT_FRAGMENTHOUSEKEEPERLAYOUT);
    // fragment_housekeeper_live_layout maps to 60, block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.fragment_housekeeper_live_layout, LAYOUT_FRAGMENTHOUSEKEEPERLIVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.fragment_housekeeper_live_title_layout, LAYOUT_FRAGMENTHOUSEKEEPERLIVETITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.fragment_housekeeper_live_xing_layout, LAYOUT_FRAGMENTHOUSEKEEPERLIVEXINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.fragment_shop_service, LAYOUT_FRAGMENTSHOPSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.header_layout, LAYOUT_HEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.home_activity_list_item, LAYOUT_HOMEACTIVITYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.home_app_item, LAYOUT_HOMEAPPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.home_news_topics_item, LAYOUT_HOMENEWSTOPICSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.home_services_list_item, LAYOUT_HOMESERVICESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.house_detail_activity, LAYOUT_HOUSEDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.house_detail_audit_activity, LAYOUT_HOUSEDETAILAUDITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.house_detail_audit_list_item, LAYOUT_HOUSEDETAILAUDITLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.identity_authentication_activity, LAYOUT_IDENTITYAUTHENTICATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.identity_authentication_hbi_apply_information_activity, LAYOUT_IDENTITYAUTHENTICATIONHBIAPPLYINFORMATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.identity_authentication_hbi_success_activity, LAYOUT_IDENTITYAUTHENTICATIONHBISUCCESSACTIVITY);
    // identity_authentication_hbi_under_review_activity maps to 75, block (75-1)/50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.identity_authentication_hbi_under_review_activity, LAYOUT_IDENTITYAUTHENTICATIONHBIUNDERREVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.identity_authentication_send_phone_code_activity, LAYOUT_IDENTITYAUTHENTICATIONSENDPHONECODEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.item_all_service_content, LAYOUT_ITEMALLSERVICECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.item_all_service_header, LAYOUT_ITEMALLSERVICEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.item_app_message_layout, LAYOUT_ITEMAPPMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.item_card_bag_child_shop, LAYOUT_ITEMCARDBAGCHILDSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.item_group_buying, LAYOUT_ITEMGROUPBUYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.item_group_buying_footer, LAYOUT_ITEMGROUPBUYINGFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.item_group_buying_title, LAYOUT_ITEMGROUPBUYINGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.item_home_and_pets_care_newporducts, LAYOUT_ITEMHOMEANDPETSCARENEWPORDUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.item_home_and_pets_goods_list, LAYOUT_ITEMHOMEANDPETSGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.item_hope_optimization_recommend, LAYOUT_ITEMHOPEOPTIMIZATIONRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.item_mine_layout, LAYOUT_ITEMMINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.item_multidimensional_detail_layout, LAYOUT_ITEMMULTIDIMENSIONALDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.item_multidimensional_detail_layout_new, LAYOUT_ITEMMULTIDIMENSIONALDETAILLAYOUTNEW);
    // item_new_home_activity maps to 90. The "_ex" layout at 91 is a separate entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.item_new_home_activity, LAYOUT_ITEMNEWHOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.item_new_home_activity_ex, LAYOUT_ITEMNEWHOMEACTIVITYEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.item_new_home_child_shop, LAYOUT_ITEMNEWHOMECHILDSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.item_new_home_group_buying, LAYOUT_ITEMNEWHOMEGROUPBUYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.item_new_home_group_buying_ex, LAYOUT_ITEMNEWHOMEGROUPBUYINGEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.item_new_home_hope_community, LAYOUT_ITEMNEWHOMEHOPECOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.item_new_home_hot_activity, LAYOUT_ITEMNEWHOMEHOTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.item_new_home_recommend, LAYOUT_ITEMNEWHOMERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.item_new_home_recyclerview_title, LAYOUT_ITEMNEWHOMERECYCLERVIEWTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.item_new_hot_list_item, LAYOUT_ITEMNEWHOTLISTITEM);
    // item_notice_message_layout maps to 100, the final value of block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.item_notice_message_layout, LAYOUT_ITEMNOTICEMESSAGELAYOUT);
    // item_notice_message_layout2 maps to 101, so it crosses into block 2 even though its name
    // sits beside the 100 entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.item_notice_message_layout2, LAYOUT_ITEMNOTICEMESSAGELAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.item_shelfspu_child_shop, LAYOUT_ITEMSHELFSPUCHILDSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.item_tag_title_activity, LAYOUT_ITEMTAGTITLEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.ji_fen_list_activity, LAYOUT_JIFENLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.keeper_manager_month_dialog_view, LAYOUT_KEEPERMANAGERMONTHDIALOGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.login_custom_one_phone_number_activity, LAYOUT_LOGINCUSTOMONEPHONENUMBERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.main_hot_list_activity, LAYOUT_MAINHOTLISTACTIVITY);
    // mine_house_new_list_activity maps to 110, block (110-1)/50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.mine_house_new_list_activity, LAYOUT_MINEHOUSENEWLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.mine_house_new_list_item, LAYOUT_MINEHOUSENEWLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.mine_order_history_bx_list_item, LAYOUT_MINEORDERHISTORYBXLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.mine_order_history_by_list_item, LAYOUT_MINEORDERHISTORYBYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.mine_order_history_list_activity, LAYOUT_MINEORDERHISTORYLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.mine_order_history_list_item, LAYOUT_MINEORDERHISTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.mine_point_record_list_item, LAYOUT_MINEPOINTRECORDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.mine_topic_comment_list_item, LAYOUT_MINETOPICCOMMENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.my_bill_vehicle_activity, LAYOUT_MYBILLVEHICLEACTIVITY);
    // my_roommate_activity maps to 119.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.my_roommate_activity, LAYOUT_MYROOMMATEACTIVITY);
    // my_vehicle_activity maps to 120 even though its constant is declared after the 121 constant.
    // The put order here follows the values.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.my_vehicle_activity, LAYOUT_MYVEHICLEACTIVITY);
    // myroommate_fragment maps to 121, and (121-1)/50 = 2 routes it to
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.myroommate_fragment, LAYOUT_MYROOMMATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.new_four_fragment_home_layout, LAYOUT_NEWFOURFRAGMENTHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.new_mine_fragment, LAYOUT_NEWMINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.news_topics_item, LAYOUT_NEWSTOPICSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.notice_message_activity, LAYOUT_NOTICEMESSAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.notification_news_list_item, LAYOUT_NOTIFICATIONNEWSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.notification_notice_list_item, LAYOUT_NOTIFICATIONNOTICELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.open_door_key_list_activity, LAYOUT_OPENDOORKEYLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.open_door_key_list_item, LAYOUT_OPENDOORKEYLISTITEM);
    // out_url_open_app_activity maps to 130, block 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.out_url_open_app_activity, LAYOUT_OUTURLOPENAPPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.pay_activity, LAYOUT_PAYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.phone_open_door_activity, LAYOUT_PHONEOPENDOORACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.profile_activity, LAYOUT_PROFILEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.quick_list_item, LAYOUT_QUICKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.select_house_activity, LAYOUT_SELECTHOUSEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.select_house_bind_result_activity, LAYOUT_SELECTHOUSEBINDRESULTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.select_identify_activity, LAYOUT_SELECTIDENTIFYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.service_main_detailes_amap_activity, LAYOUT_SERVICEMAINDETAILESAMAPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.set_activity, LAYOUT_SETACTIVITY);
    // set_show_birthday_activity maps to 140, block (140-1)/50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.set_show_birthday_activity, LAYOUT_SETSHOWBIRTHDAYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.smart_take_photo_from_wgt_activity, LAYOUT_SMARTTAKEPHOTOFROMWGTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.splash_login_dialog_activity, LAYOUT_SPLASHLOGINDIALOGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.submit_repair_activity, LAYOUT_SUBMITREPAIRACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.topic_empty_layout, LAYOUT_TOPICEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.un_register_account_activity, LAYOUT_UNREGISTERACCOUNTACTIVITY);
    // un_register_account_result_activity maps to 147, the last of the first 147 entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.un_register_account_result_activity, LAYOUT_UNREGISTERACCOUNTRESULTACTIVITY);
    // activity_choose_tag maps to 148. Since (148-1)/50 = 2, it shares internalGetViewDataBinding2
    // with the entries above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.activity_choose_tag, LAYOUT_ACTIVITYCHOOSETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.activity_home_search_layout, LAYOUT_ACTIVITYHOMESEARCHLAYOUT);
    // activity_homecare_and_pets maps to 150, the last value of block 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.activity_homecare_and_pets, LAYOUT_ACTIVITYHOMECAREANDPETS);
    // activity_housekeeper_layout maps to 151, the first value of block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.activity_housekeeper_layout, LAYOUT_ACTIVITYHOUSEKEEPERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.add_house_activity, LAYOUT_ADDHOUSEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.add_new_house_activity, LAYOUT_ADDNEWHOUSEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.all_service_activity, LAYOUT_ALLSERVICEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.all_service_fragment, LAYOUT_ALLSERVICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.bill_history_fragment, LAYOUT_BILLHISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.bill_pending_fragment, LAYOUT_BILLPENDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.card_bag_child_fragment, LAYOUT_CARDBAGCHILDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.choose_unit_list_activity, LAYOUT_CHOOSEUNITLISTACTIVITY);
    // community_child_fragment maps to 160, block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.community_child_fragment, LAYOUT_COMMUNITYCHILDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.community_fragment, LAYOUT_COMMUNITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.community_list_item, LAYOUT_COMMUNITYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.community_new_fragment, LAYOUT_COMMUNITYNEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.content_main, LAYOUT_CONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.coupon_code_detail_activity, LAYOUT_COUPONCODEDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.custome_dialog_add_goods, LAYOUT_CUSTOMEDIALOGADDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.custome_dialog_login_item, LAYOUT_CUSTOMEDIALOGLOGINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.discount_zone_activity, LAYOUT_DISCOUNTZONEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.feedback_activity, LAYOUT_FEEDBACKACTIVITY);
    // fragment_community_activities_layout maps to 170. It is a different layout from the
    // _child_layout entry at 56.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.fragment_community_activities_layout, LAYOUT_FRAGMENTCOMMUNITYACTIVITIESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.fragment_community_new, LAYOUT_FRAGMENTCOMMUNITYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.fragment_home_new, LAYOUT_FRAGMENTHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.fragment_hope_life, LAYOUT_FRAGMENTHOPELIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.fragment_life_service, LAYOUT_FRAGMENTLIFESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.fragment_limitedtime_shopping, LAYOUT_FRAGMENTLIMITEDTIMESHOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.guide_activity, LAYOUT_GUIDEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.hope_optimization_activity, LAYOUT_HOPEOPTIMIZATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.house_comment_list_item, LAYOUT_HOUSECOMMENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.house_detail_list_item, LAYOUT_HOUSEDETAILLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.house_new_fragment, LAYOUT_HOUSENEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.house_old_fragment, LAYOUT_HOUSEOLDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.invitation_add_activity, LAYOUT_INVITATIONADDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.invitation_details_activity, LAYOUT_INVITATIONDETAILSACTIVITY);
    // invitation_list_activity maps to 185, block (185-1)/50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.invitation_list_activity, LAYOUT_INVITATIONLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.invitation_share_activity, LAYOUT_INVITATIONSHAREACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.mine_activity_list_activity, LAYOUT_MINEACTIVITYLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.mine_cardbag_activity, LAYOUT_MINECARDBAGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.mine_fragment, LAYOUT_MINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.mine_house_list_activity, LAYOUT_MINEHOUSELISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.mine_point_list_activity, LAYOUT_MINEPOINTLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.mine_topic_activity, LAYOUT_MINETOPICACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.multidimensional_activity, LAYOUT_MULTIDIMENSIONALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.new_fragment_home_layout, LAYOUT_NEWFRAGMENTHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.new_home_child_fragment, LAYOUT_NEWHOMECHILDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.new_three_fragment_home_layout, LAYOUT_NEWTHREEFRAGMENTHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.new_two_fragment_home_layout, LAYOUT_NEWTWOFRAGMENTHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.optimization_groupbuying_activity, LAYOUT_OPTIMIZATIONGROUPBUYINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.property_payment_activity, LAYOUT_PROPERTYPAYMENTACTIVITY);
    // refresh_fragment maps to 200, the last value of block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.refresh_fragment, LAYOUT_REFRESHFRAGMENT);
    // register_phone_activity maps to 201, the first value of block 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.register_phone_activity, LAYOUT_REGISTERPHONEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.smart_add_header_activity, LAYOUT_SMARTADDHEADERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.smart_add_person_activity, LAYOUT_SMARTADDPERSONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.smart_code_houses_activity, LAYOUT_SMARTCODEHOUSESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.smart_code_open_door_activity, LAYOUT_SMARTCODEOPENDOORACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.smart_door_activity, LAYOUT_SMARTDOORACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.smart_header_activity, LAYOUT_SMARTHEADERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.smart_main_item, LAYOUT_SMARTMAINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.smart_remote_door_item, LAYOUT_SMARTREMOTEDOORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.smart_remote_door_list_activity, LAYOUT_SMARTREMOTEDOORLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.smart_remote_open_door_activity, LAYOUT_SMARTREMOTEOPENDOORACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.topic_detail_new_activity, LAYOUT_TOPICDETAILNEWACTIVITY);
    // topic_refresh_fragment maps to 213. Here is a full trace for this layout: resource id to
    // 213, then (213-1)/50 = 4, then internalGetViewDataBinding4, then
    // TopicRefreshFragmentBindingImpl if the tag matches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollenia.dsclient.R.layout.topic_refresh_fragment, LAYOUT_TOPICREFRESHFRAGMENT);
  }

  /**
   * Handles internal ids 1 through 50, the block where (id-1)/50 = 0. A case returns a new binding
   * when the tag equals that layout's exact string, and otherwise throws IllegalArgumentException
   * naming the layout and echoing the received tag. An id with no case here drops out of the
   * switch and returns null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId has already been translated from the resource id, so the case labels compare
    // against the 1-to-213 constants, not against R.layout values.
    switch(internalId) {
      // Every case body ends in a return or a throw, so control never falls through into the next
      // case label.
      case  LAYOUT_ABOUTACTIVITY: {
        // The literal is the receiver of equals, so a tag of a non-String type simply fails the
        // test instead of throwing. getDataBinder has already rejected a null tag before reaching
        // this method.
        if ("layout/about_activity_0".equals(tag)) {
          // A new binding object is built on each matching call. Nothing is cached in this class,
          // so two calls for the same view yield two objects. The component argument is passed
          // through unchanged from getDataBinder.
          return new AboutActivityBindingImpl(component, view);
        }
        // The tag is concatenated into the message through its string form. For example, a view
        // tagged "layout/login_activity_0" reaching this case produces "The tag for about_activity
        // is invalid. Received: layout/login_activity_0".
        throw new IllegalArgumentException("The tag for about_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTMANAGEMENTACTIVITY: {
        if ("layout/account_management_activity_0".equals(tag)) {
          return new AccountManagementActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_management_activity is invalid. Received: " + tag);
      }
      // Case 3: the tag must be "layout/activity_binding_houses_0". The tag of the _new layout at
      // 4 fails this test and throws here instead of building the wrong class.
      case  LAYOUT_ACTIVITYBINDINGHOUSES: {
        if ("layout/activity_binding_houses_0".equals(tag)) {
          return new ActivityBindingHousesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_binding_houses is invalid. Received: " + tag);
      }
      // Case 4 accepts only the tag ending "_houses_new_0". Because equals compares whole strings,
      // a shared prefix with case 3 makes no difference.
      case  LAYOUT_ACTIVITYBINDINGHOUSESNEW: {
        if ("layout/activity_binding_houses_new_0".equals(tag)) {
          return new ActivityBindingHousesNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_binding_houses_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCERTIFICATIONRESULTS: {
        if ("layout/activity_certification_results_0".equals(tag)) {
          return new ActivityCertificationResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_certification_results is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCERTIFICATIONUPDATE: {
        if ("layout/activity_certification_update_0".equals(tag)) {
          return new ActivityCertificationUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_certification_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGENAME: {
        if ("layout/activity_change_name_0".equals(tag)) {
          return new ActivityChangeNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPHONE: {
        if ("layout/activity_change_phone_0".equals(tag)) {
          return new ActivityChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPHONESUCCESS: {
        if ("layout/activity_change_phone_success_0".equals(tag)) {
          return new ActivityChangePhoneSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDENTITYPHONE: {
        if ("layout/activity_identity_phone_0".equals(tag)) {
          return new ActivityIdentityPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_identity_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPHONE: {
        if ("layout/activity_my_phone_0".equals(tag)) {
          return new ActivityMyPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONESUCCESSFULLYCHANGED: {
        if ("layout/activity_phone_successfully_changed_0".equals(tag)) {
          return new ActivityPhoneSuccessfullyChangedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_successfully_changed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROOMNUMBER: {
        if ("layout/activity_room_number_0".equals(tag)) {
          return new ActivityRoomNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTACOMMUNITY: {
        if ("layout/activity_select_a_community_0".equals(tag)) {
          return new ActivitySelectACommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_a_community is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDROOMMATEACTIVITY: {
        if ("layout/add_roommate_activity_0".equals(tag)) {
          return new AddRoommateActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_roommate_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDROOMMATEADDPAGEACTIVITY: {
        if ("layout/add_roommate_add_page_activity_0".equals(tag)) {
          return new AddRoommateAddPageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_roommate_add_page_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDROOMMATEADDPAGESUCCESSACTIVITY: {
        if ("layout/add_roommate_add_page_success_activity_0".equals(tag)) {
          return new AddRoommateAddPageSuccessActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_roommate_add_page_success_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_AMAPSERVICERVITEM: {
        if ("layout/amap_service_rv_item_0".equals(tag)) {
          return new AmapServiceRvItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for amap_service_rv_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APPMESSAGEACTIVITY: {
        if ("layout/app_message_activity_0".equals(tag)) {
          return new AppMessageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_message_activity is invalid. Received: " + tag);
      }
      // Case 20 builds BrowerActivityBindingImpl. The fragment at 21 and the variant at 22 are
      // checked in the two cases that follow.
      case  LAYOUT_BROWERACTIVITY: {
        if ("layout/brower_activity_0".equals(tag)) {
          return new BrowerActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for brower_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_BROWERFRAGMENT: {
        if ("layout/brower_fragment_0".equals(tag)) {
          return new BrowerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for brower_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BROWERNOMALACTIVITY: {
        if ("layout/brower_nomal_activity_0".equals(tag)) {
          return new BrowerNomalActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for brower_nomal_activity is invalid. Received: " + tag);
      }
      // Case 23 needs the tag "layout/choose_city_activity_0". Any other string, including an
      // empty one, throws.
      case  LAYOUT_CHOOSECITYACTIVITY: {
        if ("layout/choose_city_activity_0".equals(tag)) {
          return new ChooseCityActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_city_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOOSECOMMUNITYLISTACTIVITY: {
        if ("layout/choose_community_list_activity_0".equals(tag)) {
          return new ChooseCommunityListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_community_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOOSECOMMUNITYLISTFORSELECTHOUSEACTIVITY: {
        if ("layout/choose_community_list_for_select_house_activity_0".equals(tag)) {
          return new ChooseCommunityListForSelectHouseActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_community_list_for_select_house_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOOSECOMMUNITYLISTRESULTACTIVITY: {
        if ("layout/choose_community_list_result_activity_0".equals(tag)) {
          return new ChooseCommunityListResultActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_community_list_result_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CITYHOUSEHEADLISTITEM: {
        if ("layout/city_house_head_list_item_0".equals(tag)) {
          return new CityHouseHeadListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for city_house_head_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CITYHOUSELISTITEM: {
        if ("layout/city_house_list_item_0".equals(tag)) {
          return new CityHouseListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for city_house_list_item is invalid. Received: " + tag);
      }
      // Case 29 builds ComePageAdvanceSuspensionViewBindingImpl when the root view carries its
      // matching tag.
      case  LAYOUT_COMEPAGEADVANCESUSPENSIONVIEW: {
        if ("layout/come_page_advance_suspension_view_0".equals(tag)) {
          return new ComePageAdvanceSuspensionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for come_page_advance_suspension_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMUNITYACTIVITIESACTIVITY: {
        if ("layout/community_activities_activity_0".equals(tag)) {
          return new CommunityActivitiesActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for community_activities_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMUNITYACTIVITIESACTIVITYITEMCONTENT: {
        if ("layout/community_activities_activity_item_content_0".equals(tag)) {
          return new CommunityActivitiesActivityItemContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for community_activities_activity_item_content is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMUNITYACTIVITIESACTIVITYITEMDATE: {
        if ("layout/community_activities_activity_item_date_0".equals(tag)) {
          return new CommunityActivitiesActivityItemDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for community_activities_activity_item_date is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMUNITYACTIVITIESADDACTIVITY: {
        if ("layout/community_activities_add_activity_0".equals(tag)) {
          return new CommunityActivitiesAddActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for community_activities_add_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMUNITYACTIVITIESADDITEMINPUTVIEW: {
        if ("layout/community_activities_add_item_input_view_0".equals(tag)) {
          return new CommunityActivitiesAddItemInputViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for community_activities_add_item_input_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMUNITYACTIVITIESADDITEMSELECTVIEW: {
        if ("layout/community_activities_add_item_select_view_0".equals(tag)) {
          return new CommunityActivitiesAddItemSelectViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for community_activities_add_item_select_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMUNITYACTIVITIESADDITEMVIEW: {
        if ("layout/community_activities_add_item_view_0".equals(tag)) {
          return new CommunityActivitiesAddItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for community_activities_add_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMUNITYACTIVITIESDETAILESACTIVITY: {
        if ("layout/community_activities_detailes_activity_0".equals(tag)) {
          return new CommunityActivitiesDetailesActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for community_activities_detailes_activity is invalid. Received: " + tag);
      }
      // Case 38 has one of the longest tag literals in this block. A single character of
      // difference from "layout/community_activities_detailes_item_userinfo_line_view_0" is enough
      // to make it throw.
      case  LAYOUT_COMMUNITYACTIVITIESDETAILESITEMUSERINFOLINEVIEW: {
        if ("layout/community_activities_detailes_item_userinfo_line_view_0".equals(tag)) {
          return new CommunityActivitiesDetailesItemUserinfoLineViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for community_activities_detailes_item_userinfo_line_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMUNITYACTIVITIESDETAILESITEMUSERINFOVIEW: {
        if ("layout/community_activities_detailes_item_userinfo_view_0".equals(tag)) {
          return new CommunityActivitiesDetailesItemUserinfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for community_activities_detailes_item_userinfo_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMUNITYACTIVITIESDETAILESITEMVIEW: {
        if ("layout/community_activities_detailes_item_view_0".equals(tag)) {
          return new CommunityActivitiesDetailesItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for community_activities_detailes_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMUNITYACTIVITIESRESULTACTIVITY: {
        if ("layout/community_activities_result_activity_0".equals(tag)) {
          return new CommunityActivitiesResultActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for community_activities_result_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMUNITYACTIVITYLISTITEM: {
        if ("layout/community_activity_list_item_0".equals(tag)) {
          return new CommunityActivityListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for community_activity_list_item is invalid. Received: " + tag);
      }
      // Case 43 accepts "layout/community_newlist_item_0" only. The similarly named
      // community_list_item and community_new_fragment layouts are separate cases in block 3.
      case  LAYOUT_COMMUNITYNEWLISTITEM: {
        if ("layout/community_newlist_item_0".equals(tag)) {
          return new CommunityNewlistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for community_newlist_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CONVENIENCEPHONELISTITEM: {
        if ("layout/convenience_phone_list_item_0".equals(tag)) {
          return new ConveniencePhoneListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for convenience_phone_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMEDIALOGBEFOREHOUSEITEM: {
        if ("layout/custome_dialog_before_house_item_0".equals(tag)) {
          return new CustomeDialogBeforeHouseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custome_dialog_before_house_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMEDIALOGDELETEUSERITEM: {
        if ("layout/custome_dialog_delete_user_item_0".equals(tag)) {
          return new CustomeDialogDeleteUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custome_dialog_delete_user_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMEDIALOGORDERITEM: {
        if ("layout/custome_dialog_order_item_0".equals(tag)) {
          return new CustomeDialogOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custome_dialog_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMEDIALOGVISITITEM: {
        if ("layout/custome_dialog_visit_item_0".equals(tag)) {
          return new CustomeDialogVisitItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custome_dialog_visit_item is invalid. Received: " + tag);
      }
      // Case 49 is one of three empty-state layouts. "layout/empty_layout_0" is a different string
      // from this case's literal, so a view with that tag throws here.
      case  LAYOUT_DATAEMPTYLAYOUT: {
        if ("layout/data_empty_layout_0".equals(tag)) {
          return new DataEmptyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for data_empty_layout is invalid. Received: " + tag);
      }
      // Case 50 is the last case of block 0. An id of 51 never arrives here because getDataBinder
      // computes (51-1)/50 = 1 and calls the next method.
      case  LAYOUT_DIALOGADDHOUSE: {
        if ("layout/dialog_add_house_0".equals(tag)) {
          // Builds DialogAddHouseBindingImpl from the same component and view that getDataBinder
          // received.
          return new DialogAddHouseBindingImpl(component, view);
        }
        // The message names dialog_add_house so a mismatch can be traced to this layout even when
        // the received tag belongs to another one.
        throw new IllegalArgumentException("The tag for dialog_add_house is invalid. Received: " + tag);
      }
    }
    // Reached only if internalId has no case above. That would require the lookup table to hold a
    // value whose block is 0 but which no case here tests. getDataBinder returns that null
    // unchanged.
    return null;
  }

  /**
   * Handles internal ids 51 through 100, the block where (id-1)/50 = 1. It follows the same
   * test-tag-then-build-or-throw pattern as the first method.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The labels here run from LAYOUT_DIALOGIDCARDHASBINDIDENTIFY (51) to
    // LAYOUT_ITEMNOTICEMESSAGELAYOUT (100).
    switch(internalId) {
      // Case 51 is the first id of block 1, since (51-1)/50 = 1.
      case  LAYOUT_DIALOGIDCARDHASBINDIDENTIFY: {
        // The tag literal matches the InnerLayoutIdLookup key for
        // dialog_id_card_has_bind_identify, so a tag resolved by getLayoutId passes this test.
        if ("layout/dialog_id_card_has_bind_identify_0".equals(tag)) {
          return new DialogIdCardHasBindIdentifyBindingImpl(component, view);
        }
        // Throws when the tag names any other layout. A view whose tag is not a String fails the
        // equals test and throws here as well.
        throw new IllegalArgumentException("The tag for dialog_id_card_has_bind_identify is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHOWIDENTIFYANDHOUSETIP: {
        if ("layout/dialog_show_identify_and_house_tip_0".equals(tag)) {
          return new DialogShowIdentifyAndHouseTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_show_identify_and_house_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITAPPCODEACTIVITY: {
        if ("layout/edit_app_code_activity_0".equals(tag)) {
          return new EditAppCodeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_app_code_activity is invalid. Received: " + tag);
      }
      // Case 54 accepts only "layout/empty_layout_0". It does not accept the data_ or topic_ empty
      // layouts at 49 and 145.
      case  LAYOUT_EMPTYLAYOUT: {
        if ("layout/empty_layout_0".equals(tag)) {
          return new EmptyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ENVIRONMENTSWITCHACTIVITY: {
        if ("layout/environment_switch_activity_0".equals(tag)) {
          return new EnvironmentSwitchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for environment_switch_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYACTIVITIESCHILDLAYOUT: {
        if ("layout/fragment_community_activities_child_layout_0".equals(tag)) {
          return new FragmentCommunityActivitiesChildLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_activities_child_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOUSEKEEPERDIALOGPHONELAYOUT: {
        if ("layout/fragment_housekeeper_dialog_phone_layout_0".equals(tag)) {
          return new FragmentHousekeeperDialogPhoneLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_housekeeper_dialog_phone_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOUSEKEEPERDIALOGQRLAYOUT: {
        if ("layout/fragment_housekeeper_dialog_qr_layout_0".equals(tag)) {
          return new FragmentHousekeeperDialogQrLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_housekeeper_dialog_qr_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOUSEKEEPERLAYOUT: {
        if ("layout/fragment_housekeeper_layout_0".equals(tag)) {
          return new FragmentHousekeeperLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_housekeeper_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOUSEKEEPERLIVELAYOUT: {
        if ("layout/fragment_housekeeper_live_layout_0".equals(tag)) {
          return new FragmentHousekeeperLiveLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_housekeeper_live_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOUSEKEEPERLIVETITLELAYOUT: {
        if ("layout/fragment_housekeeper_live_title_layout_0".equals(tag)) {
          return new FragmentHousekeeperLiveTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_housekeeper_live_title_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOUSEKEEPERLIVEXINGLAYOUT: {
        if ("layout/fragment_housekeeper_live_xing_layout_0".equals(tag)) {
          return new FragmentHousekeeperLiveXingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_housekeeper_live_xing_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPSERVICE: {
        if ("layout/fragment_shop_service_0".equals(tag)) {
          return new FragmentShopServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_service is invalid. Received: " + tag);
      }
      // Case 64 builds HeaderLayoutBindingImpl once the root view tag matches.
      case  LAYOUT_HEADERLAYOUT: {
        if ("layout/header_layout_0".equals(tag)) {
          return new HeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEACTIVITYLISTITEM: {
        if ("layout/home_activity_list_item_0".equals(tag)) {
          return new HomeActivityListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEAPPITEM: {
        if ("layout/home_app_item_0".equals(tag)) {
          return new HomeAppItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_app_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMENEWSTOPICSITEM: {
        if ("layout/home_news_topics_item_0".equals(tag)) {
          return new HomeNewsTopicsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_news_topics_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESERVICESLISTITEM: {
        if ("layout/home_services_list_item_0".equals(tag)) {
          return new HomeServicesListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_services_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOUSEDETAILACTIVITY: {
        if ("layout/house_detail_activity_0".equals(tag)) {
          return new HouseDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for house_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_HOUSEDETAILAUDITACTIVITY: {
        if ("layout/house_detail_audit_activity_0".equals(tag)) {
          return new HouseDetailAuditActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for house_detail_audit_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_HOUSEDETAILAUDITLISTITEM: {
        if ("layout/house_detail_audit_list_item_0".equals(tag)) {
          return new HouseDetailAuditListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for house_detail_audit_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_IDENTITYAUTHENTICATIONACTIVITY: {
        if ("layout/identity_authentication_activity_0".equals(tag)) {
          return new IdentityAuthenticationActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for identity_authentication_activity is invalid. Received: " + tag);
      }
      // Case 73: the tag literal must be reproduced exactly. Its lookup key in InnerLayoutIdLookup
      // is the same string.
      case  LAYOUT_IDENTITYAUTHENTICATIONHBIAPPLYINFORMATIONACTIVITY: {
        if ("layout/identity_authentication_hbi_apply_information_activity_0".equals(tag)) {
          return new IdentityAuthenticationHbiApplyInformationActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for identity_authentication_hbi_apply_information_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_IDENTITYAUTHENTICATIONHBISUCCESSACTIVITY: {
        if ("layout/identity_authentication_hbi_success_activity_0".equals(tag)) {
          return new IdentityAuthenticationHbiSuccessActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for identity_authentication_hbi_success_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_IDENTITYAUTHENTICATIONHBIUNDERREVIEWACTIVITY: {
        if ("layout/identity_authentication_hbi_under_review_activity_0".equals(tag)) {
          return new IdentityAuthenticationHbiUnderReviewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for identity_authentication_hbi_under_review_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_IDENTITYAUTHENTICATIONSENDPHONECODEACTIVITY: {
        if ("layout/identity_authentication_send_phone_code_activity_0".equals(tag)) {
          return new IdentityAuthenticationSendPhoneCodeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for identity_authentication_send_phone_code_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALLSERVICECONTENT: {
        if ("layout/item_all_service_content_0".equals(tag)) {
          return new ItemAllServiceContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_service_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALLSERVICEHEADER: {
        if ("layout/item_all_service_header_0".equals(tag)) {
          return new ItemAllServiceHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_service_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPMESSAGELAYOUT: {
        if ("layout/item_app_message_layout_0".equals(tag)) {
          return new ItemAppMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_app_message_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDBAGCHILDSHOP: {
        if ("layout/item_card_bag_child_shop_0".equals(tag)) {
          return new ItemCardBagChildShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_bag_child_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPBUYING: {
        if ("layout/item_group_buying_0".equals(tag)) {
          return new ItemGroupBuyingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_buying is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPBUYINGFOOTER: {
        if ("layout/item_group_buying_footer_0".equals(tag)) {
          return new ItemGroupBuyingFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_buying_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPBUYINGTITLE: {
        if ("layout/item_group_buying_title_0".equals(tag)) {
          return new ItemGroupBuyingTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_buying_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEANDPETSCARENEWPORDUCTS: {
        if ("layout/item_home_and_pets_care_newporducts_0".equals(tag)) {
          return new ItemHomeAndPetsCareNewporductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_and_pets_care_newporducts is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEANDPETSGOODSLIST: {
        if ("layout/item_home_and_pets_goods_list_0".equals(tag)) {
          return new ItemHomeAndPetsGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_and_pets_goods_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOPEOPTIMIZATIONRECOMMEND: {
        if ("layout/item_hope_optimization_recommend_0".equals(tag)) {
          return new ItemHopeOptimizationRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hope_optimization_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINELAYOUT: {
        if ("layout/item_mine_layout_0".equals(tag)) {
          return new ItemMineLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_layout is invalid. Received: " + tag);
      }
      // Case 88 accepts the plain detail layout. The "_new" variant's tag fails here and is
      // accepted only by case 89 below.
      case  LAYOUT_ITEMMULTIDIMENSIONALDETAILLAYOUT: {
        if ("layout/item_multidimensional_detail_layout_0".equals(tag)) {
          return new ItemMultidimensionalDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multidimensional_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTIDIMENSIONALDETAILLAYOUTNEW: {
        if ("layout/item_multidimensional_detail_layout_new_0".equals(tag)) {
          return new ItemMultidimensionalDetailLayoutNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multidimensional_detail_layout_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWHOMEACTIVITY: {
        if ("layout/item_new_home_activity_0".equals(tag)) {
          return new ItemNewHomeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_home_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWHOMEACTIVITYEX: {
        if ("layout/item_new_home_activity_ex_0".equals(tag)) {
          return new ItemNewHomeActivityExBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_home_activity_ex is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWHOMECHILDSHOP: {
        if ("layout/item_new_home_child_shop_0".equals(tag)) {
          return new ItemNewHomeChildShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_home_child_shop is invalid. Received: " + tag);
      }
      // Case 93. The "_ex" layout at 94 has a separate case, and each case builds its own binding
      // class.
      case  LAYOUT_ITEMNEWHOMEGROUPBUYING: {
        if ("layout/item_new_home_group_buying_0".equals(tag)) {
          return new ItemNewHomeGroupBuyingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_home_group_buying is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWHOMEGROUPBUYINGEX: {
        if ("layout/item_new_home_group_buying_ex_0".equals(tag)) {
          return new ItemNewHomeGroupBuyingExBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_home_group_buying_ex is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWHOMEHOPECOMMUNITY: {
        if ("layout/item_new_home_hope_community_0".equals(tag)) {
          return new ItemNewHomeHopeCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_home_hope_community is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWHOMEHOTACTIVITY: {
        if ("layout/item_new_home_hot_activity_0".equals(tag)) {
          return new ItemNewHomeHotActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_home_hot_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWHOMERECOMMEND: {
        if ("layout/item_new_home_recommend_0".equals(tag)) {
          return new ItemNewHomeRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_home_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWHOMERECYCLERVIEWTITLE: {
        if ("layout/item_new_home_recyclerview_title_0".equals(tag)) {
          return new ItemNewHomeRecyclerviewTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_home_recyclerview_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWHOTLISTITEM: {
        if ("layout/item_new_hot_list_item_0".equals(tag)) {
          return new ItemNewHotListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_hot_list_item is invalid. Received: " + tag);
      }
      // Case 100 is the last of block 1. Its sibling layout2 at 101 is handled in
      // internalGetViewDataBinding2, since (101-1)/50 = 2.
      case  LAYOUT_ITEMNOTICEMESSAGELAYOUT: {
        if ("layout/item_notice_message_layout_0".equals(tag)) {
          return new ItemNoticeMessageLayoutBindingImpl(component, view);
        }
        // The message names item_notice_message_layout. A layout2 tag reaching this case would be
        // echoed here as the received value.
        throw new IllegalArgumentException("The tag for item_notice_message_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in 51 to 100 that has no case above, after which getDataBinder
    // returns null.
    return null;
  }

  /**
   * Handles internal ids 101 through 150, the block where (id-1)/50 = 2. It includes 148 to 150,
   * which the first appended layouts took.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The labels here run from LAYOUT_ITEMNOTICEMESSAGELAYOUT2 (101) to
    // LAYOUT_ACTIVITYHOMECAREANDPETS (150).
    switch(internalId) {
      // Case 101 is the first id of block 2.
      case  LAYOUT_ITEMNOTICEMESSAGELAYOUT2: {
        // The digit in the name is part of the tag, so the literal is
        // "layout/item_notice_message_layout2_0".
        if ("layout/item_notice_message_layout2_0".equals(tag)) {
          return new ItemNoticeMessageLayout2BindingImpl(component, view);
        }
        // A tag for the 100 layout, "layout/item_notice_message_layout_0", fails this test and
        // throws here.
        throw new IllegalArgumentException("The tag for item_notice_message_layout2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHELFSPUCHILDSHOP: {
        if ("layout/item_shelfspu_child_shop_0".equals(tag)) {
          return new ItemShelfspuChildShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shelfspu_child_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAGTITLEACTIVITY: {
        if ("layout/item_tag_title_activity_0".equals(tag)) {
          return new ItemTagTitleActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_title_activity is invalid. Received: " + tag);
      }
      // Case 104 builds JiFenListActivityBindingImpl when the tag matches.
      case  LAYOUT_JIFENLISTACTIVITY: {
        if ("layout/ji_fen_list_activity_0".equals(tag)) {
          return new JiFenListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ji_fen_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_KEEPERMANAGERMONTHDIALOGVIEW: {
        if ("layout/keeper_manager_month_dialog_view_0".equals(tag)) {
          return new KeeperManagerMonthDialogViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for keeper_manager_month_dialog_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINACTIVITY: {
        if ("layout/login_activity_0".equals(tag)) {
          return new LoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINCUSTOMONEPHONENUMBERACTIVITY: {
        if ("layout/login_custom_one_phone_number_activity_0".equals(tag)) {
          return new LoginCustomOnePhoneNumberActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_custom_one_phone_number_activity is invalid. Received: " + tag);
      }
      // Case 108: a MainActivityBindingImpl is built only for the exact tag
      // "layout/main_activity_0".
      case  LAYOUT_MAINACTIVITY: {
        if ("layout/main_activity_0".equals(tag)) {
          return new MainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINHOTLISTACTIVITY: {
        if ("layout/main_hot_list_activity_0".equals(tag)) {
          return new MainHotListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_hot_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEHOUSENEWLISTACTIVITY: {
        if ("layout/mine_house_new_list_activity_0".equals(tag)) {
          return new MineHouseNewListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_house_new_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEHOUSENEWLISTITEM: {
        if ("layout/mine_house_new_list_item_0".equals(tag)) {
          return new MineHouseNewListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_house_new_list_item is invalid. Received: " + tag);
      }
      // Case 112 and case 113 below differ by one letter in their tags. Each accepts only its own
      // string.
      case  LAYOUT_MINEORDERHISTORYBXLISTITEM: {
        if ("layout/mine_order_history_bx_list_item_0".equals(tag)) {
          return new MineOrderHistoryBxListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_order_history_bx_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEORDERHISTORYBYLISTITEM: {
        if ("layout/mine_order_history_by_list_item_0".equals(tag)) {
          return new MineOrderHistoryByListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_order_history_by_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEORDERHISTORYLISTACTIVITY: {
        if ("layout/mine_order_history_list_activity_0".equals(tag)) {
          return new MineOrderHistoryListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_order_history_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEORDERHISTORYLISTITEM: {
        if ("layout/mine_order_history_list_item_0".equals(tag)) {
          return new MineOrderHistoryListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_order_history_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEPOINTRECORDLISTITEM: {
        if ("layout/mine_point_record_list_item_0".equals(tag)) {
          return new MinePointRecordListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_point_record_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINETOPICCOMMENTLISTITEM: {
        if ("layout/mine_topic_comment_list_item_0".equals(tag)) {
          return new MineTopicCommentListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_topic_comment_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYBILLVEHICLEACTIVITY: {
        if ("layout/my_bill_vehicle_activity_0".equals(tag)) {
          return new MyBillVehicleActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_bill_vehicle_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MYROOMMATEACTIVITY: {
        if ("layout/my_roommate_activity_0".equals(tag)) {
          return new MyRoommateActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_roommate_activity is invalid. Received: " + tag);
      }
      // Case 120 appears before case 121 here, matching value order rather than the order of the
      // field declarations.
      case  LAYOUT_MYVEHICLEACTIVITY: {
        if ("layout/my_vehicle_activity_0".equals(tag)) {
          return new MyVehicleActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_vehicle_activity is invalid. Received: " + tag);
      }
      // Case 121 builds MyroommateFragmentBindingImpl. It belongs to this method because
      // (121-1)/50 = 2.
      case  LAYOUT_MYROOMMATEFRAGMENT: {
        if ("layout/myroommate_fragment_0".equals(tag)) {
          return new MyroommateFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for myroommate_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWFOURFRAGMENTHOMELAYOUT: {
        if ("layout/new_four_fragment_home_layout_0".equals(tag)) {
          return new NewFourFragmentHomeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_four_fragment_home_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWMINEFRAGMENT: {
        if ("layout/new_mine_fragment_0".equals(tag)) {
          return new NewMineFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_mine_fragment is invalid. Received: " + tag);
      }
      // Case 124 expects "layout/news_topics_item_0". The tag of home_news_topics_item at 67 is a
      // different string.
      case  LAYOUT_NEWSTOPICSITEM: {
        if ("layout/news_topics_item_0".equals(tag)) {
          return new NewsTopicsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_topics_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTICEMESSAGEACTIVITY: {
        if ("layout/notice_message_activity_0".equals(tag)) {
          return new NoticeMessageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notice_message_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONNEWSLISTITEM: {
        if ("layout/notification_news_list_item_0".equals(tag)) {
          return new NotificationNewsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_news_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONNOTICELISTITEM: {
        if ("layout/notification_notice_list_item_0".equals(tag)) {
          return new NotificationNoticeListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_notice_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OPENDOORKEYLISTACTIVITY: {
        if ("layout/open_door_key_list_activity_0".equals(tag)) {
          return new OpenDoorKeyListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for open_door_key_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_OPENDOORKEYLISTITEM: {
        if ("layout/open_door_key_list_item_0".equals(tag)) {
          return new OpenDoorKeyListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for open_door_key_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OUTURLOPENAPPACTIVITY: {
        if ("layout/out_url_open_app_activity_0".equals(tag)) {
          return new OutUrlOpenAppActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for out_url_open_app_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYACTIVITY: {
        if ("layout/pay_activity_0".equals(tag)) {
          return new PayActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PHONEOPENDOORACTIVITY: {
        if ("layout/phone_open_door_activity_0".equals(tag)) {
          return new PhoneOpenDoorActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for phone_open_door_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEACTIVITY: {
        if ("layout/profile_activity_0".equals(tag)) {
          return new ProfileActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_activity is invalid. Received: " + tag);
      }
      // Case 134 builds QuickListItemBindingImpl when the tag matches.
      case  LAYOUT_QUICKLISTITEM: {
        if ("layout/quick_list_item_0".equals(tag)) {
          return new QuickListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quick_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTHOUSEACTIVITY: {
        if ("layout/select_house_activity_0".equals(tag)) {
          return new SelectHouseActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_house_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTHOUSEBINDRESULTACTIVITY: {
        if ("layout/select_house_bind_result_activity_0".equals(tag)) {
          return new SelectHouseBindResultActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_house_bind_result_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTIDENTIFYACTIVITY: {
        if ("layout/select_identify_activity_0".equals(tag)) {
          return new SelectIdentifyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_identify_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEMAINDETAILESAMAPACTIVITY: {
        if ("layout/service_main_detailes_amap_activity_0".equals(tag)) {
          return new ServiceMainDetailesAmapActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_main_detailes_amap_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SETACTIVITY: {
        if ("layout/set_activity_0".equals(tag)) {
          return new SetActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for set_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SETSHOWBIRTHDAYACTIVITY: {
        if ("layout/set_show_birthday_activity_0".equals(tag)) {
          return new SetShowBirthdayActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for set_show_birthday_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SMARTTAKEPHOTOFROMWGTACTIVITY: {
        if ("layout/smart_take_photo_from_wgt_activity_0".equals(tag)) {
          return new SmartTakePhotoFromWgtActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smart_take_photo_from_wgt_activity is invalid. Received: " + tag);
      }
      // Case 142 accepts only the splash layout's tag. The splash login dialog layout at 143 is
      // checked in the next case.
      case  LAYOUT_SPLASHACTIVITY: {
        if ("layout/splash_activity_0".equals(tag)) {
          return new SplashActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SPLASHLOGINDIALOGACTIVITY: {
        if ("layout/splash_login_dialog_activity_0".equals(tag)) {
          return new SplashLoginDialogActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_login_dialog_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBMITREPAIRACTIVITY: {
        if ("layout/submit_repair_activity_0".equals(tag)) {
          return new SubmitRepairActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for submit_repair_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPICEMPTYLAYOUT: {
        if ("layout/topic_empty_layout_0".equals(tag)) {
          return new TopicEmptyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_empty_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_UNREGISTERACCOUNTACTIVITY: {
        if ("layout/un_register_account_activity_0".equals(tag)) {
          return new UnRegisterAccountActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for un_register_account_activity is invalid. Received: " + tag);
      }
      // Case 147 is the last of the original ids.
      case  LAYOUT_UNREGISTERACCOUNTRESULTACTIVITY: {
        if ("layout/un_register_account_result_activity_0".equals(tag)) {
          return new UnRegisterAccountResultActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for un_register_account_result_activity is invalid. Received: " + tag);
      }
      // Case 148 belongs to this method because (148-1)/50 = 2, even though the layout was
      // numbered after the first 147.
      case  LAYOUT_ACTIVITYCHOOSETAG: {
        if ("layout/activity_choose_tag_0".equals(tag)) {
          return new ActivityChooseTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMESEARCHLAYOUT: {
        if ("layout/activity_home_search_layout_0".equals(tag)) {
          return new ActivityHomeSearchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_search_layout is invalid. Received: " + tag);
      }
      // Case 150 is the last id of block 2, since (150-1)/50 = 2.
      case  LAYOUT_ACTIVITYHOMECAREANDPETS: {
        if ("layout/activity_homecare_and_pets_0".equals(tag)) {
          return new ActivityHomecareAndPetsBindingImpl(component, view);
        }
        // The message names activity_homecare_and_pets and echoes whatever tag was received.
        throw new IllegalArgumentException("The tag for activity_homecare_and_pets is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in 101 to 150 with no case above, after which getDataBinder returns
    // null.
    return null;
  }
  /**
   * Handles internal ids 151 through 200, the block where (id-1)/50 = 3. It follows the same
   * pattern as the other switch methods.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The labels here run from LAYOUT_ACTIVITYHOUSEKEEPERLAYOUT (151) to LAYOUT_REFRESHFRAGMENT
    // (200).
    switch(internalId) {
      // Case 151 is the first id of block 3, since (151-1)/50 = 3.
      case  LAYOUT_ACTIVITYHOUSEKEEPERLAYOUT: {
        if ("layout/activity_housekeeper_layout_0".equals(tag)) {
          return new ActivityHousekeeperLayoutBindingImpl(component, view);
        }
        // A tag belonging to fragment_housekeeper_layout at 59 does not equal this literal and
        // throws here.
        throw new IllegalArgumentException("The tag for activity_housekeeper_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDHOUSEACTIVITY: {
        if ("layout/add_house_activity_0".equals(tag)) {
          return new AddHouseActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_house_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDNEWHOUSEACTIVITY: {
        if ("layout/add_new_house_activity_0".equals(tag)) {
          return new AddNewHouseActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_new_house_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ALLSERVICEACTIVITY: {
        if ("layout/all_service_activity_0".equals(tag)) {
          return new AllServiceActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for all_service_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ALLSERVICEFRAGMENT: {
        if ("layout/all_service_fragment_0".equals(tag)) {
          return new AllServiceFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for all_service_fragment is invalid. Received: " + tag);
      }
      // Case 156. The pending-bill fragment at 157 is a different layout with its own case.
      case  LAYOUT_BILLHISTORYFRAGMENT: {
        if ("layout/bill_history_fragment_0".equals(tag)) {
          return new BillHistoryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_history_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLPENDINGFRAGMENT: {
        if ("layout/bill_pending_fragment_0".equals(tag)) {
          return new BillPendingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_pending_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDBAGCHILDFRAGMENT: {
        if ("layout/card_bag_child_fragment_0".equals(tag)) {
          return new CardBagChildFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_bag_child_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOOSEUNITLISTACTIVITY: {
        if ("layout/choose_unit_list_activity_0".equals(tag)) {
          return new ChooseUnitListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_unit_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMUNITYCHILDFRAGMENT: {
        if ("layout/community_child_fragment_0".equals(tag)) {
          return new CommunityChildFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for community_child_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMUNITYFRAGMENT: {
        if ("layout/community_fragment_0".equals(tag)) {
          return new CommunityFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for community_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMUNITYLISTITEM: {
        if ("layout/community_list_item_0".equals(tag)) {
          return new CommunityListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for community_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMUNITYNEWFRAGMENT: {
        if ("layout/community_new_fragment_0".equals(tag)) {
          return new CommunityNewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for community_new_fragment is invalid. Received: " + tag);
      }
      // Case 164 builds ContentMainBindingImpl once the tag "layout/content_main_0" matches.
      case  LAYOUT_CONTENTMAIN: {
        if ("layout/content_main_0".equals(tag)) {
          return new ContentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONCODEDETAILACTIVITY: {
        if ("layout/coupon_code_detail_activity_0".equals(tag)) {
          return new CouponCodeDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_code_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMEDIALOGADDGOODS: {
        if ("layout/custome_dialog_add_goods_0".equals(tag)) {
          return new CustomeDialogAddGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custome_dialog_add_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMEDIALOGLOGINITEM: {
        if ("layout/custome_dialog_login_item_0".equals(tag)) {
          return new CustomeDialogLoginItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custome_dialog_login_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DISCOUNTZONEACTIVITY: {
        if ("layout/discount_zone_activity_0".equals(tag)) {
          return new DiscountZoneActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discount_zone_activity is invalid. Received: " + tag);
      }
      // Case 169 builds FeedbackActivityBindingImpl when the tag matches.
      case  LAYOUT_FEEDBACKACTIVITY: {
        if ("layout/feedback_activity_0".equals(tag)) {
          return new FeedbackActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYACTIVITIESLAYOUT: {
        if ("layout/fragment_community_activities_layout_0".equals(tag)) {
          return new FragmentCommunityActivitiesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_activities_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYNEW: {
        if ("layout/fragment_community_new_0".equals(tag)) {
          return new FragmentCommunityNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMENEW: {
        if ("layout/fragment_home_new_0".equals(tag)) {
          return new FragmentHomeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOPELIFE: {
        if ("layout/fragment_hope_life_0".equals(tag)) {
          return new FragmentHopeLifeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hope_life is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIFESERVICE: {
        if ("layout/fragment_life_service_0".equals(tag)) {
          return new FragmentLifeServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_life_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIMITEDTIMESHOPPING: {
        if ("layout/fragment_limitedtime_shopping_0".equals(tag)) {
          return new FragmentLimitedtimeShoppingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_limitedtime_shopping is invalid. Received: " + tag);
      }
      case  LAYOUT_GUIDEACTIVITY: {
        if ("layout/guide_activity_0".equals(tag)) {
          return new GuideActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_activity is invalid. Received: " + tag);
      }
      // Case 177 accepts "layout/home_fragment_0" only. The numbered home layouts are tested in
      // their own cases.
      case  LAYOUT_HOMEFRAGMENT: {
        if ("layout/home_fragment_0".equals(tag)) {
          return new HomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOPEOPTIMIZATIONACTIVITY: {
        if ("layout/hope_optimization_activity_0".equals(tag)) {
          return new HopeOptimizationActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hope_optimization_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_HOUSECOMMENTLISTITEM: {
        if ("layout/house_comment_list_item_0".equals(tag)) {
          return new HouseCommentListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for house_comment_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOUSEDETAILLISTITEM: {
        if ("layout/house_detail_list_item_0".equals(tag)) {
          return new HouseDetailListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for house_detail_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOUSENEWFRAGMENT: {
        if ("layout/house_new_fragment_0".equals(tag)) {
          return new HouseNewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for house_new_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOUSEOLDFRAGMENT: {
        if ("layout/house_old_fragment_0".equals(tag)) {
          return new HouseOldFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for house_old_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INVITATIONADDACTIVITY: {
        if ("layout/invitation_add_activity_0".equals(tag)) {
          return new InvitationAddActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invitation_add_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_INVITATIONDETAILSACTIVITY: {
        if ("layout/invitation_details_activity_0".equals(tag)) {
          return new InvitationDetailsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invitation_details_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_INVITATIONLISTACTIVITY: {
        if ("layout/invitation_list_activity_0".equals(tag)) {
          return new InvitationListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invitation_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_INVITATIONSHAREACTIVITY: {
        if ("layout/invitation_share_activity_0".equals(tag)) {
          return new InvitationShareActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invitation_share_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYLISTACTIVITY: {
        if ("layout/mine_activity_list_activity_0".equals(tag)) {
          return new MineActivityListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MINECARDBAGACTIVITY: {
        if ("layout/mine_cardbag_activity_0".equals(tag)) {
          return new MineCardbagActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_cardbag_activity is invalid. Received: " + tag);
      }
      // Case 189. The new_mine_fragment layout at 123 is in block 2, and its tag fails this test.
      case  LAYOUT_MINEFRAGMENT: {
        if ("layout/mine_fragment_0".equals(tag)) {
          return new MineFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEHOUSELISTACTIVITY: {
        if ("layout/mine_house_list_activity_0".equals(tag)) {
          return new MineHouseListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_house_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEPOINTLISTACTIVITY: {
        if ("layout/mine_point_list_activity_0".equals(tag)) {
          return new MinePointListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_point_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MINETOPICACTIVITY: {
        if ("layout/mine_topic_activity_0".equals(tag)) {
          return new MineTopicActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_topic_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MULTIDIMENSIONALACTIVITY: {
        if ("layout/multidimensional_activity_0".equals(tag)) {
          return new MultidimensionalActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multidimensional_activity is invalid. Received: " + tag);
      }
      // Case 194, block (194-1)/50 = 3.
      case  LAYOUT_NEWFRAGMENTHOMELAYOUT: {
        if ("layout/new_fragment_home_layout_0".equals(tag)) {
          return new NewFragmentHomeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_fragment_home_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWHOMECHILDFRAGMENT: {
        if ("layout/new_home_child_fragment_0".equals(tag)) {
          return new NewHomeChildFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_home_child_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWTHREEFRAGMENTHOMELAYOUT: {
        if ("layout/new_three_fragment_home_layout_0".equals(tag)) {
          return new NewThreeFragmentHomeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_three_fragment_home_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWTWOFRAGMENTHOMELAYOUT: {
        if ("layout/new_two_fragment_home_layout_0".equals(tag)) {
          return new NewTwoFragmentHomeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_two_fragment_home_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_OPTIMIZATIONGROUPBUYINGACTIVITY: {
        if ("layout/optimization_groupbuying_activity_0".equals(tag)) {
          return new OptimizationGroupbuyingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for optimization_groupbuying_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PROPERTYPAYMENTACTIVITY: {
        if ("layout/property_payment_activity_0".equals(tag)) {
          return new PropertyPaymentActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for property_payment_activity is invalid. Received: " + tag);
      }
      // Case 200 is the last id of block 3.
      case  LAYOUT_REFRESHFRAGMENT: {
        if ("layout/refresh_fragment_0".equals(tag)) {
          return new RefreshFragmentBindingImpl(component, view);
        }
        // The message names refresh_fragment. The similarly named topic_refresh_fragment at 213 is
        // a separate case in block 4.
        throw new IllegalArgumentException("The tag for refresh_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in 151 to 200 with no case above, after which getDataBinder returns
    // null.
    return null;
  }

  /**
   * Handles internal ids 201 through 213. Block 4 covers 201 to 250, but only 13 ids are used.
   */
  private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The labels here run from LAYOUT_REGISTERPHONEACTIVITY (201) to LAYOUT_TOPICREFRESHFRAGMENT
    // (213).
    switch(internalId) {
      // Case 201 is the first id of block 4, since (201-1)/50 = 4.
      case  LAYOUT_REGISTERPHONEACTIVITY: {
        if ("layout/register_phone_activity_0".equals(tag)) {
          return new RegisterPhoneActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_phone_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SMARTADDHEADERACTIVITY: {
        if ("layout/smart_add_header_activity_0".equals(tag)) {
          return new SmartAddHeaderActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smart_add_header_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SMARTADDPERSONACTIVITY: {
        if ("layout/smart_add_person_activity_0".equals(tag)) {
          return new SmartAddPersonActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smart_add_person_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SMARTCODEHOUSESACTIVITY: {
        if ("layout/smart_code_houses_activity_0".equals(tag)) {
          return new SmartCodeHousesActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smart_code_houses_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SMARTCODEOPENDOORACTIVITY: {
        if ("layout/smart_code_open_door_activity_0".equals(tag)) {
          return new SmartCodeOpenDoorActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smart_code_open_door_activity is invalid. Received: " + tag);
      }
      // Case 206 builds SmartDoorActivityBindingImpl when the tag matches.
      case  LAYOUT_SMARTDOORACTIVITY: {
        if ("layout/smart_door_activity_0".equals(tag)) {
          return new SmartDoorActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smart_door_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SMARTHEADERACTIVITY: {
        if ("layout/smart_header_activity_0".equals(tag)) {
          return new SmartHeaderActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smart_header_activity is invalid. Received: " + tag);
      }
      // Case 208 accepts only the smart_main_item tag.
      case  LAYOUT_SMARTMAINITEM: {
        if ("layout/smart_main_item_0".equals(tag)) {
          return new SmartMainItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smart_main_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SMARTREMOTEDOORITEM: {
        if ("layout/smart_remote_door_item_0".equals(tag)) {
          return new SmartRemoteDoorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smart_remote_door_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SMARTREMOTEDOORLISTACTIVITY: {
        if ("layout/smart_remote_door_list_activity_0".equals(tag)) {
          return new SmartRemoteDoorListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smart_remote_door_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SMARTREMOTEOPENDOORACTIVITY: {
        if ("layout/smart_remote_open_door_activity_0".equals(tag)) {
          return new SmartRemoteOpenDoorActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smart_remote_open_door_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPICDETAILNEWACTIVITY: {
        if ("layout/topic_detail_new_activity_0".equals(tag)) {
          return new TopicDetailNewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_detail_new_activity is invalid. Received: " + tag);
      }
      // Case 213 is the highest internal id. Its tag "layout/topic_refresh_fragment_0" is also a
      // key in InnerLayoutIdLookup.
      case  LAYOUT_TOPICREFRESHFRAGMENT: {
        if ("layout/topic_refresh_fragment_0".equals(tag)) {
          // Builds TopicRefreshFragmentBindingImpl from the view whose tag has just been checked.
          return new TopicRefreshFragmentBindingImpl(component, view);
        }
        // The message includes the received tag, so a view tagged for refresh_fragment would show
        // "layout/refresh_fragment_0" here.
        throw new IllegalArgumentException("The tag for topic_refresh_fragment is invalid. Received: " + tag);
      }
    }
    // Reached for any id in 201 to 250 other than 201 to 213, after which getDataBinder returns
    // null.
    return null;
  }


  /**
   * Translates the resource id, requires a non-null tag on the root view, then picks the switch
   * method by block. A layout not in INTERNAL_LAYOUT_ID_LOOKUP returns null without looking at the
   * view, so layouts this class does not list are not rejected here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a resource id that was never put. That is why the internal
    // ids start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This tests for greater than 0 rather than for not-zero. Internal ids start at 1 and a
    // missing key gives 0, so unknown layouts skip straight to the final return null.
    if(localizedLayoutId > 0) {
      // The root view's tag is read once and passed to the chosen method, which compares it with
      // the expected string.
      final Object tag = view.getTag();
      // The null check runs before dispatch, so the per-case tests never see a null tag. A known
      // layout inflated without its tag fails here with a RuntimeException rather than an
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the ids in fifties. For example, 1 gives (0)/50 = 0, 50 gives
      // 49/50 = 0, 51 gives 50/50 = 1, 150 gives 149/50 = 2, 151 gives 150/50 = 3 and 213 gives
      // 212/50 = 4. An id above 250 would give 5, match no case and fall through to return null.
      switch((localizedLayoutId-1)/50) {
        // Block 0 covers ids 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers ids 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2 covers ids 101 to 150.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Block 3 covers ids 151 to 200.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Block 4 covers ids 201 to 250, of which 201 to 213 are in use.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null is returned both for a resource id this class does not know and for a known id with no
    // case in its block. The caller cannot tell these two situations apart.
    return null;
  }

  /**
   * Array form of the lookup. It returns null for a null or empty array. For a known layout it
   * requires a tag on the first view and then still returns null, because no layout in this class
   * is handled through the array form. Unknown layouts also return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Both the null and the zero-length checks come before views[0] is read, so neither case can
    // raise an index or null-pointer error.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same translation as the single-view form, and a missing layout again gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts listed in this class reach the tag check. Others return null whatever their
    // views carry.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. Views at index 1 and later are never read here.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, including the case of a known layout with a tagged
    // first view.
    return null;
  }

  /**
   * Maps a full tag string such as "layout/about_activity_0" back to its R.layout id. It returns 0
   * for a null tag or for any string not present as a key.
   */
  @Override
  public int getLayoutId(String tag) {
    // The explicit null check keeps a null tag from reaching the map, which allows null keys. The
    // result is 0, the same value used for "not found".
    if (tag == null) {
      return 0;
    }
    // The first call here initializes InnerLayoutIdLookup and runs its static block. Until then
    // that table is not built.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, which is turned into 0 here rather than unboxed, since
    // unboxing null would throw. A bare name such as "about_activity" returns 0 because the keys
    // carry the "layout/" prefix and "_0" suffix.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name recorded for a binding-variable id, or null for an id with no entry. For
   * example, 20 returns "presenter" and 99 returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. The first call initializes InnerBrLookup and
    // fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The value is returned as is. No default is substituted for a missing id.
    return tmpVal;
  }

  /**
   * Lists other mappers that the caller consults for layouts and ids these tables lack. This class
   * builds them but never calls them itself.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three adds below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The data binding library's own base-adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A fresh instance of another package's mapper class is created on each call to
    // collectDependencies.
    result.add(new com.brireno.common.DataBinderMapperImpl());
    // The third dependency is created the same way. Its layouts are resolved through that object,
    // not through the tables in this class.
    result.add(new com.brireno.modelpropertypayment.DataBinderMapperImpl());
    // A new list is built for each call, so changing one result does not affect the next.
    return result;
  }

  /**
   * A nested holder whose static table is filled the first time sKeys is accessed, which is on the
   * first convertBrIdToString call. Loading the outer class does not build it.
   */
  private static class InnerBrLookup {
    /**
     * Keys are binding-variable ids and values are their names, in a SparseArray that grows as
     * entries are added.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      // Id 0 holds "_all", so convertBrIdToString(0) returns "_all" rather than null.
      sKeys.put(0, "_all");
      // Ids 1 to 32 are listed in alphabetical order of their names. Lookup is by id, so the order
      // of the puts has no effect.
      sKeys.put(1, "appPresenter");
      // convertBrIdToString(2) returns "click". The separately listed "clickPresenter" has id 33.
      sKeys.put(2, "click");
      sKeys.put(3, "code");
      // The name is stored exactly as spelled. Callers comparing names get back this string for id
      // 4.
      sKeys.put(4, "commonent");
      sKeys.put(5, "fragmentShopService");
      sKeys.put(6, "homeOrder");
      sKeys.put(7, "houseDetailList");
      sKeys.put(8, "houseKeeperImg");
      sKeys.put(9, "houseProjectIntroduction");
      sKeys.put(10, "houseProjectProgress");
      sKeys.put(11, "houseProjectScore");
      // convertBrIdToString(12) returns "item". Id 14 is the plural "items", a separate variable.
      sKeys.put(12, "item");
      sKeys.put(13, "itemPresenter");
      // Id 14 maps to "items".
      sKeys.put(14, "items");
      sKeys.put(15, "listPresenter");
      sKeys.put(16, "monthReport");
      sKeys.put(17, "myPendingBill");
      sKeys.put(18, "nowPhone");
      sKeys.put(19, "phone");
      // Id 20 maps to "presenter". The prefixed and suffixed presenter names have their own ids:
      // 1, 13, 15, 21 and 33.
      sKeys.put(20, "presenter");
      sKeys.put(21, "presenterApp");
      sKeys.put(22, "showAfterView");
      sKeys.put(23, "showAfterViewVisibility");
      sKeys.put(24, "showBeforeView");
      sKeys.put(25, "showBeforeViewVisibility");
      sKeys.put(26, "showView");
      sKeys.put(27, "showVisibility");
      sKeys.put(28, "totalPointInfo");
      sKeys.put(29, "userhouse");
      sKeys.put(30, "userinfo");
      sKeys.put(31, "userinfobill");
      // Id 32 maps to "vm".
      sKeys.put(32, "vm");
      // Id 33 is put last, after "vm", although its name sorts near "click". Because SparseArray
      // keys by id, it is still found by convertBrIdToString(33).
      sKeys.put(33, "clickPresenter");
    }
  }

  /**
   * A nested holder whose map is built on the first getLayoutId call that passes the null check.
   * It is the reverse of the tag literals tested in the switch methods.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are complete tag strings and values are R.layout ids. Lookup is by exact,
     * case-sensitive string equality, so "Layout/about_activity_0" returns 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(213);

    static {
      // getLayoutId("layout/about_activity_0") returns R.layout.about_activity. Feeding that id to
      // getDataBinder leads to internal id 1 and block 0.
      sKeys.put("layout/about_activity_0", com.sollenia.dsclient.R.layout.about_activity);
      // Each key must equal the literal its switch case tests. Otherwise a tag resolved here would
      // be rejected there with IllegalArgumentException.
      sKeys.put("layout/account_management_activity_0", com.sollenia.dsclient.R.layout.account_management_activity);
      sKeys.put("layout/activity_binding_houses_0", com.sollenia.dsclient.R.layout.activity_binding_houses);
      sKeys.put("layout/activity_binding_houses_new_0", com.sollenia.dsclient.R.layout.activity_binding_houses_new);
      sKeys.put("layout/activity_certification_results_0", com.sollenia.dsclient.R.layout.activity_certification_results);
      sKeys.put("layout/activity_certification_update_0", com.sollenia.dsclient.R.layout.activity_certification_update);
      sKeys.put("layout/activity_change_name_0", com.sollenia.dsclient.R.layout.activity_change_name);
      sKeys.put("layout/activity_change_phone_0", com.sollenia.dsclient.R.layout.activity_change_phone);
      sKeys.put("layout/activity_change_phone_success_0", com.sollenia.dsclient.R.layout.activity_change_phone_success);
      sKeys.put("layout/activity_identity_phone_0", com.sollenia.dsclient.R.layout.activity_identity_phone);
      sKeys.put("layout/activity_my_phone_0", com.sollenia.dsclient.R.layout.activity_my_phone);
      sKeys.put("layout/activity_phone_successfully_changed_0", com.sollenia.dsclient.R.layout.activity_phone_successfully_changed);
      sKeys.put("layout/activity_room_number_0", com.sollenia.dsclient.R.layout.activity_room_number);
      sKeys.put("layout/activity_select_a_community_0", com.sollenia.dsclient.R.layout.activity_select_a_community);
      sKeys.put("layout/add_roommate_activity_0", com.sollenia.dsclient.R.layout.add_roommate_activity);
      sKeys.put("layout/add_roommate_add_page_activity_0", com.sollenia.dsclient.R.layout.add_roommate_add_page_activity);
      sKeys.put("layout/add_roommate_add_page_success_activity_0", com.sollenia.dsclient.R.layout.add_roommate_add_page_success_activity);
      sKeys.put("layout/amap_service_rv_item_0", com.sollenia.dsclient.R.layout.amap_service_rv_item);
      sKeys.put("layout/app_message_activity_0", com.sollenia.dsclient.R.layout.app_message_activity);
      sKeys.put("layout/brower_activity_0", com.sollenia.dsclient.R.layout.brower_activity);
      sKeys.put("layout/brower_fragment_0", com.sollenia.dsclient.R.layout.brower_fragment);
      sKeys.put("layout/brower_nomal_activity_0", com.sollenia.dsclient.R.layout.brower_nomal_activity);
      sKeys.put("layout/choose_city_activity_0", com.sollenia.dsclient.R.layout.choose_city_activity);
      sKeys.put("layout/choose_community_list_activity_0", com.sollenia.dsclient.R.layout.choose_community_list_activity);
      sKeys.put("layout/choose_community_list_for_select_house_activity_0", com.sollenia.dsclient.R.layout.choose_community_list_for_select_house_activity);
      sKeys.put("layout/choose_community_list_result_activity_0", com.sollenia.dsclient.R.layout.choose_community_list_result_activity);
      sKeys.put("layout/city_house_head_list_item_0", com.sollenia.dsclient.R.layout.city_house_head_list_item);
      sKeys.put("layout/city_house_list_item_0", com.sollenia.dsclient.R.layout.city_house_list_item);
      sKeys.put("layout/come_page_advance_suspension_view_0", com.sollenia.dsclient.R.layout.come_page_advance_suspension_view);
      sKeys.put("layout/community_activities_activity_0", com.sollenia.dsclient.R.layout.community_activities_activity);
      sKeys.put("layout/community_activities_activity_item_content_0", com.sollenia.dsclient.R.layout.community_activities_activity_item_content);
      sKeys.put("layout/community_activities_activity_item_date_0", com.sollenia.dsclient.R.layout.community_activities_activity_item_date);
      sKeys.put("layout/community_activities_add_activity_0", com.sollenia.dsclient.R.layout.community_activities_add_activity);
      sKeys.put("layout/community_activities_add_item_input_view_0", com.sollenia.dsclient.R.layout.community_activities_add_item_input_view);
      sKeys.put("layout/community_activities_add_item_select_view_0", com.sollenia.dsclient.R.layout.community_activities_add_item_select_view);
      sKeys.put("layout/community_activities_add_item_view_0", com.sollenia.dsclient.R.layout.community_activities_add_item_view);
      sKeys.put("layout/community_activities_detailes_activity_0", com.sollenia.dsclient.R.layout.community_activities_detailes_activity);
      sKeys.put("layout/community_activities_detailes_item_userinfo_line_view_0", com.sollenia.dsclient.R.layout.community_activities_detailes_item_userinfo_line_view);
      sKeys.put("layout/community_activities_detailes_item_userinfo_view_0", com.sollenia.dsclient.R.layout.community_activities_detailes_item_userinfo_view);
      sKeys.put("layout/community_activities_detailes_item_view_0", com.sollenia.dsclient.R.layout.community_activities_detailes_item_view);
      sKeys.put("layout/community_activities_result_activity_0", com.sollenia.dsclient.R.layout.community_activities_result_activity);
      sKeys.put("layout/community_activity_list_item_0", com.sollenia.dsclient.R.layout.community_activity_list_item);
      sKeys.put("layout/community_newlist_item_0", com.sollenia.dsclient.R.layout.community_newlist_item);
      sKeys.put("layout/convenience_phone_list_item_0", com.sollenia.dsclient.R.layout.convenience_phone_list_item);
      sKeys.put("layout/custome_dialog_before_house_item_0", com.sollenia.dsclient.R.layout.custome_dialog_before_house_item);
      sKeys.put("layout/custome_dialog_delete_user_item_0", com.sollenia.dsclient.R.layout.custome_dialog_delete_user_item);
      sKeys.put("layout/custome_dialog_order_item_0", com.sollenia.dsclient.R.layout.custome_dialog_order_item);
      sKeys.put("layout/custome_dialog_visit_item_0", com.sollenia.dsclient.R.layout.custome_dialog_visit_item);
      // The data_empty_layout key maps to a different resource from the empty_layout key two
      // entries below it.
      sKeys.put("layout/data_empty_layout_0", com.sollenia.dsclient.R.layout.data_empty_layout);
      // "layout/dialog_add_house_0" resolves to the layout whose internal id is 50, the last of
      // block 0.
      sKeys.put("layout/dialog_add_house_0", com.sollenia.dsclient.R.layout.dialog_add_house);
      // This key resolves to the layout with internal id 51, which getDataBinder sends to
      // internalGetViewDataBinding1.
      sKeys.put("layout/dialog_id_card_has_bind_identify_0", com.sollenia.dsclient.R.layout.dialog_id_card_has_bind_identify);
      sKeys.put("layout/dialog_show_identify_and_house_tip_0", com.sollenia.dsclient.R.layout.dialog_show_identify_and_house_tip);
      sKeys.put("layout/edit_app_code_activity_0", com.sollenia.dsclient.R.layout.edit_app_code_activity);
      // "layout/empty_layout_0" resolves to R.layout.empty_layout only. Strings for the data_ and
      // topic_ variants are separate keys.
      sKeys.put("layout/empty_layout_0", com.sollenia.dsclient.R.layout.empty_layout);
      sKeys.put("layout/environment_switch_activity_0", com.sollenia.dsclient.R.layout.environment_switch_activity);
      sKeys.put("layout/fragment_community_activities_child_layout_0", com.sollenia.dsclient.R.layout.fragment_community_activities_child_layout);
      sKeys.put("layout/fragment_housekeeper_dialog_phone_layout_0", com.sollenia.dsclient.R.layout.fragment_housekeeper_dialog_phone_layout);
      sKeys.put("layout/fragment_housekeeper_dialog_qr_layout_0", com.sollenia.dsclient.R.layout.fragment_housekeeper_dialog_qr_layout);
      sKeys.put("layout/fragment_housekeeper_layout_0", com.sollenia.dsclient.R.layout.fragment_housekeeper_layout);
      sKeys.put("layout/fragment_housekeeper_live_layout_0", com.sollenia.dsclient.R.layout.fragment_housekeeper_live_layout);
      sKeys.put("layout/fragment_housekeeper_live_title_layout_0", com.sollenia.dsclient.R.layout.fragment_housekeeper_live_title_layout);
      sKeys.put("layout/fragment_housekeeper_live_xing_layout_0", com.sollenia.dsclient.R.layout.fragment_housekeeper_live_xing_layout);
      sKeys.put("layout/fragment_shop_service_0", com.sollenia.dsclient.R.layout.fragment_shop_service);
      sKeys.put("layout/header_layout_0", com.sollenia.dsclient.R.layout.header_layout);
      sKeys.put("layout/home_activity_list_item_0", com.sollenia.dsclient.R.layout.home_activity_list_item);
      sKeys.put("layout/home_app_item_0", com.sollenia.dsclient.R.layout.home_app_item);
      sKeys.put("layout/home_news_topics_item_0", com.sollenia.dsclient.R.layout.home_news_topics_item);
      sKeys.put("layout/home_services_list_item_0", com.sollenia.dsclient.R.layout.home_services_list_item);
      sKeys.put("layout/house_detail_activity_0", com.sollenia.dsclient.R.layout.house_detail_activity);
      sKeys.put("layout/house_detail_audit_activity_0", com.sollenia.dsclient.R.layout.house_detail_audit_activity);
      sKeys.put("layout/house_detail_audit_list_item_0", com.sollenia.dsclient.R.layout.house_detail_audit_list_item);
      sKeys.put("layout/identity_authentication_activity_0", com.sollenia.dsclient.R.layout.identity_authentication_activity);
      sKeys.put("layout/identity_authentication_hbi_apply_information_activity_0", com.sollenia.dsclient.R.layout.identity_authentication_hbi_apply_information_activity);
      sKeys.put("layout/identity_authentication_hbi_success_activity_0", com.sollenia.dsclient.R.layout.identity_authentication_hbi_success_activity);
      sKeys.put("layout/identity_authentication_hbi_under_review_activity_0", com.sollenia.dsclient.R.layout.identity_authentication_hbi_under_review_activity);
      sKeys.put("layout/identity_authentication_send_phone_code_activity_0", com.sollenia.dsclient.R.layout.identity_authentication_send_phone_code_activity);
      sKeys.put("layout/item_all_service_content_0", com.sollenia.dsclient.R.layout.item_all_service_content);
      sKeys.put("layout/item_all_service_header_0", com.sollenia.dsclient.R.layout.item_all_service_header);
      sKeys.put("layout/item_app_message_layout_0", com.sollenia.dsclient.R.layout.item_app_message_layout);
      sKeys.put("layout/item_card_bag_child_shop_0", com.sollenia.dsclient.R.layout.item_card_bag_child_shop);
      sKeys.put("layout/item_group_buying_0", com.sollenia.dsclient.R.layout.item_group_buying);
      sKeys.put("layout/item_group_buying_footer_0", com.sollenia.dsclient.R.layout.item_group_buying_footer);
      sKeys.put("layout/item_group_buying_title_0", com.sollenia.dsclient.R.layout.item_group_buying_title);
      sKeys.put("layout/item_home_and_pets_care_newporducts_0", com.sollenia.dsclient.R.layout.item_home_and_pets_care_newporducts);
      sKeys.put("layout/item_home_and_pets_goods_list_0", com.sollenia.dsclient.R.layout.item_home_and_pets_goods_list);
      sKeys.put("layout/item_hope_optimization_recommend_0", com.sollenia.dsclient.R.layout.item_hope_optimization_recommend);
      sKeys.put("layout/item_mine_layout_0", com.sollenia.dsclient.R.layout.item_mine_layout);
      sKeys.put("layout/item_multidimensional_detail_layout_0", com.sollenia.dsclient.R.layout.item_multidimensional_detail_layout);
      sKeys.put("layout/item_multidimensional_detail_layout_new_0", com.sollenia.dsclient.R.layout.item_multidimensional_detail_layout_new);
      sKeys.put("layout/item_new_home_activity_0", com.sollenia.dsclient.R.layout.item_new_home_activity);
      sKeys.put("layout/item_new_home_activity_ex_0", com.sollenia.dsclient.R.layout.item_new_home_activity_ex);
      sKeys.put("layout/item_new_home_child_shop_0", com.sollenia.dsclient.R.layout.item_new_home_child_shop);
      sKeys.put("layout/item_new_home_group_buying_0", com.sollenia.dsclient.R.layout.item_new_home_group_buying);
      sKeys.put("layout/item_new_home_group_buying_ex_0", com.sollenia.dsclient.R.layout.item_new_home_group_buying_ex);
      sKeys.put("layout/item_new_home_hope_community_0", com.sollenia.dsclient.R.layout.item_new_home_hope_community);
      sKeys.put("layout/item_new_home_hot_activity_0", com.sollenia.dsclient.R.layout.item_new_home_hot_activity);
      sKeys.put("layout/item_new_home_recommend_0", com.sollenia.dsclient.R.layout.item_new_home_recommend);
      sKeys.put("layout/item_new_home_recyclerview_title_0", com.sollenia.dsclient.R.layout.item_new_home_recyclerview_title);
      sKeys.put("layout/item_new_hot_list_item_0", com.sollenia.dsclient.R.layout.item_new_hot_list_item);
      // This key resolves to the layout with internal id 100, the end of block 1.
      sKeys.put("layout/item_notice_message_layout_0", com.sollenia.dsclient.R.layout.item_notice_message_layout);
      // The "2" before the suffix makes this a separate key. It resolves to the layout with
      // internal id 101 in block 2.
      sKeys.put("layout/item_notice_message_layout2_0", com.sollenia.dsclient.R.layout.item_notice_message_layout2);
      sKeys.put("layout/item_shelfspu_child_shop_0", com.sollenia.dsclient.R.layout.item_shelfspu_child_shop);
      sKeys.put("layout/item_tag_title_activity_0", com.sollenia.dsclient.R.layout.item_tag_title_activity);
      sKeys.put("layout/ji_fen_list_activity_0", com.sollenia.dsclient.R.layout.ji_fen_list_activity);
      sKeys.put("layout/keeper_manager_month_dialog_view_0", com.sollenia.dsclient.R.layout.keeper_manager_month_dialog_view);
      sKeys.put("layout/login_activity_0", com.sollenia.dsclient.R.layout.login_activity);
      sKeys.put("layout/login_custom_one_phone_number_activity_0", com.sollenia.dsclient.R.layout.login_custom_one_phone_number_activity);
      sKeys.put("layout/main_activity_0", com.sollenia.dsclient.R.layout.main_activity);
      sKeys.put("layout/main_hot_list_activity_0", com.sollenia.dsclient.R.layout.main_hot_list_activity);
      sKeys.put("layout/mine_house_new_list_activity_0", com.sollenia.dsclient.R.layout.mine_house_new_list_activity);
      sKeys.put("layout/mine_house_new_list_item_0", com.sollenia.dsclient.R.layout.mine_house_new_list_item);
      sKeys.put("layout/mine_order_history_bx_list_item_0", com.sollenia.dsclient.R.layout.mine_order_history_bx_list_item);
      sKeys.put("layout/mine_order_history_by_list_item_0", com.sollenia.dsclient.R.layout.mine_order_history_by_list_item);
      sKeys.put("layout/mine_order_history_list_activity_0", com.sollenia.dsclient.R.layout.mine_order_history_list_activity);
      sKeys.put("layout/mine_order_history_list_item_0", com.sollenia.dsclient.R.layout.mine_order_history_list_item);
      sKeys.put("layout/mine_point_record_list_item_0", com.sollenia.dsclient.R.layout.mine_point_record_list_item);
      sKeys.put("layout/mine_topic_comment_list_item_0", com.sollenia.dsclient.R.layout.mine_topic_comment_list_item);
      sKeys.put("layout/my_bill_vehicle_activity_0", com.sollenia.dsclient.R.layout.my_bill_vehicle_activity);
      // my_roommate_activity resolves to the layout with internal id 119.
      sKeys.put("layout/my_roommate_activity_0", com.sollenia.dsclient.R.layout.my_roommate_activity);
      // my_vehicle_activity resolves to the layout with internal id 120.
      sKeys.put("layout/my_vehicle_activity_0", com.sollenia.dsclient.R.layout.my_vehicle_activity);
      // myroommate_fragment resolves to the layout with internal id 121. Its key lacks the
      // underscore that the activity key above has.
      sKeys.put("layout/myroommate_fragment_0", com.sollenia.dsclient.R.layout.myroommate_fragment);
      sKeys.put("layout/new_four_fragment_home_layout_0", com.sollenia.dsclient.R.layout.new_four_fragment_home_layout);
      sKeys.put("layout/new_mine_fragment_0", com.sollenia.dsclient.R.layout.new_mine_fragment);
      sKeys.put("layout/news_topics_item_0", com.sollenia.dsclient.R.layout.news_topics_item);
      sKeys.put("layout/notice_message_activity_0", com.sollenia.dsclient.R.layout.notice_message_activity);
      sKeys.put("layout/notification_news_list_item_0", com.sollenia.dsclient.R.layout.notification_news_list_item);
      sKeys.put("layout/notification_notice_list_item_0", com.sollenia.dsclient.R.layout.notification_notice_list_item);
      sKeys.put("layout/open_door_key_list_activity_0", com.sollenia.dsclient.R.layout.open_door_key_list_activity);
      sKeys.put("layout/open_door_key_list_item_0", com.sollenia.dsclient.R.layout.open_door_key_list_item);
      sKeys.put("layout/out_url_open_app_activity_0", com.sollenia.dsclient.R.layout.out_url_open_app_activity);
      sKeys.put("layout/pay_activity_0", com.sollenia.dsclient.R.layout.pay_activity);
      sKeys.put("layout/phone_open_door_activity_0", com.sollenia.dsclient.R.layout.phone_open_door_activity);
      sKeys.put("layout/profile_activity_0", com.sollenia.dsclient.R.layout.profile_activity);
      sKeys.put("layout/quick_list_item_0", com.sollenia.dsclient.R.layout.quick_list_item);
      sKeys.put("layout/select_house_activity_0", com.sollenia.dsclient.R.layout.select_house_activity);
      sKeys.put("layout/select_house_bind_result_activity_0", com.sollenia.dsclient.R.layout.select_house_bind_result_activity);
      sKeys.put("layout/select_identify_activity_0", com.sollenia.dsclient.R.layout.select_identify_activity);
      sKeys.put("layout/service_main_detailes_amap_activity_0", com.sollenia.dsclient.R.layout.service_main_detailes_amap_activity);
      sKeys.put("layout/set_activity_0", com.sollenia.dsclient.R.layout.set_activity);
      sKeys.put("layout/set_show_birthday_activity_0", com.sollenia.dsclient.R.layout.set_show_birthday_activity);
      sKeys.put("layout/smart_take_photo_from_wgt_activity_0", com.sollenia.dsclient.R.layout.smart_take_photo_from_wgt_activity);
      sKeys.put("layout/splash_activity_0", com.sollenia.dsclient.R.layout.splash_activity);
      sKeys.put("layout/splash_login_dialog_activity_0", com.sollenia.dsclient.R.layout.splash_login_dialog_activity);
      sKeys.put("layout/submit_repair_activity_0", com.sollenia.dsclient.R.layout.submit_repair_activity);
      sKeys.put("layout/topic_empty_layout_0", com.sollenia.dsclient.R.layout.topic_empty_layout);
      sKeys.put("layout/un_register_account_activity_0", com.sollenia.dsclient.R.layout.un_register_account_activity);
      // This is the last key for the original 147 layouts.
      sKeys.put("layout/un_register_account_result_activity_0", com.sollenia.dsclient.R.layout.un_register_account_result_activity);
      // The first appended layout. Its resource maps to internal id 148, which is still in block
      // 2.
      sKeys.put("layout/activity_choose_tag_0", com.sollenia.dsclient.R.layout.activity_choose_tag);
      sKeys.put("layout/activity_home_search_layout_0", com.sollenia.dsclient.R.layout.activity_home_search_layout);
      // Resolves to the layout with internal id 150, the end of block 2.
      sKeys.put("layout/activity_homecare_and_pets_0", com.sollenia.dsclient.R.layout.activity_homecare_and_pets);
      // Resolves to the layout with internal id 151, the start of block 3.
      sKeys.put("layout/activity_housekeeper_layout_0", com.sollenia.dsclient.R.layout.activity_housekeeper_layout);
      sKeys.put("layout/add_house_activity_0", com.sollenia.dsclient.R.layout.add_house_activity);
      sKeys.put("layout/add_new_house_activity_0", com.sollenia.dsclient.R.layout.add_new_house_activity);
      sKeys.put("layout/all_service_activity_0", com.sollenia.dsclient.R.layout.all_service_activity);
      sKeys.put("layout/all_service_fragment_0", com.sollenia.dsclient.R.layout.all_service_fragment);
      sKeys.put("layout/bill_history_fragment_0", com.sollenia.dsclient.R.layout.bill_history_fragment);
      sKeys.put("layout/bill_pending_fragment_0", com.sollenia.dsclient.R.layout.bill_pending_fragment);
      sKeys.put("layout/card_bag_child_fragment_0", com.sollenia.dsclient.R.layout.card_bag_child_fragment);
      sKeys.put("layout/choose_unit_list_activity_0", com.sollenia.dsclient.R.layout.choose_unit_list_activity);
      sKeys.put("layout/community_child_fragment_0", com.sollenia.dsclient.R.layout.community_child_fragment);
      sKeys.put("layout/community_fragment_0", com.sollenia.dsclient.R.layout.community_fragment);
      sKeys.put("layout/community_list_item_0", com.sollenia.dsclient.R.layout.community_list_item);
      sKeys.put("layout/community_new_fragment_0", com.sollenia.dsclient.R.layout.community_new_fragment);
      sKeys.put("layout/content_main_0", com.sollenia.dsclient.R.layout.content_main);
      sKeys.put("layout/coupon_code_detail_activity_0", com.sollenia.dsclient.R.layout.coupon_code_detail_activity);
      sKeys.put("layout/custome_dialog_add_goods_0", com.sollenia.dsclient.R.layout.custome_dialog_add_goods);
      sKeys.put("layout/custome_dialog_login_item_0", com.sollenia.dsclient.R.layout.custome_dialog_login_item);
      sKeys.put("layout/discount_zone_activity_0", com.sollenia.dsclient.R.layout.discount_zone_activity);
      sKeys.put("layout/feedback_activity_0", com.sollenia.dsclient.R.layout.feedback_activity);
      sKeys.put("layout/fragment_community_activities_layout_0", com.sollenia.dsclient.R.layout.fragment_community_activities_layout);
      sKeys.put("layout/fragment_community_new_0", com.sollenia.dsclient.R.layout.fragment_community_new);
      sKeys.put("layout/fragment_home_new_0", com.sollenia.dsclient.R.layout.fragment_home_new);
      sKeys.put("layout/fragment_hope_life_0", com.sollenia.dsclient.R.layout.fragment_hope_life);
      sKeys.put("layout/fragment_life_service_0", com.sollenia.dsclient.R.layout.fragment_life_service);
      sKeys.put("layout/fragment_limitedtime_shopping_0", com.sollenia.dsclient.R.layout.fragment_limitedtime_shopping);
      sKeys.put("layout/guide_activity_0", com.sollenia.dsclient.R.layout.guide_activity);
      sKeys.put("layout/home_fragment_0", com.sollenia.dsclient.R.layout.home_fragment);
      sKeys.put("layout/hope_optimization_activity_0", com.sollenia.dsclient.R.layout.hope_optimization_activity);
      sKeys.put("layout/house_comment_list_item_0", com.sollenia.dsclient.R.layout.house_comment_list_item);
      sKeys.put("layout/house_detail_list_item_0", com.sollenia.dsclient.R.layout.house_detail_list_item);
      sKeys.put("layout/house_new_fragment_0", com.sollenia.dsclient.R.layout.house_new_fragment);
      sKeys.put("layout/house_old_fragment_0", com.sollenia.dsclient.R.layout.house_old_fragment);
      sKeys.put("layout/invitation_add_activity_0", com.sollenia.dsclient.R.layout.invitation_add_activity);
      sKeys.put("layout/invitation_details_activity_0", com.sollenia.dsclient.R.layout.invitation_details_activity);
      sKeys.put("layout/invitation_list_activity_0", com.sollenia.dsclient.R.layout.invitation_list_activity);
      sKeys.put("layout/invitation_share_activity_0", com.sollenia.dsclient.R.layout.invitation_share_activity);
      sKeys.put("layout/mine_activity_list_activity_0", com.sollenia.dsclient.R.layout.mine_activity_list_activity);
      sKeys.put("layout/mine_cardbag_activity_0", com.sollenia.dsclient.R.layout.mine_cardbag_activity);
      sKeys.put("layout/mine_fragment_0", com.sollenia.dsclient.R.layout.mine_fragment);
      sKeys.put("layout/mine_house_list_activity_0", com.sollenia.dsclient.R.layout.mine_house_list_activity);
      sKeys.put("layout/mine_point_list_activity_0", com.sollenia.dsclient.R.layout.mine_point_list_activity);
      sKeys.put("layout/mine_topic_activity_0", com.sollenia.dsclient.R.layout.mine_topic_activity);
      sKeys.put("layout/multidimensional_activity_0", com.sollenia.dsclient.R.layout.multidimensional_activity);
      sKeys.put("layout/new_fragment_home_layout_0", com.sollenia.dsclient.R.layout.new_fragment_home_layout);
      sKeys.put("layout/new_home_child_fragment_0", com.sollenia.dsclient.R.layout.new_home_child_fragment);
      sKeys.put("layout/new_three_fragment_home_layout_0", com.sollenia.dsclient.R.layout.new_three_fragment_home_layout);
      sKeys.put("layout/new_two_fragment_home_layout_0", com.sollenia.dsclient.R.layout.new_two_fragment_home_layout);
      sKeys.put("layout/optimization_groupbuying_activity_0", com.sollenia.dsclient.R.layout.optimization_groupbuying_activity);
      // property_payment_activity resolves to the layout with internal id 199.
      sKeys.put("layout/property_payment_activity_0", com.sollenia.dsclient.R.layout.property_payment_activity);
      // refresh_fragment resolves to the layout with internal id 200, the last of block 3.
      sKeys.put("layout/refresh_fragment_0", com.sollenia.dsclient.R.layout.refresh_fragment);
      // register_phone_activity resolves to the layout with internal id 201, the first of block 4.
      sKeys.put("layout/register_phone_activity_0", com.sollenia.dsclient.R.layout.register_phone_activity);
      sKeys.put("layout/smart_add_header_activity_0", com.sollenia.dsclient.R.layout.smart_add_header_activity);
      sKeys.put("layout/smart_add_person_activity_0", com.sollenia.dsclient.R.layout.smart_add_person_activity);
      sKeys.put("layout/smart_code_houses_activity_0", com.sollenia.dsclient.R.layout.smart_code_houses_activity);
      sKeys.put("layout/smart_code_open_door_activity_0", com.sollenia.dsclient.R.layout.smart_code_open_door_activity);
      sKeys.put("layout/smart_door_activity_0", com.sollenia.dsclient.R.layout.smart_door_activity);
      sKeys.put("layout/smart_header_activity_0", com.sollenia.dsclient.R.layout.smart_header_activity);
      sKeys.put("layout/smart_main_item_0", com.sollenia.dsclient.R.layout.smart_main_item);
      sKeys.put("layout/smart_remote_door_item_0", com.sollenia.dsclient.R.layout.smart_remote_door_item);
      sKeys.put("layout/smart_remote_door_list_activity_0", com.sollenia.dsclient.R.layout.smart_remote_door_list_activity);
      sKeys.put("layout/smart_remote_open_door_activity_0", com.sollenia.dsclient.R.layout.smart_remote_open_door_activity);
      sKeys.put("layout/topic_detail_new_activity_0", com.sollenia.dsclient.R.layout.topic_detail_new_activity);
      // The final key, with 213 in all. Full round trip: "layout/topic_refresh_fragment_0" becomes
      // R.layout.topic_refresh_fragment, then internal id 213, then block 4, then
      // TopicRefreshFragmentBindingImpl.
      sKeys.put("layout/topic_refresh_fragment_0", com.sollenia.dsclient.R.layout.topic_refresh_fragment);
    }
  }
}
