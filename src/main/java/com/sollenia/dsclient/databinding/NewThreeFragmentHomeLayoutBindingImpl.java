/*
 * Connects the home screen's inflated views to a presenter and a list presenter. The constructor
 * places 52 views into a slot array and hands them to the parent type's fields. It also builds
 * fourteen click listeners, each with its own source id, and calls invalidateAll to schedule the
 * first pass. Each setter records its value, raises a bit in mDirtyFlags and requests a rebind.
 * executeBindings later swaps the flags to zero under the lock and does only the work its bits
 * select, while every click goes through _internalCallbackOnClick, which reads the presenter at
 * click time.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.flyco.tablayout.SlidingTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.generated.callback.OnClickListener;
import com.sollenia.dsclient.helper.binds.NormalBindKt;
import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.sollenia.dsclient.helper.presenter.Presenter;
import com.sollenia.dsclient.helper.weight.AutofitViewPager;
import com.sollenia.dsclient.helper.weight.BetterRecyclerView;
import com.sollenia.dsclient.helper.weight.InterceptScrollView;
import com.sollenia.dsclient.helper.weight.RoundImageView;
import com.sollenia.dsclient.view.home.viewmodel.NewThreeHomeViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class NewThreeFragmentHomeLayoutBindingImpl extends NewThreeFragmentHomeLayoutBinding implements OnClickListener.Listener {

    /**
     * No included layouts exist, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array for views that are found by id rather than
     * by binding tag. Slots 16 to 51 come from here, and slots 0 to 15 are the tagged views whose
     * tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 16);
        sViewsWithIds.put(R.id.app_bar, 17);
        sViewsWithIds.put(R.id.ll_bar, 18);
        sViewsWithIds.put(R.id.cardView, 19);
        sViewsWithIds.put(R.id.head, 20);
        sViewsWithIds.put(R.id.tv_sub_name, 21);
        sViewsWithIds.put(R.id.banners, 22);
        sViewsWithIds.put(R.id.menu_recycler, 23);
        sViewsWithIds.put(R.id.iv_app_left, 24);
        sViewsWithIds.put(R.id.iv_app_right, 25);
        sViewsWithIds.put(R.id.ll_paopao_pet, 26);
        sViewsWithIds.put(R.id.riv_paopao_service, 27);
        sViewsWithIds.put(R.id.riv_mc_service, 28);
        sViewsWithIds.put(R.id.notice_img, 29);
        sViewsWithIds.put(R.id.line, 30);
        sViewsWithIds.put(R.id.notice_vf, 31);
        sViewsWithIds.put(R.id.ll_group_more_model, 32);
        sViewsWithIds.put(R.id.recycler_group_buying, 33);
        sViewsWithIds.put(R.id.ll_recommend, 34);
        sViewsWithIds.put(R.id.ll_left_layout, 35);
        sViewsWithIds.put(R.id.riv_left_top_photo, 36);
        sViewsWithIds.put(R.id.view_two_line, 37);
        sViewsWithIds.put(R.id.riv_left_bottom_photo, 38);
        sViewsWithIds.put(R.id.view_one_line, 39);
        sViewsWithIds.put(R.id.ll_right_layout, 40);
        sViewsWithIds.put(R.id.riv_right_top_photo, 41);
        sViewsWithIds.put(R.id.view_three_line, 42);
        sViewsWithIds.put(R.id.riv_right_bottom_photo, 43);
        sViewsWithIds.put(R.id.ll_activity_model, 44);
        sViewsWithIds.put(R.id.recycler_activity, 45);
        sViewsWithIds.put(R.id.recycler_community, 46);
        sViewsWithIds.put(R.id.ll_content, 47);
        sViewsWithIds.put(R.id.tab_layout, 48);
        sViewsWithIds.put(R.id.view_place, 49);
        sViewsWithIds.put(R.id.view_pager, 50);
        sViewsWithIds.put(R.id.container_top, 51);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    /**
     * Each listener field forwards to _internalCallbackOnClick with the source id fixed in the
     * constructor, and the number in its name is that id plus 46: for example, mCallback55 carries
     * id 9.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    /**
     * mapBindings walks the root's view tree and fills a 52-element array, indexes 0 to 51, which
     * the private constructor then reads by fixed slot.
     */
    public NewThreeFragmentHomeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private NewThreeFragmentHomeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the single slot for vm that onFieldChange
        // maps from local id 0. The casts follow the parent constructor's parameter order, so a
        // slot that holds a different view type fails with ClassCastException at construction.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[17]
            , (Banner) bindings[22]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[51]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[6]
            , (RoundImageView) bindings[20]
            , (ImageView) bindings[24]
            , (ImageView) bindings[25]
            , (View) bindings[30]
            , (LinearLayout) bindings[44]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[47]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[40]
            , (BetterRecyclerView) bindings[23]
            , (ImageView) bindings[29]
            , (LinearLayout) bindings[8]
            , (ViewFlipper) bindings[31]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[45]
            , (RecyclerView) bindings[46]
            , (RecyclerView) bindings[33]
            , (SmartRefreshLayout) bindings[1]
            , (RoundedImageView) bindings[38]
            , (RoundedImageView) bindings[36]
            , (RoundImageView) bindings[28]
            , (RoundImageView) bindings[27]
            , (RoundedImageView) bindings[43]
            , (RoundedImageView) bindings[41]
            , (RelativeLayout) bindings[12]
            , (InterceptScrollView) bindings[16]
            , (SlidingTabLayout) bindings[48]
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[15]
            , (TextView) bindings[21]
            , (TextView) bindings[2]
            , (TextView) bindings[14]
            , (View) bindings[39]
            , (AutofitViewPager) bindings[50]
            , (View) bindings[49]
            , (View) bindings[42]
            , (View) bindings[37]
            );
        // Clears the binding tags that mapBindings used to find these sixteen views, which leaves
        // their tags free for other use.
        this.btnPhone.setTag(null);
        this.cvMcService.setTag(null);
        this.cvPaopaoService.setTag(null);
        this.llActivityMore.setTag(null);
        this.llBarSearch.setTag(null);
        this.llCommunityMore.setTag(null);
        this.llGroupMore.setTag(null);
        this.noticeRl.setTag(null);
        this.overScrollLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.rlTabLayout.setTag(null);
        this.tvBindHouse.setTag(null);
        this.tvSearch.setTag(null);
        this.tvSearchTopCopy.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitleTopCopy.setTag(null);
        // Records this binding on the root view so that a later lookup from the root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback55 = new OnClickListener(this, 9);
        mCallback56 = new OnClickListener(this, 10);
        mCallback49 = new OnClickListener(this, 3);
        mCallback52 = new OnClickListener(this, 6);
        mCallback54 = new OnClickListener(this, 8);
        mCallback53 = new OnClickListener(this, 7);
        mCallback47 = new OnClickListener(this, 1);
        mCallback59 = new OnClickListener(this, 13);
        mCallback50 = new OnClickListener(this, 4);
        mCallback48 = new OnClickListener(this, 2);
        mCallback51 = new OnClickListener(this, 5);
        mCallback57 = new OnClickListener(this, 11);
        mCallback60 = new OnClickListener(this, 14);
        mCallback58 = new OnClickListener(this, 12);
        // Sets flag 0x8, so the first executeBindings pass attaches every click listener and binds
        // the refresh layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it drops any pending bits. Both tests in
                // executeBindings include 0x8, so the full pass still covers the listPresenter
                // work.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the setters use, so a bit raised on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id it does not know, letting the caller tell that this binding has
        // no such variable.
        boolean variableSet = true;
        // 29: vm, 22: presenter, 13: listPresenter
        if (32 == variableId) {
            setVm((NewThreeHomeViewModel) variable);
        }
        else if (20 == variableId) {
            setPresenter((Presenter) variable);
        }
        else if (15 == variableId) {
            setListPresenter((ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable NewThreeHomeViewModel Vm) {
        // Only stores the reference, with no dirty bit, notification or rebind request, and
        // executeBindings reads no vm value.
        this.mVm = Vm;
    }

    @Override
    public void setPresenter(@Nullable Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 lies outside both masks that executeBindings tests, so this pass changes no
            // view. Clicks still use the new presenter because the callback reads mPresenter when
            // it fires.
            mDirtyFlags |= 0x2L;
        }
        // Id 20 is the same id that setVariable routes to setPresenter.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setListPresenter(@Nullable ListPresenter ListPresenter) {
        this.mListPresenter = ListPresenter;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xc: after this call the flags are 0x4, 0x4 & 0xc is 0x4,
            // which is nonzero, so the next pass rebinds refresh.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the vm slot, is observed, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((NewThreeHomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(NewThreeHomeViewModel Vm, int fieldId) {
        switch (fieldId) {
            // Field id 0 raises bit 0x1 and returns true. No mask in executeBindings includes 0x1,
            // so the rebind that follows changes no view.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // raises bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Presenter presenter = mPresenter;
        ListPresenter listPresenter = mListPresenter;
        // Mask 0xc combines the listPresenter bit 0x4 and the full-invalidate bit 0x8. For
        // example, flags 0x2 from setPresenter alone skip this step, while 0x4 binds it. A null
        // listPresenter is passed on as is.
        if ((dirtyFlags & 0xcL) != 0) {
            NormalBindKt.bindOnRefreshNew(this.refreshLayout, listPresenter);
        }
        // Only invalidateAll raises 0x8, so listeners are attached on the first pass and on each
        // full invalidation, always reusing the same final listener objects.
        if ((dirtyFlags & 0x8L) != 0) {
            // The source ids are: tvTitle 1, tvSearch 2, btnPhone 3, tvBindHouse 4,
            // cvPaopaoService 5, cvMcService 6, noticeRl 7, llGroupMore 8, llActivityMore 9,
            // llCommunityMore 10, rlTabLayout 11, llBarSearch 12, tvTitleTopCopy 13 and
            // tvSearchTopCopy 14.
            this.btnPhone.setOnClickListener(mCallback49);
            this.cvMcService.setOnClickListener(mCallback52);
            this.cvPaopaoService.setOnClickListener(mCallback51);
            this.llActivityMore.setOnClickListener(mCallback55);
            this.llBarSearch.setOnClickListener(mCallback58);
            this.llCommunityMore.setOnClickListener(mCallback56);
            this.llGroupMore.setOnClickListener(mCallback54);
            this.noticeRl.setOnClickListener(mCallback53);
            this.rlTabLayout.setOnClickListener(mCallback57);
            this.tvBindHouse.setOnClickListener(mCallback50);
            this.tvSearch.setOnClickListener(mCallback48);
            this.tvSearchTopCopy.setOnClickListener(mCallback60);
            this.tvTitle.setOnClickListener(mCallback47);
            this.tvTitleTopCopy.setOnClickListener(mCallback59);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the click sources 1..14 forward to the presenter
        if (sourceId < 1 || sourceId > 14) {
            // Any source id outside 1 to 14 is ignored.
            return;
        }
        // localize variables for thread safety
        // presenter
        Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // All fourteen sources call the same presenter.onClick with the clicked view, so the
        // presenter must tell them apart by the view. If the presenter is null, the click does
        // nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): presenter
        flag 2 (0x4L): listPresenter
        flag 3 (0x8L): null
    flag mapping end*/
}
