/*
 * Concrete binding for the invoicing layout. mapBindings fills a 19-slot array with the root at
 * slot 0 and the 18 id-bearing views at the slots listed in sViewsWithIds. The private constructor
 * passes slots 1 to 18 to the parent. Dirty bit 0x1 comes from setClick and 0x2 from
 * invalidateAll. executeBindings consumes both bits. When either is set, it rebinds tvCheck to
 * showThatPerson and tvEnterprise to showEnterprise on the current handler, or clears both
 * listeners when there is none.
 */
package com.brireno.modelpropertypayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brireno.modelpropertypayment.R;

/**
 * Concrete binding for R.layout.activity_order_invoicing. Its views carry no binding expressions, so they are found
 * by id alone; the layout root carries the tag "layout/activity_order_invoicing_0".
 */
public class ActivityOrderInvoicingBindingImpl extends ActivityOrderInvoicingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for mapBindings; each slot must match the cast at that index in the private
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Includes are found by their id too and bound in the constructor, so none are listed here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.bottom_button, 1);
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.cl_qy, 2);
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.et_address, 3);
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.et_bank_number, 4);
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.et_email, 5);
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.et_name, 6);
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.et_number, 7);
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.et_phone, 8);
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.switch_default, 9);
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.text_view10, 10);
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.text_view4, 11);
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.text_view5, 12);
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.text_view6, 13);
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.title_bar, 14);
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.tv_check, 15);
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.tv_enterprise, 16);
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.tv_order_number, 17);
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.tv_price, 18);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ActivityOrderInvoicingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 19 is the highest slot here (18) plus one for the root; a smaller size leaves no room
        // for the last views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityOrderInvoicingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Local field count 0, since no observable objects are tracked here; onFieldChange agrees
        // by answering false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.CompoundButton) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The layout tag on the root has done its job of selecting this binding, so it is cleared;
        // setRootTag then ties this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first pass; that pass
        // uses whichever handler has been set when it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR drops a pending 0x1, which is harmless because 0x2
                // passes the same 0x3 mask and the pass reads mClick itself.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child bindings exist, so a nonzero flag word is the only pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted. Other ids return false and leave the binding as it was. A value
        // of the wrong class for id 2 throws on the cast.
        if (2 == variableId) {
            setClick((com.brireno.modelpropertypayment.ui.activity.OrderInvoicingActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.brireno.modelpropertypayment.ui.activity.OrderInvoicingActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires property-change callbacks for id 2. super.requestRebind defers executeBindings to
        // a later frame, so several quick setClick calls end in one pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always declines to trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and reset together under the lock, so a setClick that lands mid-pass
        // leaves a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Captured once so both anonymous listeners refer to the same handler from this pass.
        final com.brireno.modelpropertypayment.ui.activity.OrderInvoicingActivity.ProxyClick click = mClick;
        // For example, flags 0x2 after construction or 0x1 after a later setClick: 0x2 & 0x3 and
        // 0x1 & 0x3 are both nonzero, so listeners are rebound.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null handler the listener is removed instead of one that would have nothing
            // to call.
            this.tvCheck.setOnClickListener(click == null ? null : new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    click.showThatPerson();
                }
            });
            // Same pattern as tvCheck, but it calls showEnterprise.
            this.tvEnterprise.setOnClickListener(click == null ? null : new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    click.showEnterprise();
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
