/*
 * Connects the home screen's views to a presenter and a list presenter, and tracks pending work in
 * a bit mask. The constructor resolves every view into a 29-slot array, fills the inherited view
 * fields, builds seven click forwarders and marks everything dirty. Setters record a variable, set
 * its bit and ask for a rebind. executeBindings later copies and clears the mask under the
 * object's lock and applies only the work whose bits are set. Clicks from the seven tagged views
 * all pass through _internalCallbackOnClick to the current presenter's onClick.
 */
package com.sollenia.dsclient.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.sollenia.dsclient.R;

public class NewTwoFragmentHomeLayoutBindingImpl extends NewTwoFragmentHomeLayoutBinding implements com.sollenia.dsclient.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included sub-layouts, so mapBindings has nothing extra
     * to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, each mapped to a fixed slot in the
     * bindings array; slots 0 to 8 are left for the views found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.iv_top_bg, 12);
        sViewsWithIds.put(R.id.cardView, 13);
        sViewsWithIds.put(R.id.head, 14);
        sViewsWithIds.put(R.id.tv_name, 15);
        sViewsWithIds.put(R.id.tv_sub_name, 16);
        sViewsWithIds.put(R.id.view_guanjia_line, 17);
        sViewsWithIds.put(R.id.banners, 18);
        sViewsWithIds.put(R.id.menu_recycler, 19);
        sViewsWithIds.put(R.id.notice_img, 20);
        sViewsWithIds.put(R.id.line, 21);
        sViewsWithIds.put(R.id.notice_vf, 22);
        sViewsWithIds.put(R.id.content_recycler, 23);
        sViewsWithIds.put(R.id.ll_content, 24);
        sViewsWithIds.put(R.id.tab_layout, 25);
        sViewsWithIds.put(R.id.view_place, 26);
        sViewsWithIds.put(R.id.view_pager, 27);
        sViewsWithIds.put(R.id.container_top, 28);
    }
    /**
     * Bit 0x1 marks a view-model field change, 0x2 a new presenter, 0x4 a new list presenter and
     * 0x8 a full pass. Starting at all ones makes the binding count as pending until the
     * constructor resets the mask.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Each forwarder carries the source id it was built with, not the number in its field name;
     * those ids, 1 to 7, come back to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;

    public NewTwoFragmentHomeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 29 covers slots 0 to 28: the nine tagged views plus the twenty id-only
        // views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private NewTwoFragmentHomeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which onFieldChange treats as the view model under
        // local id 0. Each cast below must match the view type at its slot, or construction fails
        // with ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (com.youth.banner.Banner) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.sollenia.dsclient.helper.weight.DragFloatActionImageView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ViewFlipper) bindings[22]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (com.sollenia.dsclient.helper.weight.InterceptScrollView) bindings[11]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[17]
            , (com.sollenia.dsclient.helper.weight.AutofitViewPager) bindings[27]
            , (android.view.View) bindings[26]
            );
        // Clears the tags used during mapping on the nine tagged views, so those tags are free for
        // app use.
        this.appMsg.setTag(null);
        this.btnPhone.setTag(null);
        this.btnWechat.setTag(null);
        this.fab.setTag(null);
        this.noticeRl.setTag(null);
        this.overScrollLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvSearch.setTag(null);
        this.tvTitle.setTag(null);
        // Tags the root so this binding can later be looked up from the root view.
        setRootTag(root);
        // listeners
        mCallback128 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 3);
        mCallback132 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 7);
        mCallback129 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 4);
        mCallback126 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 1);
        mCallback130 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 5);
        mCallback127 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 2);
        mCallback131 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 6);
        // Runs last so the first binding pass sees all callbacks already built.
        invalidateAll();
    }

    /**
     * Replaces the mask rather than OR-ing into it, because a full pass redoes every branch
     * anyway. The value 0x8 alone passes both the 0x8 and the 0xc tests in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reads the mask under the same lock the setters use. Any set bit counts, including 0x1, which
     * no branch of executeBindings acts on.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a numeric variable id to its typed setter: 32 to the view model, 20 to the presenter
     * and 15 to the list presenter. Any other id returns false, and a wrong object type for a
     * known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setVm((com.sollenia.dsclient.view.home.viewmodel.NewTwoHomeViewModel) variable);
        }
        else if (20 == variableId) {
            setPresenter((com.sollenia.dsclient.helper.presenter.Presenter) variable);
        }
        else if (15 == variableId) {
            setListPresenter((com.sollenia.dsclient.helper.presenter.ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; no bit is set and no rebind is requested.
     */
    @Override
    public void setVm(@Nullable com.sollenia.dsclient.view.home.viewmodel.NewTwoHomeViewModel Vm) {
        this.mVm = Vm;
    }
    /**
     * Sets bit 0x2 and notifies observers of property 20. No binding branch needs this bit,
     * because the click path fetches mPresenter at click time.
     */
    @Override
    public void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Bit 0x4 passes the 0xc test, so the next pass rebinds only the refresh layout and leaves the
     * click listeners as they are.
     */
    @Override
    public void setListPresenter(@Nullable com.sollenia.dsclient.helper.presenter.ListPresenter ListPresenter) {
        this.mListPresenter = ListPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Called when the object in local slot 0 reports a change; returning true schedules a rebind,
     * and false ignores the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.sollenia.dsclient.view.home.viewmodel.NewTwoHomeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change and sets 0x1; any other field id returns false, so no
     * rebind follows.
     */
    private boolean onChangeVm(com.sollenia.dsclient.view.home.viewmodel.NewTwoHomeViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the mask inside the lock means changes that arrive while views are being
     * updated set fresh bits for a later pass instead of being lost. Example: after construction
     * the mask is 0x8, so the listeners are attached, and since 0x8 & 0xc is nonzero the refresh
     * layout is bound too; a later setListPresenter leaves 0x4, which passes only the second test.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollenia.dsclient.helper.presenter.Presenter vmPresenter = mPresenter;
        com.sollenia.dsclient.helper.presenter.ListPresenter vmListPresenter = mListPresenter;
        // Listeners are set only on a full pass because the forwarder objects never change; they
        // read the presenter on each click.
        if ((dirtyFlags & 0x8L) != 0) {
            this.appMsg.setOnClickListener(mCallback127);
            this.btnPhone.setOnClickListener(mCallback130);
            this.btnWechat.setOnClickListener(mCallback129);
            this.fab.setOnClickListener(mCallback132);
            this.noticeRl.setOnClickListener(mCallback131);
            this.tvSearch.setOnClickListener(mCallback128);
            this.tvTitle.setOnClickListener(mCallback126);
        }
        // 0xc combines the full-pass bit and the list-presenter bit, so the refresh layout is
        // rebound for either one; vmListPresenter may be null here.
        if ((dirtyFlags & 0xcL) != 0) {
            com.sollenia.dsclient.helper.binds.NormalBindKt.bindOnRefreshNew(this.refreshLayout, vmListPresenter);
        }
    }

    /**
     * Source ids 1 to 7 all take the same path, so the presenter tells the sources apart by the
     * view passed in. Any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // every click source forwards to the presenter
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7: {
                // localize variables for thread safety
                com.sollenia.dsclient.helper.presenter.Presenter vmPresenter = mPresenter;
                boolean vmPresenterJavaLangObjectNull = false;

                vmPresenterJavaLangObjectNull = (vmPresenter) != (null);
                // The local copy is both checked and used, so a setPresenter(null) arriving in
                // between cannot cause a NullPointerException. With no presenter set, the click is
                // dropped.
                if (vmPresenterJavaLangObjectNull) {
                    vmPresenter.onClick(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
}
