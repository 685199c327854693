/*
 * Finds the views of house_detail_activity and hands sixteen of them to
 * HouseDetailActivityBinding. The layout has no variables or expressions, so executeBindings only
 * clears the dirty flags and changes no view. The constructor maps 17 slots: slot 0 is the root
 * LinearLayout and slots 1 to 16 are the views found by id.
 */
package com.sollenia.dsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollenia.dsclient.R;

public class HouseDetailActivityBindingImpl extends HouseDetailActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested bindings are created.
        sIncludes = null;

        // Each of the sixteen ids maps to a slot from 1 to 16; slot 0 is left for the root
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.house_detail_top_layout, 2);
        sViewsWithIds.put(R.id.house_detail_project_name, 3);
        sViewsWithIds.put(R.id.tv_audit, 4);
        sViewsWithIds.put(R.id.house_detail_house_full_name, 5);
        sViewsWithIds.put(R.id.house_detail_city_identify_layout, 6);
        sViewsWithIds.put(R.id.house_detail_house_city, 7);
        sViewsWithIds.put(R.id.house_detail_house_role, 8);
        sViewsWithIds.put(R.id.house_detail_center_details, 9);
        sViewsWithIds.put(R.id.house_detail_center_details_rv, 10);
        sViewsWithIds.put(R.id.house_detail_reject_layout, 11);
        sViewsWithIds.put(R.id.tv_jj_title, 12);
        sViewsWithIds.put(R.id.house_detail_reject_layout_text, 13);
        sViewsWithIds.put(R.id.v_lin, 14);
        sViewsWithIds.put(R.id.house_detail_btn_delete_house_text, 15);
        sViewsWithIds.put(R.id.house_detail_btn_set_default_house_text, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HouseDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover the root at index 0 plus the sixteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private HouseDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass's alphabetical parameter order, not slot order: slot 15
        // becomes houseDetailBtnDeleteHouseText and slot 1 becomes toolbar.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.sollenia.dsclient.cardview.YcCardView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.sollenia.dsclient.cardview.YcCardView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.sollenia.dsclient.cardview.YcCardView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to locate the root LinearLayout.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        setRootTag(root);
        // Schedules one pass, which only clears the flags, since no expressions exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variables exist to track separately.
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
        // No variables exist for this layout, so the value is not stored and the result is true
        // whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock is the whole pass; afterwards hasPendingBindings
        // returns false until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
