/*
 * Builds the object graph that hands each screen of the app its view models, in three nested
 * scopes. DaggerAppComponent.builder().appModule(m).build() yields the app-level component, which
 * keeps one lazily created UserService. Its plus(activityModule) yields an activity-level
 * component, and that component's supplyFragmentComponentBuilder().build() yields a fragment-level
 * one. Each inject call on the lower two scopes builds brand-new view models, each over a
 * brand-new UserRepository, and writes them into the screen's fields. The only object shared
 * across injections is the app component's UserService, which the children reach through the
 * parent references they keep.
 */
package com.sollenia.dsclient.di.component;

import android.app.Application;

import com.sollenia.dsclient.di.module.ActivityModule;
import com.sollenia.dsclient.di.module.AppModule;
import com.sollenia.dsclient.di.module.AppModule_ProvideUserServiceFactory;
import com.sollenia.dsclient.di.module.FragmentModule;
import com.sollenia.dsclient.model.remote.api.UserService;
import com.sollenia.dsclient.model.repository.UserRepository;
import com.sollenia.dsclient.view.BrowerActivity;
import com.sollenia.dsclient.view.BrowerActivity_MembersInjector;
import com.sollenia.dsclient.view.BrowerNomalActivity;
import com.sollenia.dsclient.view.MainActivity;
import com.sollenia.dsclient.view.MainActivity_MembersInjector;
import com.sollenia.dsclient.view.OutUrlOpenAppActivity;
import com.sollenia.dsclient.view.auth.LoginActivity;
import com.sollenia.dsclient.view.auth.LoginActivity_MembersInjector;
import com.sollenia.dsclient.view.auth.viewmodel.LoginViewModel;
import com.sollenia.dsclient.view.base.BaseActivity_MembersInjector;
import com.sollenia.dsclient.view.block.BrowerFragment;
import com.sollenia.dsclient.view.block.BrowerFragment_MembersInjector;
import com.sollenia.dsclient.view.block.viewmodel.BrowerViewModel;
import com.sollenia.dsclient.view.home.AddRoommateActivity;
import com.sollenia.dsclient.view.home.AddRoommateActivity_MembersInjector;
import com.sollenia.dsclient.view.home.AppMessageActivity;
import com.sollenia.dsclient.view.home.AppMessageActivity_MembersInjector;
import com.sollenia.dsclient.view.home.CertificationUpdateActivity;
import com.sollenia.dsclient.view.home.CertificationUpdateActivity_MembersInjector;
import com.sollenia.dsclient.view.home.ChooseCityActivity;
import com.sollenia.dsclient.view.home.ChooseCityActivity_MembersInjector;
import com.sollenia.dsclient.view.home.CommunityActivitiesActivity;
import com.sollenia.dsclient.view.home.CommunityActivitiesAddActivity;
import com.sollenia.dsclient.view.home.CommunityActivitiesDetailesActivity;
import com.sollenia.dsclient.view.home.CommunityActivitiesResultActivity;
import com.sollenia.dsclient.view.home.IdentityAuthenticationActivity;
import com.sollenia.dsclient.view.home.IdentityAuthenticationActivity_MembersInjector;
import com.sollenia.dsclient.view.home.IdentityAuthenticationApplyInformationActivity;
import com.sollenia.dsclient.view.home.IdentityAuthenticationSendPhoneCodeActivity;
import com.sollenia.dsclient.view.home.IdentityAuthenticationSuccessActivity;
import com.sollenia.dsclient.view.home.IdentityAuthenticationUnderReviewActivity;
import com.sollenia.dsclient.view.home.IdentityAuthenticationUnderReviewActivity_MembersInjector;
import com.sollenia.dsclient.view.home.MainHotListActivity;
import com.sollenia.dsclient.view.home.MainHotListActivity_MembersInjector;
import com.sollenia.dsclient.view.home.MyRoommateActivity;
import com.sollenia.dsclient.view.home.MyRoommateActivity_MembersInjector;
import com.sollenia.dsclient.view.home.MyRoommateFragment;
import com.sollenia.dsclient.view.home.MyRoommateFragment_MembersInjector;
import com.sollenia.dsclient.view.home.NewFourHomeFragment;
import com.sollenia.dsclient.view.home.NewFourHomeFragment_MembersInjector;
import com.sollenia.dsclient.view.home.NoticeMessageActivity;
import com.sollenia.dsclient.view.home.OpenDoorActivity;
import com.sollenia.dsclient.view.home.OpenDoorActivity_MembersInjector;
import com.sollenia.dsclient.view.home.OpenDoorKeyListActivity;
import com.sollenia.dsclient.view.home.OpenDoorKeyListActivity_MembersInjector;
import com.sollenia.dsclient.view.home.SelectHouseActivity;
import com.sollenia.dsclient.view.home.SelectHouseActivity_MembersInjector;
import com.sollenia.dsclient.view.home.SelectHouseBindResultActivity;
import com.sollenia.dsclient.view.home.SelectIndentifyActivity;
import com.sollenia.dsclient.view.home.SelectIndentifyActivity_MembersInjector;
import com.sollenia.dsclient.view.home.SetShowBirthdayActivity;
import com.sollenia.dsclient.view.home.SetShowBirthdayActivity_MembersInjector;
import com.sollenia.dsclient.view.home.SmartTakePhotoFromWgtActivity;
import com.sollenia.dsclient.view.home.SmartTakePhotoFromWgtActivity_MembersInjector;
import com.sollenia.dsclient.view.home.viewmodel.ChooseCityViewModel;
import com.sollenia.dsclient.view.home.viewmodel.IdentifyAuthentionViewModel;
import com.sollenia.dsclient.view.home.viewmodel.MainHotViewModel;
import com.sollenia.dsclient.view.home.viewmodel.NewFourHomeViewModel;
import com.sollenia.dsclient.view.home.viewmodel.NewsViewModel;
import com.sollenia.dsclient.view.home.viewmodel.OpenDoorViewModel;
import com.sollenia.dsclient.view.home.viewmodel.SelectHouseViewModel;
import com.sollenia.dsclient.view.house.MineOrderHistoryListActivity;
import com.sollenia.dsclient.view.house.MineOrderHistoryListActivity_MembersInjector;
import com.sollenia.dsclient.view.house.PayActivity;
import com.sollenia.dsclient.view.house.PayActivity_MembersInjector;
import com.sollenia.dsclient.view.house.SubmitRepairActivity;
import com.sollenia.dsclient.view.house.SubmitRepairActivity_MembersInjector;
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel;
import com.sollenia.dsclient.view.house.viewmodel.MineOrderHistoryListViewModel;
import com.sollenia.dsclient.view.house.viewmodel.PayViewModel;
import com.sollenia.dsclient.view.house.viewmodel.SubmitRepairViewModel;
import com.sollenia.dsclient.view.housekeeper.HousekeeperFragment;
import com.sollenia.dsclient.view.housekeeper.HousekeeperFragment_MembersInjector;
import com.sollenia.dsclient.view.housekeeper.viewmodel.HousekeeperViewModel;
import com.sollenia.dsclient.view.jifen.JiFenListActivity;
import com.sollenia.dsclient.view.jifen.JiFenListActivity_MembersInjector;
import com.sollenia.dsclient.view.jifen.SigninpointsActivity;
import com.sollenia.dsclient.view.jifen.SigninpointsActivity_MembersInjector;
import com.sollenia.dsclient.view.jifen.viewmodel.JiFenViewModel;
import com.sollenia.dsclient.view.mine.AddRoommateAddActivity;
import com.sollenia.dsclient.view.mine.AddRoommateAddActivity_MembersInjector;
import com.sollenia.dsclient.view.mine.AddRoommateSuccessActivity;
import com.sollenia.dsclient.view.mine.BindingHouseNewActivity;
import com.sollenia.dsclient.view.mine.BindingHouseNewActivity_MembersInjector;
import com.sollenia.dsclient.view.mine.BindingHousesActivity;
import com.sollenia.dsclient.view.mine.ChooseCommunityListActivity;
import com.sollenia.dsclient.view.mine.ChooseCommunityListActivity_MembersInjector;
import com.sollenia.dsclient.view.mine.ChooseCommunityListForSelectHouseActivity;
import com.sollenia.dsclient.view.mine.ChooseCommunityListForSelectHouseActivity_MembersInjector;
import com.sollenia.dsclient.view.mine.ChooseCommunityListResultActivity;
import com.sollenia.dsclient.view.mine.ChooseCommunityListResultActivity_MembersInjector;
import com.sollenia.dsclient.view.mine.HouseDetailActivity;
import com.sollenia.dsclient.view.mine.HouseDetailActivity_MembersInjector;
import com.sollenia.dsclient.view.mine.HouseDetailAuditActivity;
import com.sollenia.dsclient.view.mine.HouseDetailAuditActivity_MembersInjector;
import com.sollenia.dsclient.view.mine.MineHouseNewListActivity;
import com.sollenia.dsclient.view.mine.MineHouseNewListActivity_MembersInjector;
import com.sollenia.dsclient.view.mine.NewMineFragment;
import com.sollenia.dsclient.view.mine.NewMineFragment_MembersInjector;
import com.sollenia.dsclient.view.mine.ProfileActivity;
import com.sollenia.dsclient.view.mine.ProfileActivity_MembersInjector;
import com.sollenia.dsclient.view.mine.RoomNumberActivity;
import com.sollenia.dsclient.view.mine.RoomNumberActivity_MembersInjector;
import com.sollenia.dsclient.view.mine.SelectACommunityActivity;
import com.sollenia.dsclient.view.mine.SelectACommunityActivity_MembersInjector;
import com.sollenia.dsclient.view.mine.ServiceMainDetailesAmapActivity;
import com.sollenia.dsclient.view.mine.viewmodel.AddRoommateAddViewModel;
import com.sollenia.dsclient.view.mine.viewmodel.ChooseCommunityListViewModel;
import com.sollenia.dsclient.view.mine.viewmodel.ChooseCommunityListViewResultModel;
import com.sollenia.dsclient.view.mine.viewmodel.MineHouseNewListViewModel;
import com.sollenia.dsclient.view.mine.viewmodel.MineViewModel;
import com.sollenia.dsclient.view.mine.viewmodel.ProfileViewModel;
import com.sollenia.dsclient.view.mine.viewmodel.RoommateViewModel;
import com.sollenia.dsclient.view.mine.viewmodel.SetActivityViewModel;
import com.sollenia.dsclient.view.mine.viewmodel.SetShowBirthdayViewModel;
import com.sollenia.dsclient.view.set.AboutActivity;
import com.sollenia.dsclient.view.set.AboutActivity_MembersInjector;
import com.sollenia.dsclient.view.set.AccountManagementActivity;
import com.sollenia.dsclient.view.set.AccountManagementActivity_MembersInjector;
import com.sollenia.dsclient.view.set.ChangeNameActivity;
import com.sollenia.dsclient.view.set.ChangeNameActivity_MembersInjector;
import com.sollenia.dsclient.view.set.EditAppCodeActivity;
import com.sollenia.dsclient.view.set.EnvironmentSwitchActivity;
import com.sollenia.dsclient.view.set.SetActivity;
import com.sollenia.dsclient.view.set.SetActivity_MembersInjector;
import com.sollenia.dsclient.view.set.UnRegisterAccountActivity;
import com.sollenia.dsclient.view.set.UnRegisterAccountResutActivity;
import com.sollenia.dsclient.view.set.viewmodel.AccountViewModel;
import com.sollenia.dsclient.view.shop.ShopServiceFragment;
import com.sollenia.dsclient.view.shop.ShopServiceFragment_MembersInjector;
import com.sollenia.dsclient.view.shop.ShopServiceViewModel;
import com.sollenia.dsclient.view.smartdoor.viewmodel.SmartHeaderManagerViewModel;
import com.sollenia.dsclient.view.splash.SplashActivity;
import com.sollenia.dsclient.view.splash.SplashActivity_MembersInjector;
import com.sollenia.dsclient.view.splash.SplashLoginDialogActivity;
import com.sollenia.dsclient.view.splash.viewmodel.SplashViewModel;
import com.sollenia.dsclient.wxapi.WXEntryActivity;
import com.sollenia.dsclient.wxapi.WXEntryActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The class cannot be instantiated and exposes only builder(). All the component work happens in
 * the private nested classes, which callers see only through the AppComponent, ActivityComponent
 * and FragmentComponent interfaces.
 */
