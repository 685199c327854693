/*
 * Builds the payment screen's binding from an inflated view tree and turns the ProxyClick variable
 * into click listeners. setClick, setVariable with id 2, or invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * object lock. If either bit was set, it installs or removes the listeners on tvPay (calling pay)
 * and nozd (calling showError). Both buttons are therefore driven by the same ProxyClick, and its
 * methods run only on a click.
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
 * Concrete binding for R.layout.activity_property_payment. Its views carry no binding expressions, so they are found
 * by id alone; the layout root carries the tag "layout/activity_property_payment_0".
 */
public class ActivityPropertyPaymentBindingImpl extends ActivityPropertyPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * layout root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Includes are found by their id too and bound in the constructor, so none are listed here.
        sIncludes = null;
        // Slots 1 to 7 must match the indices the private constructor casts from; a new id needs
        // both a slot here and a cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.litb, 1);
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.nozd, 2);
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.rl_content, 3);
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.rv_my_house, 4);
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.title_bar, 5);
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.tv_pay, 6);
        sViewsWithIds.put(com.brireno.modelpropertypayment.R.id.tv_total_price1, 7);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ActivityPropertyPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 8 is the array size: the root in slot 0 plus the seven views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPropertyPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 0 local fields means no observable objects are watched, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The root's layout tag has already been used by mapBindings, so it is cleared, and
        // setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first binding pass runs even if setClick is never called; with a null click,
        // both listeners stay unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) stands for a full refresh. Assigning rather than OR-ing drops a
                // pending bit 0, which is harmless because executeBindings treats both bits the
                // same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the same id that setClick announces through notifyPropertyChanged; every other id
        // leaves the binding unchanged and returns false.
        if (2 == variableId) {
            setClick((com.brireno.modelpropertypayment.ui.activity.PropertyPaymentActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.brireno.modelpropertypayment.ui.activity.PropertyPaymentActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // OR keeps a full-refresh bit that may already be pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Example: after setClick(p), the flags hold 0x1; the next executeBindings sees 0x1 & 0x3
        // != 0 and binds both listeners to p.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one synchronized block means a setClick arriving
            // during the pass leaves a fresh bit for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied into a final local so the listeners keep the value current at bind time; a later
        // setClick schedules new listeners instead of changing these.
        final com.brireno.modelpropertypayment.ui.activity.PropertyPaymentActivity.ProxyClick click = mClick;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null click removes the listener instead of installing one that would call pay on
            // null.
            this.tvPay.setOnClickListener(click == null ? null : new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    click.pay();
                }
            });
            // Rebuilt together with tvPay's listener, so both views always refer to the same click
            // object.
            this.nozd.setOnClickListener(click == null ? null : new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    click.showError();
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
