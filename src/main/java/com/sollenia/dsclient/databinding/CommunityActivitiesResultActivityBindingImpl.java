/*
 * Fills in the result-screen binding by locating its views and tracking whether a rebind is
 * pending. The static table maps each view id to a slot in the array that mapBindings returns, and
 * the private constructor casts those slots into the parent's fields. The layout has no variables,
 * so the dirty bit only records that invalidateAll has been called, and executeBindings just
 * clears it.
 */
package com.sollenia.dsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;

public class CommunityActivitiesResultActivityBindingImpl extends CommunityActivitiesResultActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to the bindings-array slot the constructor reads, for example
        // R.id.activities_result_btn to slot 5, which becomes activitiesResultBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.activities_result_image, 2);
        sViewsWithIds.put(R.id.activities_result_title, 3);
        sViewsWithIds.put(R.id.activities_result_description, 4);
        sViewsWithIds.put(R.id.activities_result_btn, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommunityActivitiesResultActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are allocated: slot 0 for the root LinearLayout and slots 1 to 5 for the five
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CommunityActivitiesResultActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.flyco.roundview.RoundTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind or DataBindingUtil lookup on the same
        // view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones initial value is replaced by the single
                // bit 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means invalidateAll ran after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flags is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
