/*
 * Binds a home screen layout to a HomeViewModel, a ListPresenter and a Presenter, using one long
 * as a dirty mask in which each bit marks an input or a single view-model property as stale.
 * Setters and observable change callbacks set bits and ask for a rebind. executeBindings then
 * takes and clears the mask under the object lock, reads only the view-model values whose bits are
 * set, and pushes them into texts, visibilities, an image URL and list or refresh helpers.
 * Fourteen click listeners are built once in the constructor and attached only on a full rebind.
 * They all funnel into _internalCallbackOnClick, which hands the clicked view to the current
 * Presenter.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.generated.callback.OnClickListener;
import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.sollenia.dsclient.helper.presenter.Presenter;

/**
 * Implements the click Listener interface so this one object can be the target of all fourteen
 * OnClickListener wrappers. Each wrapper carries a source id from 1 to 14 that picks a case in
 * _internalCallbackOnClick.
 */
public class HomeFragmentBindingImpl extends HomeFragmentBinding implements com.sollenia.dsclient.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 30 through 54 of the bindings array; together with the slots
     * below 30 this fills the 55 slots asked for in the public constructor, so any slot index used
     * later must stay below 55.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar, 30);
        sViewsWithIds.put(R.id.toolbar, 31);
        sViewsWithIds.put(R.id.scroll_view, 32);
        sViewsWithIds.put(R.id.banner_main_fade, 33);
        sViewsWithIds.put(R.id.recycler_view_app, 34);
        sViewsWithIds.put(R.id.iv_app_left, 35);
        sViewsWithIds.put(R.id.iv_app_right, 36);
        sViewsWithIds.put(R.id.rtv_tagname, 37);
        sViewsWithIds.put(R.id.tv_new, 38);
        sViewsWithIds.put(R.id.rtv_tagname2, 39);
        sViewsWithIds.put(R.id.tv_topic, 40);
        sViewsWithIds.put(R.id.iv_red_point, 41);
        sViewsWithIds.put(R.id.rl_project_int, 42);
        sViewsWithIds.put(R.id.rl_project_progress, 43);
        sViewsWithIds.put(R.id.cardView, 44);
        sViewsWithIds.put(R.id.rtv_tag1, 45);
        sViewsWithIds.put(R.id.tv_housekeeper_name, 46);
        sViewsWithIds.put(R.id.textView11, 47);
        sViewsWithIds.put(R.id.tv_order_num, 48);
        sViewsWithIds.put(R.id.tv_order_num_name, 49);
        sViewsWithIds.put(R.id.tv_completion_rate, 50);
        sViewsWithIds.put(R.id.tv_completion_rate_name, 51);
        sViewsWithIds.put(R.id.ratingBar, 52);
        sViewsWithIds.put(R.id.recycler_view_activity, 53);
        sViewsWithIds.put(R.id.ll_title, 54);
    }
    /**
     * Bits: 0x1 vm, 0x2 the houseImg field, 0x4 presenter, 0x8 presenterApp, 0x10 to 0x80 single
     * vm properties, 0x100 full rebind. It starts as all ones, but the constructor's invalidateAll
     * replaces that with 0x100 before any pass runs. Every read and write happens while holding
     * this object's lock.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView4;
    /**
     * Slots 4, 9 and 16 are the only ones not passed to the superclass constructor, so their views
     * are kept in these fields. mboundView9 shows the introduction praise count and mboundView16
     * the progress begin time.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView16;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    /**
     * Each listener's source id is its field number minus 133; for example mCallback140 carries 7
     * and mCallback147 carries 14.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    @Nullable
    private final android.view.View.OnClickListener mCallback141;
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    @Nullable
    private final android.view.View.OnClickListener mCallback147;
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    @Nullable
    private final android.view.View.OnClickListener mCallback145;
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    @Nullable
    private final android.view.View.OnClickListener mCallback139;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;

    /**
     * Asks mapBindings for 55 view slots from the inflated root, using sViewsWithIds for slots 30
     * to 54, then passes the array to the private constructor.
     */
    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable fields this binding tracks: local field 0 is the vm and
        // 1 is its houseImg field, matching the cases in onFieldChange. Each cast must match the
        // view type actually found at that slot, or it throws ClassCastException.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[30]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[20]
            , (cn.bingoogolapple.bgabanner.BGABanner) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (com.sollenia.dsclient.helper.weight.DragFloatActionButton) bindings[29]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (com.flyco.roundview.RoundTextView) bindings[41]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[54]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RatingBar) bindings[52]
            , (com.sollenia.dsclient.helper.weight.BetterRecyclerView) bindings[53]
            , (com.sollenia.dsclient.helper.weight.BetterRecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[43]
            , (com.flyco.roundview.RoundTextView) bindings[45]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (androidx.core.widget.NestedScrollView) bindings[32]
            , (android.view.View) bindings[47]
            , (androidx.appcompat.widget.Toolbar) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[40]
            );
        // Tags on these views are cleared once their slots are mapped; most of them later receive
        // listeners, texts, visibilities or bind helpers in executeBindings.
        this.avatar.setTag(null);
        this.cvProjectIntro.setTag(null);
        this.cvProjectProgress.setTag(null);
        this.fab.setTag(null);
        this.ivSubmit.setTag(null);
        this.ivSunshineAd.setTag(null);
        this.llAfter1.setTag(null);
        this.llAfter2.setTag(null);
        this.llAfter3.setTag(null);
        this.llAfter4.setTag(null);
        this.llBefore1.setTag(null);
        this.llBefore2.setTag(null);
        this.llNotice.setTag(null);
        this.llOwner.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.overScrollLayout.setTag(null);
        this.recyclerViewCommunity.setTag(null);
        this.recyclerViewServices.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvCommunityMore.setTag(null);
        this.tvNum.setTag(null);
        this.tvProjectContentTime.setTag(null);
        this.tvProjectProgressContent.setTag(null);
        this.tvProjectProgressContentTime.setTag(null);
        this.tvProjectProgressList.setTag(null);
        this.tvServiceMore.setTag(null);
        this.tvSunshineMore.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback136 = new OnClickListener(this, 3);
        mCallback140 = new OnClickListener(this, 7);
        mCallback137 = new OnClickListener(this, 4);
        mCallback141 = new OnClickListener(this, 8);
        mCallback146 = new OnClickListener(this, 13);
        mCallback134 = new OnClickListener(this, 1);
        mCallback135 = new OnClickListener(this, 2);
        mCallback147 = new OnClickListener(this, 14);
        mCallback144 = new OnClickListener(this, 11);
        mCallback145 = new OnClickListener(this, 12);
        mCallback138 = new OnClickListener(this, 5);
        mCallback142 = new OnClickListener(this, 9);
        mCallback139 = new OnClickListener(this, 6);
        mCallback143 = new OnClickListener(this, 10);
        // Marks a full rebind with 0x100 so the first executeBindings pass attaches every click
        // listener and fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 rather than OR-ing it is enough, because every mask tested in
                // executeBindings (0x1f3, 0x121, 0x141, 0x103, 0x111, 0x181, 0x100, 0x104)
                // includes 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x8, which no step of executeBindings
            // tests, until the next pass zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id not handled here, so a caller can tell the variable does not
        // belong to this layout; a value of the wrong type fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (32 == variableId) {
            setVm((com.sollenia.dsclient.view.home.viewmodel.HomeViewModel) variable);
        }
        else if (20 == variableId) {
            setPresenter((ListPresenter) variable);
        }
        else if (21 == variableId) {
            setPresenterApp((Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.sollenia.dsclient.view.home.viewmodel.HomeViewModel Vm) {
        // updateRegistration(0, Vm) moves the observer from the previous vm to this one, or drops
        // it for null, so later vm property changes arrive in onFieldChange as local field 0. Bit
        // 0x1 selects every vm-derived step in executeBindings, but not the 0x100 listener step or
        // the 0x104 presenter step.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ListPresenter Presenter) {
        // No updateRegistration call is made here, so changes inside the presenter are not
        // tracked; bit 0x4 reruns only the load-more and refresh helpers, the 0x104 step.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setPresenterApp(@Nullable Presenter PresenterApp) {
        // Bit 0x8 is tested by no step of executeBindings; the click handlers read mPresenterApp
        // when a click happens, so a new value takes effect on the next click without a rebind.
        this.mPresenterApp = PresenterApp;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration; a true result tells the base
        // binding the change matters. Any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.sollenia.dsclient.view.home.viewmodel.HomeViewModel) object, fieldId);
            case 1 :
                return onChangeVmHouseImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.sollenia.dsclient.view.home.viewmodel.HomeViewModel Vm, int fieldId) {
        // Turns a vm property id into its own bit so the next pass refreshes only the dependent
        // views: 25 sets 0x10 for the before rows, 9 sets 0x20 for the introduction texts, 10 sets
        // 0x40 for the progress texts, and 23 sets 0x80 for the after rows. BR._all sets 0x1 and
        // so refreshes all of them; any other id returns false and sets nothing.
        if (fieldId == com.sollenia.dsclient.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHouseImg(androidx.databinding.ObservableField<java.lang.String> VmHouseImg, int fieldId) {
        // An ObservableField reports every set with BR._all, so this single check catches all
        // houseImg changes; bit 0x2 reruns only the houseImg read and the avatar bind.
        if (fieldId == com.sollenia.dsclient.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: after a vm change with fieldId 9 the mask is 0x20, which passes the outer 0x1f3
        // test and the 0x121 test, so only the introduction is read and only its three text views
        // are set. After setVm the mask 0x1 passes all five vm tests but skips the listener and
        // presenter steps.
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits for a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so every step in this pass uses the same objects even
        // if a setter runs meanwhile.
        com.sollenia.dsclient.view.home.viewmodel.HomeViewModel vm = mVm;
        ListPresenter presenter = mPresenter;
        Presenter presenterApp = mPresenterApp;
        java.lang.String vmHouseProjectIntroductionTitle = null;
        java.lang.String vmHouseProjectIntroductionBeginTime = null;
        java.lang.String vmHouseProjectProgressTitle = null;
        java.lang.String vmHouseProjectProgressBeginTime = null;
        // With a null vm both visibilities stay 0, which is View.VISIBLE, and all strings stay
        // null, so the rows are shown and the texts are set to null.
        int vmShowAfterViewVisibility = 0;
        int vmShowBeforeViewVisibility = 0;
        java.lang.String vmHouseImgGet = null;
        com.sollenia.dsclient.model.data.NoticeList.Body.Data vmHouseProjectProgress = null;
        com.sollenia.dsclient.model.data.NoticeList.Body.Data vmHouseProjectIntroduction = null;
        java.lang.String vmHouseProjectIntroductionPraiseCount = null;
        androidx.databinding.ObservableField<java.lang.String> vmHouseImg = null;

        // 0x1f3 is the union of every bit that needs a vm read; 0x4 and 0x8 are left out because
        // presenter changes need none.
        if ((dirtyFlags & 0x1f3L) != 0) {


            // Triggered by the vm, its introduction property (0x20) or a full rebind; a null vm or
            // a null introduction leaves all three strings null.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (vm != null) {
                        // read vm.houseProjectIntroduction
                        vmHouseProjectIntroduction = vm.getHouseProjectIntroduction();
                    }
                    if (vmHouseProjectIntroduction != null) {
                        // read vm.houseProjectIntroduction.praiseCount
                        vmHouseProjectIntroductionPraiseCount = vmHouseProjectIntroduction.getPraiseCount();
                        // read vm.houseProjectIntroduction.title
                        vmHouseProjectIntroductionTitle = vmHouseProjectIntroduction.getTitle();
                        // read vm.houseProjectIntroduction.beginTime
                        vmHouseProjectIntroductionBeginTime = vmHouseProjectIntroduction.getBeginTime();
                    }
            }
            // Same pattern for the progress item on bit 0x40; only its title and begin time are
            // read.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (vm != null) {
                        // read vm.houseProjectProgress
                        vmHouseProjectProgress = vm.getHouseProjectProgress();
                    }
                    if (vmHouseProjectProgress != null) {
                        // read vm.houseProjectProgress.title
                        vmHouseProjectProgressTitle = vmHouseProjectProgress.getTitle();
                        // read vm.houseProjectProgress.beginTime
                        vmHouseProjectProgressBeginTime = vmHouseProjectProgress.getBeginTime();
                    }
            }
            if ((dirtyFlags & 0x103L) != 0) {

                    if (vm != null) {
                        // read vm.houseImg
                        vmHouseImg = vm.getHouseImg();
                    }
                    // Runs even when vm or houseImg is null, so the observer on a previously held
                    // field is dropped and the current field, if any, becomes local field 1.
                    updateRegistration(1, vmHouseImg);
                    if (vmHouseImg != null) {
                        // read vm.houseImg.get()
                        vmHouseImgGet = vmHouseImg.get();
                    }
            }
            // Bit 0x10 from fieldId 25, plus vm and full rebind, refresh the before-row
            // visibility.
            if ((dirtyFlags & 0x111L) != 0) {

                    if (vm != null) {
                        // read vm.showBeforeViewVisibility
                        vmShowBeforeViewVisibility = vm.getShowBeforeViewVisibility();
                    }
            }
            // Bit 0x80 from fieldId 23, plus vm and full rebind, refresh the after-row visibility.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (vm != null) {
                        // read vm.showAfterViewVisibility
                        vmShowAfterViewVisibility = vm.getShowAfterViewVisibility();
                    }
            }
        }
        // The avatar follows houseImg and is rebound when the vm, the field itself or the whole
        // layout changes.
        if ((dirtyFlags & 0x103L) != 0) {

            com.sollenia.dsclient.helper.binds.NormalBindKt.bindUrl(this.avatar, vmHouseImgGet, true);
        }
        // Listeners are attached only on the 0x100 full pass; they hold no presenter reference, so
        // a later presenter change needs no reattachment.
        if ((dirtyFlags & 0x100L) != 0) {

            this.cvProjectIntro.setOnClickListener(mCallback139);
            this.cvProjectProgress.setOnClickListener(mCallback141);
            this.fab.setOnClickListener(mCallback147);
            this.ivSubmit.setOnClickListener(mCallback135);
            this.ivSunshineAd.setOnClickListener(mCallback138);
            this.llNotice.setOnClickListener(mCallback137);
            this.llOwner.setOnClickListener(mCallback143);
            this.mboundView4.setOnClickListener(mCallback136);
            this.tvCommunityMore.setOnClickListener(mCallback145);
            this.tvNum.setOnClickListener(mCallback144);
            this.tvProjectProgressList.setOnClickListener(mCallback140);
            this.tvServiceMore.setOnClickListener(mCallback146);
            this.tvSunshineMore.setOnClickListener(mCallback142);
            this.tvTitle.setOnClickListener(mCallback134);
        }
        // All four after rows share one visibility value, as do the two before rows below.
        if ((dirtyFlags & 0x181L) != 0) {

            this.llAfter1.setVisibility(vmShowAfterViewVisibility);
            this.llAfter2.setVisibility(vmShowAfterViewVisibility);
            this.llAfter3.setVisibility(vmShowAfterViewVisibility);
            this.llAfter4.setVisibility(vmShowAfterViewVisibility);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            this.llBefore1.setVisibility(vmShowBeforeViewVisibility);
            this.llBefore2.setVisibility(vmShowBeforeViewVisibility);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmHouseProjectProgressBeginTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectProgressContentTime, vmHouseProjectProgressTitle);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmHouseProjectIntroductionPraiseCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectContentTime, vmHouseProjectIntroductionBeginTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectProgressContent, vmHouseProjectIntroductionTitle);
        }
        // Runs on a presenter swap or a full pass; both recycler views and the refresh layout get
        // the same ListPresenter, which may be null.
        if ((dirtyFlags & 0x104L) != 0) {

            com.sollenia.dsclient.helper.binds.NormalBindKt.bindLoadMore(this.recyclerViewCommunity, presenter);
            com.sollenia.dsclient.helper.binds.NormalBindKt.bindLoadMore(this.recyclerViewServices, presenter);
            com.sollenia.dsclient.helper.binds.NormalBindKt.bindOnRefreshNew(this.refreshLayout, presenter);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor, 1 to 14. Every case
        // forwards the clicked view to the Presenter held at click time, and an id outside that
        // range does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenterApp
                Presenter presenterApp = mPresenterApp;
                // presenterApp != null
                boolean presenterAppJavaLangObjectNull = false;



                // A null presenterApp turns the click into a no-op rather than a
                // NullPointerException.
                presenterAppJavaLangObjectNull = (presenterApp) != (null);
                if (presenterAppJavaLangObjectNull) {





                    // Reached from clicks on tvTitle, whose listener mCallback134 carries id 1.
                    presenterApp.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenterApp
                Presenter presenterApp = mPresenterApp;
                // presenterApp != null
                boolean presenterAppJavaLangObjectNull = false;



                presenterAppJavaLangObjectNull = (presenterApp) != (null);
                if (presenterAppJavaLangObjectNull) {





                    // Reached from clicks on ivSubmit through mCallback135, id 2.
                    presenterApp.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenterApp
                Presenter presenterApp = mPresenterApp;
                // presenterApp != null
                boolean presenterAppJavaLangObjectNull = false;



                presenterAppJavaLangObjectNull = (presenterApp) != (null);
                if (presenterAppJavaLangObjectNull) {





                    // Reached from clicks on mboundView4 through mCallback136, id 3.
                    presenterApp.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenterApp
                Presenter presenterApp = mPresenterApp;
                // presenterApp != null
                boolean presenterAppJavaLangObjectNull = false;



                presenterAppJavaLangObjectNull = (presenterApp) != (null);
                if (presenterAppJavaLangObjectNull) {





                    // Reached from clicks on llNotice through mCallback137, id 4.
                    presenterApp.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenterApp
                Presenter presenterApp = mPresenterApp;
                // presenterApp != null
                boolean presenterAppJavaLangObjectNull = false;



                presenterAppJavaLangObjectNull = (presenterApp) != (null);
                if (presenterAppJavaLangObjectNull) {





                    // Reached from clicks on ivSunshineAd through mCallback138, id 5.
                    presenterApp.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // presenterApp
                Presenter presenterApp = mPresenterApp;
                // presenterApp != null
                boolean presenterAppJavaLangObjectNull = false;



                presenterAppJavaLangObjectNull = (presenterApp) != (null);
                if (presenterAppJavaLangObjectNull) {





                    // Reached from clicks on cvProjectIntro through mCallback139, id 6.
                    presenterApp.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // presenterApp
                Presenter presenterApp = mPresenterApp;
                // presenterApp != null
                boolean presenterAppJavaLangObjectNull = false;



                presenterAppJavaLangObjectNull = (presenterApp) != (null);
                if (presenterAppJavaLangObjectNull) {





                    // Reached from clicks on tvProjectProgressList through mCallback140, id 7.
                    presenterApp.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // presenterApp
                Presenter presenterApp = mPresenterApp;
                // presenterApp != null
                boolean presenterAppJavaLangObjectNull = false;



                presenterAppJavaLangObjectNull = (presenterApp) != (null);
                if (presenterAppJavaLangObjectNull) {





                    // Reached from clicks on cvProjectProgress through mCallback141, id 8.
                    presenterApp.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // presenterApp
                Presenter presenterApp = mPresenterApp;
                // presenterApp != null
                boolean presenterAppJavaLangObjectNull = false;



                presenterAppJavaLangObjectNull = (presenterApp) != (null);
                if (presenterAppJavaLangObjectNull) {





                    // Reached from clicks on tvSunshineMore through mCallback142, id 9.
                    presenterApp.onClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // presenterApp
                Presenter presenterApp = mPresenterApp;
                // presenterApp != null
                boolean presenterAppJavaLangObjectNull = false;



                presenterAppJavaLangObjectNull = (presenterApp) != (null);
                if (presenterAppJavaLangObjectNull) {





                    // Reached from clicks on llOwner through mCallback143, id 10.
                    presenterApp.onClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // presenterApp
                Presenter presenterApp = mPresenterApp;
                // presenterApp != null
                boolean presenterAppJavaLangObjectNull = false;



                presenterAppJavaLangObjectNull = (presenterApp) != (null);
                if (presenterAppJavaLangObjectNull) {





                    // Reached from clicks on tvNum through mCallback144, id 11.
                    presenterApp.onClick(callbackArg_0);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // presenterApp
                Presenter presenterApp = mPresenterApp;
                // presenterApp != null
                boolean presenterAppJavaLangObjectNull = false;



                presenterAppJavaLangObjectNull = (presenterApp) != (null);
                if (presenterAppJavaLangObjectNull) {





                    // Reached from clicks on tvCommunityMore through mCallback145, id 12.
                    presenterApp.onClick(callbackArg_0);
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // presenterApp
                Presenter presenterApp = mPresenterApp;
                // presenterApp != null
                boolean presenterAppJavaLangObjectNull = false;



                presenterAppJavaLangObjectNull = (presenterApp) != (null);
                if (presenterAppJavaLangObjectNull) {





                    // Reached from clicks on tvServiceMore through mCallback146, id 13.
                    presenterApp.onClick(callbackArg_0);
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // presenterApp
                Presenter presenterApp = mPresenterApp;
                // presenterApp != null
                boolean presenterAppJavaLangObjectNull = false;



                presenterAppJavaLangObjectNull = (presenterApp) != (null);
                if (presenterAppJavaLangObjectNull) {





                    // Reached from clicks on fab through mCallback147, id 14.
                    presenterApp.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

}
