/*
 * Maps the eleven identified views of the activity card row into their typed fields and marks the
 * binding dirty. Because the layout has no variables, executeBindings only clears the dirty word.
 * Slot 0 holds the root LinearLayout, and slots 1 to 11 come from the id table.
 */
package com.sollenia.dsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollenia.dsclient.R;

public class CommunityActivitiesActivityItemContentBindingImpl extends CommunityActivitiesActivityItemContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids are numbered in layout order, not field order. For example, activitieseCard is slot
        // 2 while activitieseCardActiveDate is slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sp_head, 1);
        sViewsWithIds.put(R.id.activitiese_card, 2);
        sViewsWithIds.put(R.id.activitiese_card_ll, 3);
        sViewsWithIds.put(R.id.activitiese_card_image, 4);
        sViewsWithIds.put(R.id.tv_type, 5);
        sViewsWithIds.put(R.id.activitiese_card_title, 6);
        sViewsWithIds.put(R.id.sp_view, 7);
        sViewsWithIds.put(R.id.activitiese_card_register_date, 8);
        sViewsWithIds.put(R.id.activitiese_card_active_date, 9);
        sViewsWithIds.put(R.id.tv_btn, 10);
        sViewsWithIds.put(R.id.iv_activity_text, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommunityActivitiesActivityItemContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CommunityActivitiesActivityItemContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, which is alphabetical by field
        // name, so each cast index must match the id table above.
        super(bindingComponent, root, 0
            , (com.sollenia.dsclient.cardview.YcCardView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (androidx.legacy.widget.Space) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // The root is kept privately because the base class exposes no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, and it stays set until executeBindings runs.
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
        boolean variableSet = true;
            // Nothing is stored, whatever the id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bindings to apply, so only the dirty word is cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
