/*
 * Builds the item_my_house binding. One pass of mapBindings over the root collects every view
 * listed in sViewsWithIds, and the private constructor casts those views into the fifteen
 * inherited fields. Then the dirty flag is set and a rebind is requested. No variables or observed
 * fields exist, so setVariable and onFieldChange always return false, and executeBindings only
 * resets the flag. mDirtyFlags is the only mutable state, and it is touched only under the
 * object's lock.
 */
package com.brireno.modelpropertypayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brireno.modelpropertypayment.R;

/**
 * Concrete binding for R.layout.item_my_house. Its views carry no binding expressions, so they are found
 * by id alone; the layout root carries the tag "layout/item_my_house_0".
 */
public class ItemMyHouseBindingImpl extends ItemMyHouseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Includes are found by their id too and bound in the constructor, so none are listed here.
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 15, with slot 0 left for the root. For example,
        // R.id.tv_tip maps to 13, which the constructor casts to TextView and stores in tvTip.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.dkgj, 1);
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.iv_more, 2);
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.iv_xzt, 3);
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.layflei, 4);
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.tv_cell_name, 5);
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.tv_look_bill_details, 6);
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.tv_no_pay, 7);
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.tv_pending_payment, 8);
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.tv_pending_payment_number, 9);
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.tv_pre_stored_recharge, 10);
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.tv_prestore, 11);
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.tv_room_number, 12);
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.tv_tip, 13);
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.xfddkxs, 14);
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.zjj, 15);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ItemMyHouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 16 slots are one for the root plus fifteen ids. A view missing from the layout leaves a
        // null slot, and a view of a different type makes its cast throw ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemMyHouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            );
        // Slot 0 is the root itself, found by its layout tag rather than by an id.
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the lookup tag. setRootTag on the next line then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled rebind sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists in this binding's flag mapping.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run, and true again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, any variableId is rejected.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing is the whole effect, because no view is written afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
