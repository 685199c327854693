/*
 * Builds the bill title item's binding. The constructor maps the root and seven id-bearing views
 * through mapBindings, casts each slot to its widget type for the base class, clears the root's
 * layout tag and requests a first pass. With no variables, setVariable always returns false, and
 * the only state is mDirtyFlags. Each invalidateAll sets that flag, and each executeBindings
 * clears it without touching any view.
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
 * Concrete binding for R.layout.item_bill_title. Its views carry no binding expressions, so they are found
 * by id alone; the layout root carries the tag "layout/item_bill_title_0".
 */
public class ItemBillTitleBindingImpl extends ItemBillTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table read by mapBindings; the slot numbers must agree with the casts in the
     * private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Includes are found by their id too and bound in the constructor, so none are listed here.
        sIncludes = null;
        // Slots 1 to 7 follow the constructor's cast order; slot 0 is the layout root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.iv_check, 1);
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.iv_more, 2);
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.rv_list, 3);
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.tv_price, 4);
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.tv_title, 5);
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.view_more, 6);
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.view_selected, 7);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ItemBillTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 8 covers the root plus the seven views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemBillTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Casts fail with ClassCastException if a view with one of these ids is not of the
        // expected widget type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the tag mapBindings used to recognise the root, and setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a first pass, which here only resets the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single full-refresh bit; nothing else can be dirty in this layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports the pending pass queued by invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so no id is accepted.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reset under the lock, so a concurrent invalidateAll's bit is either seen now or left
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
