/*
 * Concrete binding for the pre-stored records layout. mapBindings fills a 5-slot array: the root
 * goes in slot 0, and the four id-bearing views go in slots 1 to 4 as listed in sViewsWithIds. The
 * constructor passes those four views to ActivityPreStoredRecordsBinding. setClick sets dirty bit
 * 0x1 and invalidateAll sets 0x2. executeBindings clears them and sets the listener on llNoData,
 * which calls the handler's getData when a handler is present.
 */
package com.brireno.modelpropertypayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.brireno.modelpropertypayment.R;
import com.brireno.modelpropertypayment.ui.activity.PreStoredRecordsActivity;

/**
 * Concrete binding for R.layout.activity_pre_stored_records. Its views carry no binding expressions, so they are found
 * by id alone; the layout root carries the tag "layout/activity_pre_stored_records_0".
 */
public class ActivityPreStoredRecordsBindingImpl extends ActivityPreStoredRecordsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table; the slots must match the casts in the private constructor, where llNoData
     * is slot 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Includes are found by their id too and bound in the constructor, so none are listed here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.cl_content, 1);
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.ll_no_data, 2);
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.rv_data, 3);
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.title_bar, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ActivityPreStoredRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 5 covers slot 0 for the root plus slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPreStoredRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Local field count 0: nothing observable is tracked, in line with onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (LinearLayoutCompat) bindings[2]
            , (RecyclerView) bindings[3]
            , (View) bindings[4]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The layout tag that picked this binding is cleared, and setRootTag links this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flags to 0x2 in place of the all-ones initial value and schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR; a dropped 0x1 does not matter since 0x2 also passes the 0x3
                // mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child bindings, pending work means only a nonzero flag word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable here. Other ids return false, and a value of the wrong type
        // throws on the cast.
        if (2 == variableId) {
            setClick((PreStoredRecordsActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable PreStoredRecordsActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property-change callbacks hear id 2, then the rebind is scheduled rather than run in
        // place.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so field changes never ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a concurrent setClick sets a new bit for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final PreStoredRecordsActivity.ProxyClick click = mClick;
        // Both 0x1 from setClick and 0x2 from invalidateAll pass this mask, so either one
        // refreshes the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            // Tapping the no-data view calls getData on the handler; a null handler leaves the
            // view without a listener.
            this.llNoData.setOnClickListener(click == null ? null : new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    click.getData();
                }
            });
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
