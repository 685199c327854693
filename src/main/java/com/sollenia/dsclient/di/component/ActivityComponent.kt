/*
 * Declares the Dagger subcomponent that performs field injection into each listed activity. It
 * draws on ActivityModule plus every binding of its parent AppComponent, which creates it through
 * plus(). Each inject overload fills the @Inject members of exactly its declared class; Dagger
 * picks the overload by the argument's static type, so a subclass passed to a parent's overload
 * gets only the parent's members. The component also hands out the FragmentComponent builder,
 * which nests a fragment scope under the activity's.
 */
package com.sollenia.dsclient.di.component

import com.sollenia.dsclient.di.module.ActivityModule
import com.sollenia.dsclient.di.scope.ActivityScope
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.BrowerNomalActivity
import com.sollenia.dsclient.view.MainActivity
import com.sollenia.dsclient.view.OutUrlOpenAppActivity
import com.sollenia.dsclient.view.auth.LoginActivity
import com.sollenia.dsclient.view.home.AddRoommateActivity
import com.sollenia.dsclient.view.home.AppMessageActivity
import com.sollenia.dsclient.view.home.CertificationUpdateActivity
import com.sollenia.dsclient.view.home.ChooseCityActivity
import com.sollenia.dsclient.view.home.CommunityActivitiesActivity
import com.sollenia.dsclient.view.home.CommunityActivitiesAddActivity
import com.sollenia.dsclient.view.home.CommunityActivitiesDetailesActivity
import com.sollenia.dsclient.view.home.CommunityActivitiesResultActivity
import com.sollenia.dsclient.view.home.IdentityAuthenticationActivity
import com.sollenia.dsclient.view.home.IdentityAuthenticationApplyInformationActivity
import com.sollenia.dsclient.view.home.IdentityAuthenticationSendPhoneCodeActivity
import com.sollenia.dsclient.view.home.IdentityAuthenticationSuccessActivity
import com.sollenia.dsclient.view.home.IdentityAuthenticationUnderReviewActivity
import com.sollenia.dsclient.view.home.MainHotListActivity
import com.sollenia.dsclient.view.home.MyRoommateActivity
import com.sollenia.dsclient.view.home.NoticeMessageActivity
import com.sollenia.dsclient.view.home.OpenDoorActivity
import com.sollenia.dsclient.view.home.OpenDoorKeyListActivity
import com.sollenia.dsclient.view.home.SelectHouseActivity
import com.sollenia.dsclient.view.home.SelectHouseBindResultActivity
import com.sollenia.dsclient.view.home.SelectIndentifyActivity
import com.sollenia.dsclient.view.home.SetShowBirthdayActivity
import com.sollenia.dsclient.view.home.SmartTakePhotoFromWgtActivity
import com.sollenia.dsclient.view.house.MineOrderHistoryListActivity
import com.sollenia.dsclient.view.house.PayActivity
import com.sollenia.dsclient.view.house.SubmitRepairActivity
import com.sollenia.dsclient.view.jifen.JiFenListActivity
import com.sollenia.dsclient.view.jifen.SigninpointsActivity
import com.sollenia.dsclient.view.mine.AddRoommateAddActivity
import com.sollenia.dsclient.view.mine.AddRoommateSuccessActivity
import com.sollenia.dsclient.view.mine.BindingHouseNewActivity
import com.sollenia.dsclient.view.mine.BindingHousesActivity
import com.sollenia.dsclient.view.mine.ChooseCommunityListActivity
import com.sollenia.dsclient.view.mine.ChooseCommunityListForSelectHouseActivity
import com.sollenia.dsclient.view.mine.ChooseCommunityListResultActivity
import com.sollenia.dsclient.view.mine.HouseDetailActivity
import com.sollenia.dsclient.view.mine.HouseDetailAuditActivity
import com.sollenia.dsclient.view.mine.MineHouseNewListActivity
import com.sollenia.dsclient.view.mine.ProfileActivity
import com.sollenia.dsclient.view.mine.RoomNumberActivity
import com.sollenia.dsclient.view.mine.SelectACommunityActivity
import com.sollenia.dsclient.view.mine.ServiceMainDetailesAmapActivity
import com.sollenia.dsclient.view.set.AboutActivity
import com.sollenia.dsclient.view.set.AccountManagementActivity
import com.sollenia.dsclient.view.set.ChangeNameActivity
import com.sollenia.dsclient.view.set.EditAppCodeActivity
import com.sollenia.dsclient.view.set.EnvironmentSwitchActivity
import com.sollenia.dsclient.view.set.SetActivity
import com.sollenia.dsclient.view.set.UnRegisterAccountActivity
import com.sollenia.dsclient.view.set.UnRegisterAccountResutActivity
import com.sollenia.dsclient.view.splash.SplashActivity
import com.sollenia.dsclient.view.splash.SplashLoginDialogActivity
import com.sollenia.dsclient.wxapi.WXEntryActivity
import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [(ActivityModule::class)])
interface ActivityComponent {

