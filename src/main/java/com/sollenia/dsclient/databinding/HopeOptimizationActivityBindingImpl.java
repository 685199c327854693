/*
 * Implements hope_optimization_activity by keeping a bitmask of what changed and applying only
 * those parts in executeBindings. The constructor maps the inflated views into an 18-slot array
 * and passes them to the parent. It then creates two click callbacks and calls invalidateAll, so
 * the first pass wires the click listeners and the refresh binding. Setters set a dirty bit and
 * request a rebind. Clicks on ivSubmit and mboundView3 return through _internalCallbackOnClick,
 * which reads the current presenter at click time.
 */
package com.sollenia.dsclient.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Implementing the callback Listener lets the two OnClickListener objects, built with ids 1 and 2,
 * hand clicks back to _internalCallbackOnClick.
 */
public class HopeOptimizationActivityBindingImpl extends HopeOptimizationActivityBinding implements com.sollenia.dsclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array. Slots 0 to 3 have no entry here, so
        // those views are reached by index and fixed up in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollenia.dsclient.R.id.app_bar, 4);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.toolbar, 5);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.scroll_view, 6);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.iv_top_bg, 7);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.banners, 8);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.recycler_view_app, 9);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.iv_app_left, 10);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.iv_app_right, 11);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.content_recycler, 12);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.ll_content, 13);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tab_layout, 14);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.view_place, 15);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.view_pager, 16);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.container_top, 17);
    }
    /**
     * Bit meanings: 0x1 view-model field change, 0x2 presenter set, 0x4 list presenter set, 0x8
     * full invalidation. It starts with every bit set, but invalidateAll in the constructor
     * narrows it to 0x8. It is only touched under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback283;
    @Nullable
    private final android.view.View.OnClickListener mCallback284;

    public HopeOptimizationActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, one slot for each index from 0 to 17 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private HopeOptimizationActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields; field 0 is the view model handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.youth.banner.Banner) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.sollenia.dsclient.helper.weight.BetterRecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (com.sollenia.dsclient.helper.weight.InterceptScrollView) bindings[6]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.sollenia.dsclient.helper.weight.AutofitViewPager) bindings[16]
            , (android.view.View) bindings[15]
            );
        // Clears the tags on the views taken by index 0 to 3 rather than by id, before the root
        // tag is set.
        this.ivSubmit.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.overScrollLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback283 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 1);
        mCallback284 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 2);
        // Must run after both callbacks exist, because the first executeBindings installs them on
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a full pass replaces any pending bits; 0x8 alone
                // satisfies both masks checked in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29: vm, 22: presenter, 13: listPresenter
        if (32 == variableId) {
            setVm((com.sollenia.dsclient.view.home.viewmodel.HopeOptimizationViewModel) variable);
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

    public void setVm(@Nullable com.sollenia.dsclient.view.home.viewmodel.HopeOptimizationViewModel Vm) {
        this.mVm = Vm;
    }
    public void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 0x2 matches neither mask in executeBindings, so no view is rewired; clicks pick up the
        // new mPresenter when they happen.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setListPresenter(@Nullable com.sollenia.dsclient.helper.presenter.ListPresenter ListPresenter) {
        this.mListPresenter = ListPresenter;
        synchronized(this) {
            // 0x4 lies inside the 0xc mask, so the next executeBindings calls bindOnRefreshNew
            // again with this value, null included.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.sollenia.dsclient.view.home.viewmodel.HopeOptimizationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.sollenia.dsclient.view.home.viewmodel.HopeOptimizationViewModel Vm, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets 0x1 and returns true, which asks the base to schedule a rebind;
            // other field ids are ignored.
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
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so changes made while the views are being
        // updated set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;
        com.sollenia.dsclient.helper.presenter.ListPresenter listPresenter = mListPresenter;

        // Listeners are set only on a full invalidation, because mCallback283 and mCallback284
        // never change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivSubmit.setOnClickListener(mCallback283);
            this.mboundView3.setOnClickListener(mCallback284);
        }
        // 0xc is 0x4 | 0x8. Example: after setListPresenter, dirtyFlags is 0x4 and 0x4 & 0xc =
        // 0x4, so the refresh binding is redone while the listener block above is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            com.sollenia.dsclient.helper.binds.NormalBindKt.bindOnRefreshNew(this.refreshLayout, listPresenter);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Both cases pass the clicked view to the same presenter, so the presenter can tell the
        // two sources apart; with a null presenter the click is dropped.
        switch(sourceId) {
            case 1: {
                // presenter.onClick(callbackArg_0)
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter.onClick(callbackArg_0)
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
}