@SuppressWarnings("all")
public final class DaggerAppComponent {
  /**
   * Private, so the outer class is never instantiated; the static builder() is the only way in.
   */
  private DaggerAppComponent() {
  }

  /**
   * Each call returns a fresh Builder with no AppModule set, so builders never share state.
   * build() on a new builder fails until appModule(...) has been called on it.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one required input, the AppModule, before the app component exists. build() reads
   * the current module each time and creates a separate AppComponentImpl, so building twice gives
   * two components with two independent UserService providers.
   */
  public static final class Builder {
    /**
     * Stays null until appModule(...) is called; build() checks for exactly that null.
     */
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // A null argument throws NullPointerException here, at the call site, rather than later
      // during injection. Calling this twice keeps only the last module. The method returns the
      // builder so the call can be chained straight into build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException naming AppModule if appModule(...) was never called. A
      // missing module therefore surfaces when the component is built, not on the first
      // UserService request.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new AppComponentImpl(appModule);
    }
  }

  /**
   * The app-scoped component. It owns the single UserService provider and passes itself to each
   * ActivityComponentImpl it creates. Every activity and fragment component below it therefore
   * reaches the same cached UserService.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * A named self reference that always equals this; plus() hands it to each new activity
     * component as its parent.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Assigned exactly once, in initialize() during construction, and never reassigned.
     * ActivityComponentImpl.getUserRepository() reads it through the parent reference.
     */
    private Provider<UserService> provideUserServiceProvider;

    private AppComponentImpl(AppModule appModule) {

      // Runs inside the constructor, so the provider is in place before plus() can hand this
      // component to any child.
      initialize(appModule);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModule) {
      // The factory captures appModule, and DoubleCheck.provider wraps it. The first get() calls
      // the module's provideUserService method once, and every later get() returns that same
      // object. DoubleCheck locks around that first call, so two threads asking at once still get
      // a single UserService. Example: three activity injections in a row make at least three
      // get() calls, but the module method runs only on the first.
      this.provideUserServiceProvider = DoubleCheck.provider(AppModule_ProvideUserServiceFactory.create(appModule));
    }

    @Override
    public ActivityComponent plus(ActivityModule activityModule) {
      // A null module is rejected with NullPointerException before any activity component is
      // created. Nothing is cached: calling plus twice gives two independent activity components
      // that share only this parent and its UserService provider.
      Preconditions.checkNotNull(activityModule);
      return new ActivityComponentImpl(appComponentImpl, activityModule);
    }

    @Override
    public void inject(Application mainApplication) {
    }
  }

  /**
   * The activity-scoped component. Most inject methods here follow one pattern: set BaseActivity's
   * refresh-token MainViewModel, then set the screen's own view model fields. Each of those values
   * is freshly constructed over a freshly constructed UserRepository. This component is also the
   * parent of the fragment components, which call its private getUserRepository() and
   * getRoommateViewModel() directly. That works because all these classes are nested in
   * DaggerAppComponent, where private members are visible to one another.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {

    @Override
    public void inject(com.sollenia.dsclient.view.home.HopeOptimizationActivity activity) {
      // Forwards to the private injectHopeOptimizationActivity, which does the member writes. The
      // same split is used by every overload below except the three house-picker ones, which write
      // their fields inline.
      injectHopeOptimizationActivity(activity);
    }

    private com.sollenia.dsclient.view.home.HopeOptimizationActivity injectHopeOptimizationActivity(com.sollenia.dsclient.view.home.HopeOptimizationActivity instance) {
      // The refresh-token view model is written first because supertype members are injected
      // before the subclass's own, the order JSR-330 prescribes. The HopeOptimizationViewModel on
      // the next line is built inline rather than through a getter, with the same effect: one new
      // instance over one new repository.
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      com.sollenia.dsclient.view.home.HopeOptimizationActivity_MembersInjector.injectViewModel(instance, new com.sollenia.dsclient.view.home.viewmodel.HopeOptimizationViewModel(getUserRepository()));
      return instance;
    }

    @Override
    public void inject(com.sollenia.dsclient.view.community.TopicDetailNewActivity activity) {
      injectTopicDetailNewActivity(activity);
    }

    private com.sollenia.dsclient.view.community.TopicDetailNewActivity injectTopicDetailNewActivity(com.sollenia.dsclient.view.community.TopicDetailNewActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      // Here and in CommentDetailActivity below, each screen gets its own CommentViewNewModel. Two
      // such screens open at once hold two separate instances, and neither sees the other's state
      // through these objects.
      com.sollenia.dsclient.view.community.TopicDetailNewActivity_MembersInjector.injectViewModel(instance, new com.sollenia.dsclient.view.community.viewmodel.CommentViewNewModel(getUserRepository()));
      return instance;
    }

    @Override
    public void inject(com.sollenia.dsclient.view.community.CommentDetailActivity activity) {
      injectCommentDetailActivity(activity);
    }

    private com.sollenia.dsclient.view.community.CommentDetailActivity injectCommentDetailActivity(com.sollenia.dsclient.view.community.CommentDetailActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      com.sollenia.dsclient.view.community.CommentDetailActivity_MembersInjector.injectViewModel(instance, new com.sollenia.dsclient.view.community.viewmodel.CommentViewNewModel(getUserRepository()));
      return instance;
    }

    @Override
    public void inject(com.sollenia.dsclient.view.mine.MineCardBagActivity activity) {
      injectMineCardBagActivity(activity);
    }

    private com.sollenia.dsclient.view.mine.MineCardBagActivity injectMineCardBagActivity(com.sollenia.dsclient.view.mine.MineCardBagActivity instance) {
      // Sets only the inherited refresh-token view model; this screen receives no view model field
      // of its own from this component.
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      return instance;
    }

    @Override
    public void inject(com.sollenia.dsclient.view.smartdoor.SmartDoorActivity activity) {
      injectSmartDoorActivity(activity);
    }

    private com.sollenia.dsclient.view.smartdoor.SmartDoorActivity injectSmartDoorActivity(com.sollenia.dsclient.view.smartdoor.SmartDoorActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      // SmartMainViewModel is built inline over a new repository; no getter in this class produces
      // that type.
      com.sollenia.dsclient.view.smartdoor.SmartDoorActivity_MembersInjector.injectViewModel(instance, new com.sollenia.dsclient.view.smartdoor.viewmodel.SmartMainViewModel(getUserRepository()));
      return instance;
    }

    @Override
    public void inject(com.sollenia.dsclient.view.smartdoor.SmartHeaderManagerActivity activity) {
      injectSmartHeaderManagerActivity(activity);
    }

    private com.sollenia.dsclient.view.smartdoor.SmartHeaderManagerActivity injectSmartHeaderManagerActivity(com.sollenia.dsclient.view.smartdoor.SmartHeaderManagerActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      // SmartHeaderManagerViewModel is built inline here and for SmartAddPersonActivity and
      // SmartEditHeaderActivity. getSmartHeaderManagerViewModel() serves
      // SmartTakePhotoFromWgtActivity instead. Both routes construct the same type the same way,
      // one new instance per injection.
      com.sollenia.dsclient.view.smartdoor.SmartHeaderManagerActivity_MembersInjector.injectViewModel(instance, new com.sollenia.dsclient.view.smartdoor.viewmodel.SmartHeaderManagerViewModel(getUserRepository()));
      return instance;
    }

    @Override
    public void inject(com.sollenia.dsclient.view.smartdoor.SmartCodeOpenDoorActivity activity) {
      injectSmartCodeOpenDoorActivity(activity);
    }

    private com.sollenia.dsclient.view.smartdoor.SmartCodeOpenDoorActivity injectSmartCodeOpenDoorActivity(com.sollenia.dsclient.view.smartdoor.SmartCodeOpenDoorActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      // SmartCodeOpenDoorActivity and SmartCodeHousesListActivity take different view model types,
      // SmartCodeViewModel here and SmartCodeHouseListViewModel below.
      com.sollenia.dsclient.view.smartdoor.SmartCodeOpenDoorActivity_MembersInjector.injectViewModel(instance, new com.sollenia.dsclient.view.smartdoor.viewmodel.SmartCodeViewModel(getUserRepository()));
      return instance;
    }

    @Override
    public void inject(com.sollenia.dsclient.view.mine.MineActivityListActivity activity) {
      injectMineActivityListActivity(activity);
    }

    private com.sollenia.dsclient.view.mine.MineActivityListActivity injectMineActivityListActivity(com.sollenia.dsclient.view.mine.MineActivityListActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      // The view model class comes from the community package although the screen lives in mine.
      // The fully qualified name decides which class is used, so moving or renaming either class
      // means editing this line.
      com.sollenia.dsclient.view.mine.MineActivityListActivity_MembersInjector.injectViewModel(instance, new com.sollenia.dsclient.view.community.viewmodel.CommunityNewViewModel(getUserRepository()));
      return instance;
    }

    @Override
    public void inject(com.sollenia.dsclient.view.mine.MinePointListActivity activity) {
      injectMinePointListActivity(activity);
    }

    private com.sollenia.dsclient.view.mine.MinePointListActivity injectMinePointListActivity(com.sollenia.dsclient.view.mine.MinePointListActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      // MinePointViewModel appears only here; as elsewhere, the repository behind it is new while
      // the UserService inside it is the shared one.
      com.sollenia.dsclient.view.mine.MinePointListActivity_MembersInjector.injectViewModel(instance, new com.sollenia.dsclient.view.mine.viewmodel.MinePointViewModel(getUserRepository()));
      return instance;
    }

    @Override
    public void inject(com.sollenia.dsclient.view.smartdoor.SmartAddPersonActivity activity) {
      injectSmartAddPersonActivity(activity);
    }

    private com.sollenia.dsclient.view.smartdoor.SmartAddPersonActivity injectSmartAddPersonActivity(com.sollenia.dsclient.view.smartdoor.SmartAddPersonActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      com.sollenia.dsclient.view.smartdoor.SmartAddPersonActivity_MembersInjector.injectViewModel(instance, new com.sollenia.dsclient.view.smartdoor.viewmodel.SmartHeaderManagerViewModel(getUserRepository()));
      return instance;
    }

    @Override
    public void inject(com.sollenia.dsclient.view.smartdoor.SmartCodeHousesListActivity activity) {
      injectSmartCodeHousesListActivity(activity);
    }

    private com.sollenia.dsclient.view.smartdoor.SmartCodeHousesListActivity injectSmartCodeHousesListActivity(com.sollenia.dsclient.view.smartdoor.SmartCodeHousesListActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      com.sollenia.dsclient.view.smartdoor.SmartCodeHousesListActivity_MembersInjector.injectViewModel(instance, new com.sollenia.dsclient.view.smartdoor.viewmodel.SmartCodeHouseListViewModel(getUserRepository()));
      return instance;
    }

    @Override
    public void inject(com.sollenia.dsclient.view.smartdoor.SmartRemoteOpenDoorListActivity activity) {
      injectSmartRemoteOpenDoorListActivity(activity);
    }

    private com.sollenia.dsclient.view.smartdoor.SmartRemoteOpenDoorListActivity injectSmartRemoteOpenDoorListActivity(com.sollenia.dsclient.view.smartdoor.SmartRemoteOpenDoorListActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      // SmartRemoteOpenDoorListActivity and SmartRemoteOpenDoorActivity both take a
      // SmartRemoteListViewModel, each its own instance. The list screen and the screen it opens
      // do not share a view model through this component.
      com.sollenia.dsclient.view.smartdoor.SmartRemoteOpenDoorListActivity_MembersInjector.injectViewModel(instance, new com.sollenia.dsclient.view.smartdoor.viewmodel.SmartRemoteListViewModel(getUserRepository()));
      return instance;
    }

    @Override
    public void inject(com.sollenia.dsclient.view.smartdoor.SmartRemoteOpenDoorActivity activity) {
      injectSmartRemoteOpenDoorActivity(activity);
    }

    private com.sollenia.dsclient.view.smartdoor.SmartRemoteOpenDoorActivity injectSmartRemoteOpenDoorActivity(com.sollenia.dsclient.view.smartdoor.SmartRemoteOpenDoorActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      com.sollenia.dsclient.view.smartdoor.SmartRemoteOpenDoorActivity_MembersInjector.injectViewModel(instance, new com.sollenia.dsclient.view.smartdoor.viewmodel.SmartRemoteListViewModel(getUserRepository()));
      return instance;
    }

    @Override
    public void inject(com.sollenia.dsclient.view.smartdoor.SmartEditHeaderActivity activity) {
      injectSmartEditHeaderActivity(activity);
    }

    private com.sollenia.dsclient.view.smartdoor.SmartEditHeaderActivity injectSmartEditHeaderActivity(com.sollenia.dsclient.view.smartdoor.SmartEditHeaderActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      com.sollenia.dsclient.view.smartdoor.SmartEditHeaderActivity_MembersInjector.injectViewModel(instance, new com.sollenia.dsclient.view.smartdoor.viewmodel.SmartHeaderManagerViewModel(getUserRepository()));
      return instance;
    }

    @Override
    public void inject(com.sollenia.dsclient.view.mine.CouponCodeDetailActivity activity) {
      injectCouponCodeDetailActivity(activity);
    }

    private com.sollenia.dsclient.view.mine.CouponCodeDetailActivity injectCouponCodeDetailActivity(com.sollenia.dsclient.view.mine.CouponCodeDetailActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      com.sollenia.dsclient.view.mine.CouponCodeDetailActivity_MembersInjector.injectViewModel(instance, new com.sollenia.dsclient.view.mine.viewmodel.CouponCodeViewModel(getUserRepository()));
      return instance;
    }

    @Override
    public void inject(com.sollenia.dsclient.view.invitation.InvitationShareActivity activity) {
      injectInvitationShareActivity(activity);
    }

    private com.sollenia.dsclient.view.invitation.InvitationShareActivity injectInvitationShareActivity(com.sollenia.dsclient.view.invitation.InvitationShareActivity instance) {
      // The share screen gets only the refresh-token view model, unlike the other three invitation
      // screens.
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      return instance;
    }

    @Override
    public void inject(com.sollenia.dsclient.view.invitation.InvitationListActivity activity) {
      injectInvitationListActivity(activity);
    }

    private com.sollenia.dsclient.view.invitation.InvitationListActivity injectInvitationListActivity(com.sollenia.dsclient.view.invitation.InvitationListActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      // The three invitation screens, list, details and add, each receive a separate
      // InvitationViewModel; none of them reads another's instance from this component.
      com.sollenia.dsclient.view.invitation.InvitationListActivity_MembersInjector.injectViewModel(instance, new com.sollenia.dsclient.view.invitation.viewmodel.InvitationViewModel(getUserRepository()));
      return instance;
    }

    @Override
    public void inject(com.sollenia.dsclient.view.invitation.InvitationDetailsActivity activity) {
      injectInvitationDetailsActivity(activity);
    }

    private com.sollenia.dsclient.view.invitation.InvitationDetailsActivity injectInvitationDetailsActivity(com.sollenia.dsclient.view.invitation.InvitationDetailsActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      com.sollenia.dsclient.view.invitation.InvitationDetailsActivity_MembersInjector.injectViewModel(instance, new com.sollenia.dsclient.view.invitation.viewmodel.InvitationViewModel(getUserRepository()));
      return instance;
    }

    @Override
    public void inject(com.sollenia.dsclient.view.invitation.InvitationAddActivity activity) {
      injectInvitationAddActivity(activity);
    }

    private com.sollenia.dsclient.view.invitation.InvitationAddActivity injectInvitationAddActivity(com.sollenia.dsclient.view.invitation.InvitationAddActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      com.sollenia.dsclient.view.invitation.InvitationAddActivity_MembersInjector.injectViewModel(instance, new com.sollenia.dsclient.view.invitation.viewmodel.InvitationViewModel(getUserRepository()));
      return instance;
    }
    /**
     * A self reference handed to FragmentComponentBuilder, so fragment components can call back
     * into this component's factory methods.
     */
    private final ActivityComponentImpl activityComponentImpl = this;

    /**
     * The parent link, set once in the constructor. getUserRepository() reads the cached
     * UserService provider through it.
     */
    private final AppComponentImpl appComponentImpl;

    private ActivityComponentImpl(AppComponentImpl appComponentImpl, ActivityModule activityModule) {
      // Only the parent is stored. Each plus() call on the app component builds a new instance
      // through this constructor.
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(SplashActivity activity) {
      // Each public inject overload in this run only forwards to its private injectX method. That
      // method returns the same instance it was given, and the overload ignores the return value.
      injectSplashActivity(activity);
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    @Override
    public void inject(SetActivity activity) {
      injectSetActivity(activity);
    }

    @Override
    public void inject(SubmitRepairActivity activity) {
      injectSubmitRepairActivity(activity);
    }

    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    @Override
    public void inject(MineHouseNewListActivity activity) {
      injectMineHouseNewListActivity(activity);
    }

    @Override
    public void inject(AboutActivity activity) {
      injectAboutActivity(activity);
    }

    @Override
    public void inject(BrowerActivity activity) {
      injectBrowerActivity(activity);
    }

    @Override
    public void inject(HouseDetailActivity activity) {
      injectHouseDetailActivity(activity);
    }

    @Override
    public void inject(HouseDetailAuditActivity activity) {
      injectHouseDetailAuditActivity(activity);
    }

    @Override
    public void inject(ChooseCommunityListActivity activity) {
      injectChooseCommunityListActivity(activity);
    }

    @Override
    public void inject(PayActivity activity) {
      injectPayActivity(activity);
    }

    @Override
    public void inject(OpenDoorActivity activity) {
      injectOpenDoorActivity(activity);
    }

    @Override
    public void inject(OpenDoorKeyListActivity activity) {
      injectOpenDoorKeyListActivity(activity);
    }

    @Override
    public void inject(MineOrderHistoryListActivity activity) {
      injectMineOrderHistoryListActivity(activity);
    }

    @Override
    public void inject(WXEntryActivity activity) {
      injectWXEntryActivity(activity);
    }

    @Override
    public void inject(NoticeMessageActivity activity) {
      injectNoticeMessageActivity(activity);
    }

    @Override
    public void inject(AppMessageActivity activity) {
      injectAppMessageActivity(activity);
    }

    @Override
    public void inject(AccountManagementActivity activity) {
      injectAccountManagementActivity(activity);
    }

    @Override
    public void inject(EnvironmentSwitchActivity activity) {
      injectEnvironmentSwitchActivity(activity);
    }

    @Override
    public void inject(MainHotListActivity activity) {
      injectMainHotListActivity(activity);
    }

    @Override
    public void inject(JiFenListActivity activity) {
      injectJiFenListActivity(activity);
    }

    @Override
    public void inject(IdentityAuthenticationActivity activity) {
      injectIdentityAuthenticationActivity(activity);
    }

    @Override
    public void inject(SelectHouseActivity activity) {
      injectSelectHouseActivity(activity);
    }

    @Override
    public void inject(SelectHouseBindResultActivity activity) {
      injectSelectHouseBindResultActivity(activity);
    }

    @Override
    public void inject(SetShowBirthdayActivity activity) {
      injectSetShowBirthdayActivity(activity);
    }

    @Override
    public void inject(SelectIndentifyActivity activity) {
      injectSelectIndentifyActivity(activity);
    }

    @Override
    public void inject(ChooseCityActivity activity) {
      injectChooseCityActivity(activity);
    }

    @Override
    public void inject(ChooseCommunityListResultActivity activity) {
      injectChooseCommunityListResultActivity(activity);
    }

    @Override
    public void inject(MyRoommateActivity activity) {
      injectMyRoommateActivity(activity);
    }

    @Override
    public void inject(AddRoommateActivity activity) {
      injectAddRoommateActivity(activity);
    }

    @Override
    public void inject(AddRoommateAddActivity activity) {
      injectAddRoommateAddActivity(activity);
    }

    @Override
    public void inject(AddRoommateSuccessActivity activity) {
      injectAddRoommateSuccessActivity(activity);
    }

    @Override
    public void inject(EditAppCodeActivity activity) {
      injectEditAppCodeActivity(activity);
    }

    @Override
    public void inject(CommunityActivitiesActivity activity) {
      injectCommunityActivitiesActivity(activity);
    }

    @Override
    public void inject(ChooseCommunityListForSelectHouseActivity activity) {
      injectChooseCommunityListForSelectHouseActivity(activity);
    }

    @Override
    public void inject(CommunityActivitiesAddActivity activity) {
      injectCommunityActivitiesAddActivity(activity);
    }

    @Override
    public void inject(CommunityActivitiesResultActivity activity) {
      injectCommunityActivitiesResultActivity(activity);
    }

    @Override
    public void inject(CommunityActivitiesDetailesActivity activity) {
      injectCommunityActivitiesDetailesActivity(activity);
    }

    @Override
    public void inject(SmartTakePhotoFromWgtActivity activity) {
      injectSmartTakePhotoFromWgtActivity(activity);
    }

    @Override
    public void inject(UnRegisterAccountActivity activity) {
      injectUnRegisterAccountActivity(activity);
    }

    @Override
    public void inject(UnRegisterAccountResutActivity activity) {
      injectUnRegisterAccountResutActivity(activity);
    }

    @Override
    public void inject(OutUrlOpenAppActivity activity) {
      injectOutUrlOpenAppActivity(activity);
    }

    @Override
    public void inject(BrowerNomalActivity activity) {
      injectBrowerNomalActivity(activity);
    }

    @Override
    public void inject(SplashLoginDialogActivity activity) {
      injectSplashLoginDialogActivity(activity);
    }

    @Override
    public void inject(ServiceMainDetailesAmapActivity activity) {
      injectServiceMainDetailesAmapActivity(activity);
    }

    @Override
    public void inject(IdentityAuthenticationSendPhoneCodeActivity activity) {
      injectIdentityAuthenticationSendPhoneCodeActivity(activity);
    }

    @Override
    public void inject(IdentityAuthenticationSuccessActivity activity) {
      injectIdentityAuthenticationSuccessActivity(activity);
    }

    @Override
    public void inject(IdentityAuthenticationUnderReviewActivity activity) {
      injectIdentityAuthenticationUnderReviewActivity(activity);
    }

    @Override
    public void inject(IdentityAuthenticationApplyInformationActivity activity) {
      injectIdentityAuthenticationApplyInformationActivity(activity);
    }

    @Override
    public void inject(BindingHousesActivity activity) {
      injectBindingHousesActivity(activity);
    }

    @Override
    public void inject(SelectACommunityActivity activity) {
      injectSelectACommunityActivity(activity);
    }

    @Override
    public void inject(RoomNumberActivity activity) {
      injectRoomNumberActivity(activity);
    }

    @Override
    public void inject(ChangeNameActivity activity) {
      injectChangeNameActivity(activity);
    }

    @Override
    public void inject(BindingHouseNewActivity activity) {
      injectBindingHouseNewActivity(activity);
    }

    @Override
    public void inject(CertificationUpdateActivity activity) {
      injectCertificationUpdateActivity(activity);
    }

    @Override
    public void inject(SigninpointsActivity activity) {
      injectSigninpointsActivity(activity);
    }

    @Override
    public FragmentComponent.Builder supplyFragmentComponentBuilder() {
      // Each call returns a new builder. Every fragment component built from it creates
      // repositories through this activity component, so fragments share the app-wide UserService
      // and nothing else from this code.
      return new FragmentComponentBuilder(appComponentImpl, activityComponentImpl);
    }

    private UserRepository getUserRepository() {
      // Builds a new UserRepository on every call; only the UserService inside it is shared, taken
      // from the app component's DoubleCheck provider. Example: injecting MainActivity calls
      // getMainViewModel() twice, so this runs twice and yields two repositories over one
      // UserService. Every view model factory in this class and in FragmentComponentImpl goes
      // through here.
      return new UserRepository(appComponentImpl.provideUserServiceProvider.get());
    }

    /**
     * The getters from here down each return a new view model over a new repository and cache
     * nothing. Two calls, even within one injection, give distinct objects. If two fields of one
     * screen are expected to hold the same instance, they will not.
     */
    private SetActivityViewModel getSetActivityViewModel() {
      return new SetActivityViewModel(getUserRepository());
    }

    private SplashViewModel getSplashViewModel() {
      return new SplashViewModel(getUserRepository());
    }

    private MainViewModel getMainViewModel() {
      // Called first by every activity injection in this class except WXEntryActivity's, to fill
      // BaseActivity's refresh-token field. MainActivity also calls it a second time for its own
      // viewModel field.
      return new MainViewModel(getUserRepository());
    }

    private JiFenViewModel getJiFenViewModel() {
      return new JiFenViewModel(getUserRepository());
    }

    private SubmitRepairViewModel getSubmitRepairViewModel() {
      return new SubmitRepairViewModel(getUserRepository());
    }

    private PayViewModel getPayViewModel() {
      return new PayViewModel(getUserRepository());
    }

    private NewFourHomeViewModel getNewFourHomeViewModel() {
      return new NewFourHomeViewModel(getUserRepository());
    }

    private BrowerViewModel getBrowerViewModel() {
      return new BrowerViewModel(getUserRepository());
    }

    private NewsViewModel getNewsViewModel() {
      return new NewsViewModel(getUserRepository());
    }

    private ProfileViewModel getProfileViewModel() {
      return new ProfileViewModel(getUserRepository());
    }

    private RoommateViewModel getRoommateViewModel() {
      return new RoommateViewModel(getUserRepository());
    }

    private MineOrderHistoryListViewModel getMineOrderHistoryListViewModel() {
      return new MineOrderHistoryListViewModel(getUserRepository());
    }

    private OpenDoorViewModel getOpenDoorViewModel() {
      return new OpenDoorViewModel(getUserRepository());
    }

    private LoginViewModel getLoginViewModel() {
      return new LoginViewModel(getUserRepository());
    }

    private MineHouseNewListViewModel getMineHouseNewListViewModel() {
      return new MineHouseNewListViewModel(getUserRepository());
    }

    private AccountViewModel getAccountViewModel() {
      return new AccountViewModel(getUserRepository());
    }

    private MainHotViewModel getMainHotViewModel() {
      return new MainHotViewModel(getUserRepository());
    }

    private IdentifyAuthentionViewModel getIdentifyAuthentionViewModel() {
      return new IdentifyAuthentionViewModel(getUserRepository());
    }

    private ChooseCommunityListViewModel getChooseCommunityListViewModel() {
      return new ChooseCommunityListViewModel(getUserRepository());
    }

    private SelectHouseViewModel getSelectHouseViewModel() {
      return new SelectHouseViewModel(getUserRepository());
    }

    private ChooseCityViewModel getChooseCityViewModel() {
      return new ChooseCityViewModel(getUserRepository());
    }

    private ChooseCommunityListViewResultModel getChooseCommunityListViewResultModel() {
      return new ChooseCommunityListViewResultModel(getUserRepository());
    }

    private SetShowBirthdayViewModel getSetShowBirthdayViewModel() {
      return new SetShowBirthdayViewModel(getUserRepository());
    }

    private AddRoommateAddViewModel getAddRoommateAddViewModel() {
      return new AddRoommateAddViewModel(getUserRepository());
    }

    private SmartHeaderManagerViewModel getSmartHeaderManagerViewModel() {
      return new SmartHeaderManagerViewModel(getUserRepository());
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // Trace: inject(SplashActivity) leads here. getMainViewModel() calls getUserRepository(),
      // which calls the provider's get(), and the result fills the refresh-token field.
      // getSplashViewModel() then repeats the repository step for viewModel. The activity ends
      // with two view models and two repositories over the one shared UserService.
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      SplashActivity_MembersInjector.injectViewModel(instance, getSplashViewModel());
      return instance;
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      // MainActivity's own viewModel is a second MainViewModel, distinct from the refresh-token
      // one set on the line above. State written into one field's object is not seen through the
      // other.
      MainActivity_MembersInjector.injectViewModel(instance, getMainViewModel());
      return instance;
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      LoginActivity_MembersInjector.injectViewModel(instance, getLoginViewModel());
      return instance;
    }

    private SetActivity injectSetActivity(SetActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      SetActivity_MembersInjector.injectViewModel(instance, getSetActivityViewModel());
      return instance;
    }

    private SubmitRepairActivity injectSubmitRepairActivity(SubmitRepairActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      SubmitRepairActivity_MembersInjector.injectViewModel(instance, getSubmitRepairViewModel());
      return instance;
    }

    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      ProfileActivity_MembersInjector.injectViewModel(instance, getProfileViewModel());
      return instance;
    }

    private MineHouseNewListActivity injectMineHouseNewListActivity(MineHouseNewListActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      MineHouseNewListActivity_MembersInjector.injectViewModel(instance, getMineHouseNewListViewModel());
      return instance;
    }

    private AboutActivity injectAboutActivity(AboutActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      // AboutActivity uses the SplashViewModel type for its viewModel field, with an instance
      // separate from any splash screen's.
      AboutActivity_MembersInjector.injectViewModel(instance, getSplashViewModel());
      return instance;
    }

    private BrowerActivity injectBrowerActivity(BrowerActivity instance) {
      // BrowerActivity has three view model fields besides the inherited one. They are filled in
      // this order with a PayViewModel, a BrowerViewModel and a NewFourHomeViewModel. Each comes
      // from a separate getter, so this injection creates four repositories in all.
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      BrowerActivity_MembersInjector.injectViewModel(instance, getPayViewModel());
      BrowerActivity_MembersInjector.injectBrowerViewModel(instance, getBrowerViewModel());
      BrowerActivity_MembersInjector.injectViewModelFour(instance, getNewFourHomeViewModel());
      return instance;
    }

    private HouseDetailActivity injectHouseDetailActivity(HouseDetailActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      // Both house detail screens take the MineHouseNewListViewModel type used by
      // MineHouseNewListActivity, each with a new instance. A detail screen does not see the list
      // screen's loaded data through its view model.
      HouseDetailActivity_MembersInjector.injectViewModel(instance, getMineHouseNewListViewModel());
      return instance;
    }

    private HouseDetailAuditActivity injectHouseDetailAuditActivity(HouseDetailAuditActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      HouseDetailAuditActivity_MembersInjector.injectViewModel(instance, getMineHouseNewListViewModel());
      return instance;
    }

    private ChooseCommunityListActivity injectChooseCommunityListActivity(
        ChooseCommunityListActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      // ChooseCommunityListViewModel also serves ChooseCommunityListForSelectHouseActivity,
      // SelectACommunityActivity, RoomNumberActivity, BindingHouseNewActivity and the three picker
      // screens further down. Each injection gets its own instance, never shared between screens.
      ChooseCommunityListActivity_MembersInjector.injectViewModel(instance, getChooseCommunityListViewModel());
      return instance;
    }

    private PayActivity injectPayActivity(PayActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      PayActivity_MembersInjector.injectViewModel(instance, getPayViewModel());
      return instance;
    }

    private OpenDoorActivity injectOpenDoorActivity(OpenDoorActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      // OpenDoorActivity and OpenDoorKeyListActivity both take an OpenDoorViewModel, one new
      // instance each.
      OpenDoorActivity_MembersInjector.injectViewModel(instance, getOpenDoorViewModel());
      return instance;
    }

    private OpenDoorKeyListActivity injectOpenDoorKeyListActivity(OpenDoorKeyListActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      OpenDoorKeyListActivity_MembersInjector.injectViewModel(instance, getOpenDoorViewModel());
      return instance;
    }

    private MineOrderHistoryListActivity injectMineOrderHistoryListActivity(
        MineOrderHistoryListActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      MineOrderHistoryListActivity_MembersInjector.injectViewModel(instance, getMineOrderHistoryListViewModel());
      return instance;
    }

    private WXEntryActivity injectWXEntryActivity(WXEntryActivity instance) {
      // The only activity injection here that skips BaseActivity_MembersInjector. Only the
      // LoginViewModel field is written; no refresh-token view model is set for this screen.
      WXEntryActivity_MembersInjector.injectViewModel(instance, getLoginViewModel());
      return instance;
    }

    private NoticeMessageActivity injectNoticeMessageActivity(NoticeMessageActivity instance) {
      // Notice messages get only the refresh-token view model, while AppMessageActivity below also
      // gets a NewsViewModel.
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      return instance;
    }

    private AppMessageActivity injectAppMessageActivity(AppMessageActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      AppMessageActivity_MembersInjector.injectViewModel(instance, getNewsViewModel());
      return instance;
    }

    private AccountManagementActivity injectAccountManagementActivity(
        AccountManagementActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      AccountManagementActivity_MembersInjector.injectViewModel(instance, getAccountViewModel());
      return instance;
    }

    private EnvironmentSwitchActivity injectEnvironmentSwitchActivity(
        EnvironmentSwitchActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      return instance;
    }

    private MainHotListActivity injectMainHotListActivity(MainHotListActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      // The injector method name follows the field name, mainHotViewModel here rather than
      // viewModel. Renaming that field in MainHotListActivity changes which injector method this
      // line has to call.
      MainHotListActivity_MembersInjector.injectMainHotViewModel(instance, getMainHotViewModel());
      return instance;
    }

    private JiFenListActivity injectJiFenListActivity(JiFenListActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      JiFenListActivity_MembersInjector.injectViewModel(instance, getJiFenViewModel());
      return instance;
    }

    private IdentityAuthenticationActivity injectIdentityAuthenticationActivity(
        IdentityAuthenticationActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      // IdentifyAuthentionViewModel is the type shared by this screen, SelectIndentifyActivity,
      // AddRoommateActivity and IdentityAuthenticationUnderReviewActivity. Each injection builds
      // its own instance through getIdentifyAuthentionViewModel().
      IdentityAuthenticationActivity_MembersInjector.injectViewModel(instance, getIdentifyAuthentionViewModel());
      return instance;
    }

    private SelectHouseActivity injectSelectHouseActivity(SelectHouseActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      SelectHouseActivity_MembersInjector.injectViewModel(instance, getSelectHouseViewModel());
      return instance;
    }

    private SelectHouseBindResultActivity injectSelectHouseBindResultActivity(
        SelectHouseBindResultActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      return instance;
    }

    private SetShowBirthdayActivity injectSetShowBirthdayActivity(SetShowBirthdayActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      SetShowBirthdayActivity_MembersInjector.injectViewModel(instance, getSetShowBirthdayViewModel());
      return instance;
    }

    private SelectIndentifyActivity injectSelectIndentifyActivity(SelectIndentifyActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      SelectIndentifyActivity_MembersInjector.injectViewModel(instance, getIdentifyAuthentionViewModel());
      return instance;
    }

    private ChooseCityActivity injectChooseCityActivity(ChooseCityActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      ChooseCityActivity_MembersInjector.injectViewModel(instance, getChooseCityViewModel());
      return instance;
    }

    private ChooseCommunityListResultActivity injectChooseCommunityListResultActivity(
        ChooseCommunityListResultActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      // The result screen takes ChooseCommunityListViewResultModel, a type separate from the
      // ChooseCommunityListViewModel used by the list screen and the house pickers.
      ChooseCommunityListResultActivity_MembersInjector.injectViewModel(instance, getChooseCommunityListViewResultModel());
      return instance;
    }

    private MyRoommateActivity injectMyRoommateActivity(MyRoommateActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      // The RoommateViewModel comes from getRoommateViewModel(), the same getter the fragment
      // component calls for MyRoommateFragment.
      MyRoommateActivity_MembersInjector.injectViewModel(instance, getRoommateViewModel());
      return instance;
    }

    private AddRoommateActivity injectAddRoommateActivity(AddRoommateActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      AddRoommateActivity_MembersInjector.injectViewModel(instance, getIdentifyAuthentionViewModel());
      return instance;
    }

    private AddRoommateAddActivity injectAddRoommateAddActivity(AddRoommateAddActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      // The add form takes AddRoommateAddViewModel, whereas AddRoommateActivity above takes an
      // IdentifyAuthentionViewModel. AddRoommateSuccessActivity, just below, gets no view model of
      // its own.
      AddRoommateAddActivity_MembersInjector.injectViewModel(instance, getAddRoommateAddViewModel());
      return instance;
    }

    private AddRoommateSuccessActivity injectAddRoommateSuccessActivity(
        AddRoommateSuccessActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      return instance;
    }

    private EditAppCodeActivity injectEditAppCodeActivity(EditAppCodeActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      return instance;
    }

    private CommunityActivitiesActivity injectCommunityActivitiesActivity(
        CommunityActivitiesActivity instance) {
      // The four CommunityActivities screens (list, add, result and details) and
      // EditAppCodeActivity get only the refresh-token view model from this component.
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      return instance;
    }

    private ChooseCommunityListForSelectHouseActivity injectChooseCommunityListForSelectHouseActivity(
        ChooseCommunityListForSelectHouseActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      ChooseCommunityListForSelectHouseActivity_MembersInjector.injectViewModel(instance, getChooseCommunityListViewModel());
      return instance;
    }

    private CommunityActivitiesAddActivity injectCommunityActivitiesAddActivity(
        CommunityActivitiesAddActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      return instance;
    }

    private CommunityActivitiesResultActivity injectCommunityActivitiesResultActivity(
        CommunityActivitiesResultActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      return instance;
    }

    private CommunityActivitiesDetailesActivity injectCommunityActivitiesDetailesActivity(
        CommunityActivitiesDetailesActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      return instance;
    }

    private SmartTakePhotoFromWgtActivity injectSmartTakePhotoFromWgtActivity(
        SmartTakePhotoFromWgtActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      SmartTakePhotoFromWgtActivity_MembersInjector.injectViewModel(instance, getSmartHeaderManagerViewModel());
      return instance;
    }

    private UnRegisterAccountActivity injectUnRegisterAccountActivity(
        UnRegisterAccountActivity instance) {
      // Both UnRegisterAccount screens get only the refresh-token view model, as do
      // OutUrlOpenAppActivity, BrowerNomalActivity and SplashLoginDialogActivity below.
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      return instance;
    }

    private UnRegisterAccountResutActivity injectUnRegisterAccountResutActivity(
        UnRegisterAccountResutActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      return instance;
    }

    private OutUrlOpenAppActivity injectOutUrlOpenAppActivity(OutUrlOpenAppActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      return instance;
    }

    private BrowerNomalActivity injectBrowerNomalActivity(BrowerNomalActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      return instance;
    }

    private SplashLoginDialogActivity injectSplashLoginDialogActivity(
        SplashLoginDialogActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      return instance;
    }

    private ServiceMainDetailesAmapActivity injectServiceMainDetailesAmapActivity(
        ServiceMainDetailesAmapActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      return instance;
    }

    private IdentityAuthenticationSendPhoneCodeActivity injectIdentityAuthenticationSendPhoneCodeActivity(
        IdentityAuthenticationSendPhoneCodeActivity instance) {
      // Of the IdentityAuthentication screens, only the base one and UnderReview receive an
      // IdentifyAuthentionViewModel. SendPhoneCode, Success and ApplyInformation get only the
      // refresh-token view model.
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      return instance;
    }

    private IdentityAuthenticationSuccessActivity injectIdentityAuthenticationSuccessActivity(
        IdentityAuthenticationSuccessActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      return instance;
    }

    private IdentityAuthenticationUnderReviewActivity injectIdentityAuthenticationUnderReviewActivity(
        IdentityAuthenticationUnderReviewActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      IdentityAuthenticationUnderReviewActivity_MembersInjector.injectViewModel(instance, getIdentifyAuthentionViewModel());
      return instance;
    }

    private IdentityAuthenticationApplyInformationActivity injectIdentityAuthenticationApplyInformationActivity(
        IdentityAuthenticationApplyInformationActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      return instance;
    }

    private BindingHousesActivity injectBindingHousesActivity(BindingHousesActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      return instance;
    }

    private SelectACommunityActivity injectSelectACommunityActivity(SelectACommunityActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      SelectACommunityActivity_MembersInjector.injectViewModel(instance, getChooseCommunityListViewModel());
      return instance;
    }

    private RoomNumberActivity injectRoomNumberActivity(RoomNumberActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      RoomNumberActivity_MembersInjector.injectViewModel(instance, getChooseCommunityListViewModel());
      return instance;
    }

    private ChangeNameActivity injectChangeNameActivity(ChangeNameActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      // ChangeNameActivity reuses SetActivityViewModel, the type that SetActivity and
      // BindingHouseNewActivity also take.
      ChangeNameActivity_MembersInjector.injectViewModel(instance, getSetActivityViewModel());
      return instance;
    }

    private BindingHouseNewActivity injectBindingHouseNewActivity(BindingHouseNewActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      // Two fields besides the inherited one: viewModel gets a ChooseCommunityListViewModel and
      // setActivityViewModel a SetActivityViewModel. They are built in that order, over two
      // separate repositories.
      BindingHouseNewActivity_MembersInjector.injectViewModel(instance, getChooseCommunityListViewModel());
      BindingHouseNewActivity_MembersInjector.injectSetActivityViewModel(instance, getSetActivityViewModel());
      return instance;
    }

    private CertificationUpdateActivity injectCertificationUpdateActivity(
        CertificationUpdateActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      // CertificationUpdateActivity takes the SetShowBirthdayViewModel type, with an instance
      // separate from SetShowBirthdayActivity's.
      CertificationUpdateActivity_MembersInjector.injectViewModel(instance, getSetShowBirthdayViewModel());
      return instance;
    }

    private SigninpointsActivity injectSigninpointsActivity(SigninpointsActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      // Shares the JiFenViewModel type with JiFenListActivity; each screen gets its own instance.
      SigninpointsActivity_MembersInjector.injectViewModel(instance, getJiFenViewModel());
      return instance;
    }

    // Old house picker: building, unit and room lists, each with a new
    // ChooseCommunityListViewModel, as ChooseCommunityListActivity.
    @Override
    public void inject(com.sollenia.dsclient.view.mine.ChooseBuildingListActivity activity) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(activity, getMainViewModel());
      // These three injections write straight into the activity's viewModel field instead of going
      // through a MembersInjector. Each activity sits in another package, so the line compiles
      // only while that field stays public.
      activity.viewModel = getChooseCommunityListViewModel();
    }

    @Override
    public void inject(com.sollenia.dsclient.view.mine.ChooseUnitListActivity activity) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(activity, getMainViewModel());
      activity.viewModel = getChooseCommunityListViewModel();
    }

    @Override
    public void inject(com.sollenia.dsclient.view.mine.ChooseRoomNumListActivity activity) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(activity, getMainViewModel());
      activity.viewModel = getChooseCommunityListViewModel();
    }

    // Old screens of other versions: each gets the refresh-token view model and a new
    // view model of its own, as the screens above.
    @Override
    public void inject(com.sollenia.dsclient.view.home.DiscountZoneActivity activity) {
      injectDiscountZoneActivity(activity);
    }

    private com.sollenia.dsclient.view.home.DiscountZoneActivity injectDiscountZoneActivity(com.sollenia.dsclient.view.home.DiscountZoneActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      // A direct field write like the pickers above, so DiscountZoneActivity.viewModel has to stay
      // public for this to compile. The view model is built inline over a new repository, as a
      // getter would do it.
      instance.viewModel = new com.sollenia.dsclient.view.home.viewmodel.DiscountZoneViewModel(getUserRepository());
      return instance;
    }

    @Override
    public void inject(com.sollenia.dsclient.view.home.HomeAndPetsCareActivity activity) {
      injectHomeAndPetsCareActivity(activity);
    }

    private com.sollenia.dsclient.view.home.HomeAndPetsCareActivity injectHomeAndPetsCareActivity(com.sollenia.dsclient.view.home.HomeAndPetsCareActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      instance.viewModel = new com.sollenia.dsclient.view.home.viewmodel.HomeAndPetsCareViewModel(getUserRepository());
      return instance;
    }

    @Override
    public void inject(com.sollenia.dsclient.view.home.HomeSearchActivity activity) {
      injectHomeSearchActivity(activity);
    }

    private com.sollenia.dsclient.view.home.HomeSearchActivity injectHomeSearchActivity(com.sollenia.dsclient.view.home.HomeSearchActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      instance.viewModel = new com.sollenia.dsclient.view.home.viewmodel.HomeSearchViewModel(getUserRepository());
      return instance;
    }

    @Override
    public void inject(com.sollenia.dsclient.view.home.OptimizationGroupBuyingActivity activity) {
      injectOptimizationGroupBuyingActivity(activity);
    }

    private com.sollenia.dsclient.view.home.OptimizationGroupBuyingActivity injectOptimizationGroupBuyingActivity(com.sollenia.dsclient.view.home.OptimizationGroupBuyingActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      instance.viewModel = new com.sollenia.dsclient.view.home.viewmodel.OptimizationGroupBuyingViewModel(getUserRepository());
      return instance;
    }

    @Override
    public void inject(com.sollenia.dsclient.view.home.MultidimensionalActivity activity) {
      injectMultidimensionalActivity(activity);
    }

    private com.sollenia.dsclient.view.home.MultidimensionalActivity injectMultidimensionalActivity(com.sollenia.dsclient.view.home.MultidimensionalActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      // MultidimensionalActivity and its detail screen take different view model types:
      // MultidimensionalModel here and knowledgeViewModel below, each a new instance.
      instance.viewModel = new com.sollenia.dsclient.view.home.viewmodel.MultidimensionalModel(getUserRepository());
      return instance;
    }

    @Override
    public void inject(com.sollenia.dsclient.view.home.MultidimensionalDetailActivity activity) {
      injectMultidimensionalDetailActivity(activity);
    }

    private com.sollenia.dsclient.view.home.MultidimensionalDetailActivity injectMultidimensionalDetailActivity(com.sollenia.dsclient.view.home.MultidimensionalDetailActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelToRefreshToken(instance, getMainViewModel());
      instance.viewModel = new com.sollenia.dsclient.view.home.viewmodel.knowledgeViewModel(getUserRepository());
      return instance;
    }
  }

  /**
   * Carries the two parent components from supplyFragmentComponentBuilder() to build() and holds
   * no other state. One builder can therefore build any number of fragment components, all sharing
   * the same parents.
   */
  private static final class FragmentComponentBuilder implements FragmentComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private FragmentComponentBuilder(AppComponentImpl appComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    @Deprecated
    public FragmentComponent.Builder fragmentModule(FragmentModule fragmentModule) {
      // Rejects a null module with NullPointerException and returns the same builder for chaining.
      // build() below takes only the two component references.
      Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    @Override
    public FragmentComponent build() {
      // Each call yields a new FragmentComponentImpl; repeated builds share the same activity
      // component and therefore its repository factory.
      return new FragmentComponentImpl(appComponentImpl, activityComponentImpl);
    }
  }

  /**
   * The fragment-scoped component. Its inject methods write only each fragment's own view model
   * fields, never a refresh-token field. Every view model is built over
   * activityComponentImpl.getUserRepository(), so each fragment injection, like each activity one,
   * gets new repositories over the app-wide UserService.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {

    @Override
    public void inject(com.sollenia.dsclient.view.home.HopeOptimizationChildFragment fragment) {
      injectHopeOptimizationChildFragment(fragment);
    }

    private com.sollenia.dsclient.view.home.HopeOptimizationChildFragment injectHopeOptimizationChildFragment(com.sollenia.dsclient.view.home.HopeOptimizationChildFragment instance) {
      // getUserRepository() is private in ActivityComponentImpl yet callable here because both
      // classes are nested in DaggerAppComponent; moving either class out would break these calls.
      // This fragment takes the NewHomeChildViewModel type, which NewHomeChildFragment below also
      // takes.
      com.sollenia.dsclient.view.home.HopeOptimizationChildFragment_MembersInjector.injectViewModel(instance, new com.sollenia.dsclient.view.community.viewmodel.NewHomeChildViewModel(activityComponentImpl.getUserRepository()));
      return instance;
    }

    @Override
    public void inject(com.sollenia.dsclient.view.lifeservice.HopeLifeChildFragment fragment) {
      injectHopeLifeChildFragment(fragment);
    }

    private com.sollenia.dsclient.view.lifeservice.HopeLifeChildFragment injectHopeLifeChildFragment(com.sollenia.dsclient.view.lifeservice.HopeLifeChildFragment instance) {
      com.sollenia.dsclient.view.lifeservice.HopeLifeChildFragment_MembersInjector.injectViewModel(instance, new com.sollenia.dsclient.view.lifeservice.viewmodel.HopeLifeViewModel(activityComponentImpl.getUserRepository()));
      return instance;
    }

    @Override
    public void inject(com.sollenia.dsclient.view.lifeservice.LifeServiceFragment fragment) {
      injectLifeServiceFragment(fragment);
    }

    private com.sollenia.dsclient.view.lifeservice.LifeServiceFragment injectLifeServiceFragment(com.sollenia.dsclient.view.lifeservice.LifeServiceFragment instance) {
      com.sollenia.dsclient.view.lifeservice.LifeServiceFragment_MembersInjector.injectViewModel(instance, new com.sollenia.dsclient.view.lifeservice.viewmodel.LifeServiceViewModel(activityComponentImpl.getUserRepository()));
      return instance;
    }

    @Override
    public void inject(com.sollenia.dsclient.view.community.CommunityActivitiesFragment fragment) {
      injectCommunityActivitiesFragment(fragment);
    }

    private com.sollenia.dsclient.view.community.CommunityActivitiesFragment injectCommunityActivitiesFragment(com.sollenia.dsclient.view.community.CommunityActivitiesFragment instance) {
      // CommunityActivitiesFragment and its child fragment take different types,
      // CommunityActivitiesViewModel and CommunityActivitiesChildViewModel, so parent and child
      // hold no common view model from here.
      com.sollenia.dsclient.view.community.CommunityActivitiesFragment_MembersInjector.injectViewModel(instance, new com.sollenia.dsclient.view.community.viewmodel.CommunityActivitiesViewModel(activityComponentImpl.getUserRepository()));
      return instance;
    }

    @Override
    public void inject(com.sollenia.dsclient.view.community.CommunityActivitiesChildFragment fragment) {
      injectCommunityActivitiesChildFragment(fragment);
    }

    private com.sollenia.dsclient.view.community.CommunityActivitiesChildFragment injectCommunityActivitiesChildFragment(com.sollenia.dsclient.view.community.CommunityActivitiesChildFragment instance) {
      com.sollenia.dsclient.view.community.CommunityActivitiesChildFragment_MembersInjector.injectViewModel(instance, new com.sollenia.dsclient.view.community.viewmodel.CommunityActivitiesChildViewModel(activityComponentImpl.getUserRepository()));
      return instance;
    }

    @Override
    public void inject(com.sollenia.dsclient.view.mine.MineTopicSubmitListFragment fragment) {
      injectMineTopicSubmitListFragment(fragment);
    }

    private com.sollenia.dsclient.view.mine.MineTopicSubmitListFragment injectMineTopicSubmitListFragment(com.sollenia.dsclient.view.mine.MineTopicSubmitListFragment instance) {
      // Both topic list fragments, submitted and commented, take a CommunityViewModel, one
      // instance each.
      com.sollenia.dsclient.view.mine.MineTopicSubmitListFragment_MembersInjector.injectViewModel(instance, new com.sollenia.dsclient.view.community.viewmodel.CommunityViewModel(activityComponentImpl.getUserRepository()));
      return instance;
    }

    @Override
    public void inject(com.sollenia.dsclient.view.mine.CardBagChildFragment fragment) {
      injectCardBagChildFragment(fragment);
    }

    private com.sollenia.dsclient.view.mine.CardBagChildFragment injectCardBagChildFragment(com.sollenia.dsclient.view.mine.CardBagChildFragment instance) {
      // CardBagChildViewModel is resolved from the community package although the fragment is in
      // mine; the qualified name fixes which class is built.
      com.sollenia.dsclient.view.mine.CardBagChildFragment_MembersInjector.injectViewModel(instance, new com.sollenia.dsclient.view.community.viewmodel.CardBagChildViewModel(activityComponentImpl.getUserRepository()));
      return instance;
    }

    @Override
    public void inject(com.sollenia.dsclient.view.house.PendingBillOldHistoryListFragment fragment) {
      injectPendingBillOldHistoryListFragment(fragment);
    }

    private com.sollenia.dsclient.view.house.PendingBillOldHistoryListFragment injectPendingBillOldHistoryListFragment(com.sollenia.dsclient.view.house.PendingBillOldHistoryListFragment instance) {
      // The three pending-bill fragments, old history, current and history, each take their own
      // PropertyPaymentViewModel. Nothing here makes them share one instance.
      com.sollenia.dsclient.view.house.PendingBillOldHistoryListFragment_MembersInjector.injectViewModel(instance, new com.sollenia.dsclient.view.house.viewmodel.PropertyPaymentViewModel(activityComponentImpl.getUserRepository()));
      return instance;
    }

    @Override
    public void inject(com.sollenia.dsclient.view.mine.MineTopicCommentListFragment fragment) {
      injectMineTopicCommentListFragment(fragment);
    }

    private com.sollenia.dsclient.view.mine.MineTopicCommentListFragment injectMineTopicCommentListFragment(com.sollenia.dsclient.view.mine.MineTopicCommentListFragment instance) {
      com.sollenia.dsclient.view.mine.MineTopicCommentListFragment_MembersInjector.injectViewModel(instance, new com.sollenia.dsclient.view.community.viewmodel.CommunityViewModel(activityComponentImpl.getUserRepository()));
      return instance;
    }

    @Override
    public void inject(com.sollenia.dsclient.view.house.PendingBillListFragment fragment) {
      injectPendingBillListFragment(fragment);
    }

    private com.sollenia.dsclient.view.house.PendingBillListFragment injectPendingBillListFragment(com.sollenia.dsclient.view.house.PendingBillListFragment instance) {
      com.sollenia.dsclient.view.house.PendingBillListFragment_MembersInjector.injectViewModel(instance, new com.sollenia.dsclient.view.house.viewmodel.PropertyPaymentViewModel(activityComponentImpl.getUserRepository()));
      return instance;
    }

    @Override
    public void inject(com.sollenia.dsclient.view.house.PendingBillHistoryListFragment fragment) {
      injectPendingBillHistoryListFragment(fragment);
    }

    private com.sollenia.dsclient.view.house.PendingBillHistoryListFragment injectPendingBillHistoryListFragment(com.sollenia.dsclient.view.house.PendingBillHistoryListFragment instance) {
      com.sollenia.dsclient.view.house.PendingBillHistoryListFragment_MembersInjector.injectViewModel(instance, new com.sollenia.dsclient.view.house.viewmodel.PropertyPaymentViewModel(activityComponentImpl.getUserRepository()));
      return instance;
    }
    private final FragmentComponentImpl fragmentComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private FragmentComponentImpl(AppComponentImpl appComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      // Both parents are fixed at construction. Every view model below reaches the UserService
      // through activityComponentImpl, whose own parent is the app component.
      this.appComponentImpl = appComponentImpl;
      this.activityComponentImpl = activityComponentImpl;

    }

    @Override
    public void inject(BrowerFragment fragment) {
      injectBrowerFragment(fragment);
    }

    @Override
    public void inject(NewFourHomeFragment fragment) {
      injectNewFourHomeFragment(fragment);
    }

    @Override
    public void inject(NewMineFragment fragment) {
      injectNewMineFragment(fragment);
    }

    @Override
    public void inject(HousekeeperFragment fragment) {
      injectHousekeeperFragment(fragment);
    }

    @Override
    public void inject(ShopServiceFragment fragment) {
      injectShopServiceFragment(fragment);
    }

    @Override
    public void inject(MyRoommateFragment fragment) {
      injectMyRoommateFragment(fragment);
    }

    /**
     * These getters mirror the activity component's: each call returns a new view model over a new
     * repository, with no caching.
     */
    private BrowerViewModel getBrowerViewModel() {
      return new BrowerViewModel(activityComponentImpl.getUserRepository());
    }

    private NewFourHomeViewModel getNewFourHomeViewModel() {
      return new NewFourHomeViewModel(activityComponentImpl.getUserRepository());
    }

    private MineViewModel getMineViewModel() {
      return new MineViewModel(activityComponentImpl.getUserRepository());
    }

    private HousekeeperViewModel getHousekeeperViewModel() {
      return new HousekeeperViewModel(activityComponentImpl.getUserRepository());
    }

    private ShopServiceViewModel getShopServiceViewModel() {
      return new ShopServiceViewModel(activityComponentImpl.getUserRepository());
    }

    private BrowerFragment injectBrowerFragment(BrowerFragment instance) {
      // BrowerFragment receives the BrowerViewModel type imported from view.block.viewmodel, the
      // same type BrowerActivity gets, but as its own instance.
      BrowerFragment_MembersInjector.injectViewModel(instance, getBrowerViewModel());
      return instance;
    }

    private NewFourHomeFragment injectNewFourHomeFragment(NewFourHomeFragment instance) {
      // NewFourHomeFragment's field is viewModelFour, so the injector method is
      // injectViewModelFour; renaming the field changes this call.
      NewFourHomeFragment_MembersInjector.injectViewModelFour(instance, getNewFourHomeViewModel());
      return instance;
    }

    private NewMineFragment injectNewMineFragment(NewMineFragment instance) {
      // NewMineFragment gets a MineViewModel and then a NewFourHomeViewModel, in that order, each
      // over its own repository.
      NewMineFragment_MembersInjector.injectViewModel(instance, getMineViewModel());
      NewMineFragment_MembersInjector.injectViewModelFour(instance, getNewFourHomeViewModel());
      return instance;
    }

    private HousekeeperFragment injectHousekeeperFragment(HousekeeperFragment instance) {
      // HousekeeperViewModel and the ShopServiceViewModel below are each built only for their one
      // fragment.
      HousekeeperFragment_MembersInjector.injectViewModel(instance, getHousekeeperViewModel());
      return instance;
    }

    private ShopServiceFragment injectShopServiceFragment(ShopServiceFragment instance) {
      ShopServiceFragment_MembersInjector.injectViewModel(instance, getShopServiceViewModel());
      return instance;
    }

    private MyRoommateFragment injectMyRoommateFragment(MyRoommateFragment instance) {
      // Borrows the activity component's private getRoommateViewModel(). This fragment and
      // MyRoommateActivity take the same RoommateViewModel type, yet each injection builds its own
      // instance; the fragment does not receive the hosting activity's object.
      MyRoommateFragment_MembersInjector.injectViewModel(instance, activityComponentImpl.getRoommateViewModel());
      return instance;
    }

    // Old screens of other versions: a new view model each, over the activity
    // component's repository, as the fragments above.
    @Override
    public void inject(com.sollenia.dsclient.view.home.ShelfSpuPaginationChildFragment fragment) {
      injectShelfSpuPaginationChildFragment(fragment);
    }

    private com.sollenia.dsclient.view.home.ShelfSpuPaginationChildFragment injectShelfSpuPaginationChildFragment(com.sollenia.dsclient.view.home.ShelfSpuPaginationChildFragment instance) {
      // A direct field write like the activity pickers, so
      // ShelfSpuPaginationChildFragment.viewModel has to stay public, since the fragment is in
      // another package.
      instance.viewModel = new com.sollenia.dsclient.view.community.viewmodel.ShelfSpuPaginationChildViewModel(activityComponentImpl.getUserRepository());
      return instance;
    }

    @Override
    public void inject(com.sollenia.dsclient.view.home.NewHomeChildFragment fragment) {
      injectNewHomeChildFragment(fragment);
    }

    private com.sollenia.dsclient.view.home.NewHomeChildFragment injectNewHomeChildFragment(com.sollenia.dsclient.view.home.NewHomeChildFragment instance) {
      // NewHomeChildFragment shares the NewHomeChildViewModel type with
      // HopeOptimizationChildFragment above, each with a new instance.
      instance.viewModel = new com.sollenia.dsclient.view.community.viewmodel.NewHomeChildViewModel(activityComponentImpl.getUserRepository());
      return instance;
    }

    @Override
    public void inject(com.sollenia.dsclient.view.lifeservice.LimitedTimeShoppingChildFragment fragment) {
      injectLimitedTimeShoppingChildFragment(fragment);
    }

    private com.sollenia.dsclient.view.lifeservice.LimitedTimeShoppingChildFragment injectLimitedTimeShoppingChildFragment(com.sollenia.dsclient.view.lifeservice.LimitedTimeShoppingChildFragment instance) {
      // Unlike the two fragments above, this one is set through its MembersInjector, so its
      // viewModel field need not be public.
      com.sollenia.dsclient.view.lifeservice.LimitedTimeShoppingChildFragment_MembersInjector.injectViewModel(instance, new com.sollenia.dsclient.view.lifeservice.viewmodel.LimitedTimeShoppingViewModel(activityComponentImpl.getUserRepository()));
      return instance;
    }

    @Override
    public void inject(com.sollenia.dsclient.view.block.ShopBrowerFragment fragment) {
      injectShopBrowerFragment(fragment);
    }

    private com.sollenia.dsclient.view.block.ShopBrowerFragment injectShopBrowerFragment(com.sollenia.dsclient.view.block.ShopBrowerFragment instance) {
      // The fully qualified BrowerViewModel here is the one in view.house.viewmodel. It is a
      // different class from the imported view.block.viewmodel.BrowerViewModel that BrowerFragment
      // receives; the unqualified name in this file always means the block one.
      com.sollenia.dsclient.view.block.ShopBrowerFragment_MembersInjector.injectViewModel(instance, new com.sollenia.dsclient.view.house.viewmodel.BrowerViewModel(activityComponentImpl.getUserRepository()));
      return instance;
    }
  }
}