    /**
     * Classes written with their full package here and below are not imported at the top; they
     * behave exactly like the imported ones.
     */
    fun inject(activity: com.sollenia.dsclient.view.home.HopeOptimizationActivity)

    fun inject(activity: com.sollenia.dsclient.view.community.TopicDetailNewActivity)

    fun inject(activity: com.sollenia.dsclient.view.community.CommentDetailActivity)

    fun inject(activity: com.sollenia.dsclient.view.mine.MineCardBagActivity)

    fun inject(activity: com.sollenia.dsclient.view.smartdoor.SmartDoorActivity)

    fun inject(activity: com.sollenia.dsclient.view.smartdoor.SmartHeaderManagerActivity)

    fun inject(activity: com.sollenia.dsclient.view.smartdoor.SmartCodeOpenDoorActivity)

    fun inject(activity: com.sollenia.dsclient.view.mine.MineActivityListActivity)

    fun inject(activity: com.sollenia.dsclient.view.mine.MinePointListActivity)

    fun inject(activity: com.sollenia.dsclient.view.smartdoor.SmartAddPersonActivity)

    fun inject(activity: com.sollenia.dsclient.view.smartdoor.SmartCodeHousesListActivity)

    fun inject(activity: com.sollenia.dsclient.view.smartdoor.SmartRemoteOpenDoorListActivity)

    fun inject(activity: com.sollenia.dsclient.view.smartdoor.SmartRemoteOpenDoorActivity)

    fun inject(activity: com.sollenia.dsclient.view.smartdoor.SmartEditHeaderActivity)

    fun inject(activity: com.sollenia.dsclient.view.mine.CouponCodeDetailActivity)

    fun inject(activity: com.sollenia.dsclient.view.invitation.InvitationShareActivity)

    fun inject(activity: com.sollenia.dsclient.view.invitation.InvitationListActivity)

    fun inject(activity: com.sollenia.dsclient.view.invitation.InvitationDetailsActivity)

    fun inject(activity: com.sollenia.dsclient.view.invitation.InvitationAddActivity)

    /**
     * Returns a builder for FragmentComponent; the component it builds can use the bindings of
     * ActivityModule and of AppComponent as well as its own.
     */
    fun supplyFragmentComponentBuilder(): FragmentComponent.Builder

    fun inject(activity: AboutActivity)

    fun inject(activity: AccountManagementActivity)

    fun inject(activity: AddRoommateActivity)

    fun inject(activity: AddRoommateAddActivity)

    fun inject(activity: AddRoommateSuccessActivity)

    fun inject(activity: AppMessageActivity)

    fun inject(activity: BindingHouseNewActivity)

    fun inject(activity: BindingHousesActivity)

    fun inject(activity: ChangeNameActivity)

