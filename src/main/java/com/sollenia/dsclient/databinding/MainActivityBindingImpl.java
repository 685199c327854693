/*
 * Concrete binding for main_activity. A static table maps ten view ids to slots 1 to 10, and
 * mapBindings fills an 11-slot array from the inflated tree, putting the root RelativeLayout in
 * slot 0. The private constructor casts each slot into the matching MainActivityBinding field. The
 * layout has no variables and no observed fields, so the dirty-flag cycle only carries the single
 * invalidate bit, and executeBindings just clears it.
 */
package com.sollenia.dsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;

public class MainActivityBindingImpl extends MainActivityBinding  {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values are indices into the bindings array. Slot 0 is the root, so ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp_content, 1);
        sViewsWithIds.put(R.id.view_bottom, 2);
        sViewsWithIds.put(R.id.rl_bottom_bar, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.item_one, 5);
        sViewsWithIds.put(R.id.item_center, 6);
        sViewsWithIds.put(R.id.item_four, 7);
        sViewsWithIds.put(R.id.come_page_ad_view, 8);
        sViewsWithIds.put(R.id.keeper_manager_month_view, 9);
        sViewsWithIds.put(R.id.imageView_tu, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observable fields, the base class allocates no change listeners.
        super(bindingComponent, root, 0
            , (com.sollenia.dsclient.helper.weight.ComePageAdvanceSuspensionView) bindings[8]
            , (com.sollenia.dsclient.view.dialog.MoveImage) bindings[10]
            , (com.chaychan.library.BottomBarItem) bindings[6]
            , (com.chaychan.library.BottomBarItem) bindings[7]
            , (com.chaychan.library.BottomBarItem) bindings[5]
            , (com.sollenia.dsclient.helper.weight.KeeperManagerMonthDialogView) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.chaychan.library.BottomBarLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (com.sollenia.dsclient.helper.weight.NoScrollViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag now that it has been read. setRootTag then records this
        // binding on the root so DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists, and it stands for a full invalidate.
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so no id stores anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from expressions. Clearing the flags is all that makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x1. This
     * initializer runs after super returns, before the rest of the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