    fun inject(activity: EditAppCodeActivity)

    fun inject(activity: EnvironmentSwitchActivity)

    fun inject(activity: ChooseCityActivity)

    fun inject(activity: ChooseCommunityListActivity)

    fun inject(activity: ChooseCommunityListForSelectHouseActivity)

    fun inject(activity: ChooseCommunityListResultActivity)

    fun inject(activity: CommunityActivitiesActivity)

    fun inject(activity: CommunityActivitiesAddActivity)

    fun inject(activity: CommunityActivitiesDetailesActivity)

    fun inject(activity: CommunityActivitiesResultActivity)

    fun inject(activity: HouseDetailActivity)

    fun inject(activity: HouseDetailAuditActivity)

    fun inject(activity: IdentityAuthenticationActivity)

    fun inject(activity: IdentityAuthenticationApplyInformationActivity)

    fun inject(activity: IdentityAuthenticationSendPhoneCodeActivity)

    fun inject(activity: IdentityAuthenticationSuccessActivity)

    fun inject(activity: IdentityAuthenticationUnderReviewActivity)

    fun inject(activity: LoginActivity)

    fun inject(activity: BrowerActivity)

    fun inject(activity: BrowerNomalActivity)

    fun inject(activity: MainActivity)

    fun inject(activity: MainHotListActivity)

    fun inject(activity: MineHouseNewListActivity)

    fun inject(activity: MineOrderHistoryListActivity)

    fun inject(activity: ProfileActivity)

    fun inject(activity: MyRoommateActivity)

    fun inject(activity: NoticeMessageActivity)

    fun inject(activity: OpenDoorActivity)

    fun inject(activity: OpenDoorKeyListActivity)

    fun inject(activity: OutUrlOpenAppActivity)

    fun inject(activity: PayActivity)

    fun inject(activity: JiFenListActivity)

    fun inject(activity: SigninpointsActivity)

    fun inject(activity: RoomNumberActivity)

    fun inject(activity: SelectACommunityActivity)

    fun inject(activity: SelectHouseActivity)

    fun inject(activity: SelectHouseBindResultActivity)

    fun inject(activity: SelectIndentifyActivity)

    fun inject(activity: ServiceMainDetailesAmapActivity)

    fun inject(activity: SetActivity)

    fun inject(activity: SetShowBirthdayActivity)

    fun inject(activity: SplashActivity)

    fun inject(activity: SplashLoginDialogActivity)

    fun inject(activity: SmartTakePhotoFromWgtActivity)

    fun inject(activity: SubmitRepairActivity)

    fun inject(activity: CertificationUpdateActivity)

    fun inject(activity: UnRegisterAccountActivity)

    fun inject(activity: UnRegisterAccountResutActivity)

    fun inject(activity: WXEntryActivity)

    // Old house picker: building, unit and room lists
    fun inject(activity: com.sollenia.dsclient.view.mine.ChooseBuildingListActivity)

    fun inject(activity: com.sollenia.dsclient.view.mine.ChooseUnitListActivity)

    fun inject(activity: com.sollenia.dsclient.view.mine.ChooseRoomNumListActivity)

    // Old screens of other versions
    fun inject(activity: com.sollenia.dsclient.view.home.DiscountZoneActivity)

    fun inject(activity: com.sollenia.dsclient.view.home.HomeAndPetsCareActivity)

    fun inject(activity: com.sollenia.dsclient.view.home.HomeSearchActivity)

    fun inject(activity: com.sollenia.dsclient.view.home.OptimizationGroupBuyingActivity)

    fun inject(activity: com.sollenia.dsclient.view.home.MultidimensionalActivity)

    /**
     * Calling inject again reassigns the fields: scoped bindings return the same instance, while
     * unscoped ones are created anew.
     */
    fun inject(activity: com.sollenia.dsclient.view.home.MultidimensionalDetailActivity)

}
