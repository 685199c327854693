/*
 * Concrete binding for activity_payment_records. It maps ten view slots, hands them to the parent
 * constructor and attaches one click listener to the TextView in slot 1; that listener calls
 * getData on the current ProxyClick. Bit 0x2 in mDirtyFlags is set by invalidateAll, which the
 * constructor calls, and makes executeBindings attach the listener. Bit 0x1, set by setClick, only
 * records that the handler changed. Flags are read and written under the object's lock, and the
 * listener reads mClick at click time, so replacing the handler needs no rebinding work.
 */
package com.brireno.modelpropertypayment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brireno.modelpropertypayment.BR;
import com.brireno.modelpropertypayment.R;

public class ActivityPaymentRecordsBindingImpl extends ActivityPaymentRecordsBinding implements com.brireno.modelpropertypayment.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids use slots 2 to 9; slots 0 and 1 have no id entry and are the two views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.cl_content, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.iv_more, 7);
        sViewsWithIds.put(R.id.rv_data, 8);
        sViewsWithIds.put(R.id.ll_no_data, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The slot 1 TextView is the only view that gets a listener.
     */
    @NonNull
    private final TextView mboundView1;
    // listeners
    private final View.OnClickListener mCallback1;

    public ActivityPaymentRecordsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9, the highest being ll_no_data at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentRecordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            );
        // Clearing the tags of slots 0 and 1 and calling setRootTag finish the view mapping before
        // the listener is built.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brireno.modelpropertypayment.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1 bit; 0x2 alone already re-runs everything
                // executeBindings does.
                mDirtyFlags = 0x2L;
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
        // Only BR.click is accepted; any other id returns false, and a value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.brireno.modelpropertypayment.ui.activity.PaymentRecordsActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.brireno.modelpropertypayment.ui.activity.PaymentRecordsActivity.ProxyClick Click) {
        // Example: before the first bind the flags go from 0x2 to 0x3 and the listener is still
        // attached. After it they become 0x1; since 0x1 & 0x2 is 0, the existing listener stays
        // and simply sees the new mClick on the next click.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen in one locked step, so a setClick that races the bind leaves its
        // bit for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brireno.modelpropertypayment.ui.activity.PaymentRecordsActivity.ProxyClick click = mClick;
        // Reached only on the first bind or after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Click
        com.brireno.modelpropertypayment.ui.activity.PaymentRecordsActivity.ProxyClick click = mClick;
        // Click != null
        boolean ClickJavaLangObjectNull = false;



        // A click before setClick, or after setClick(null), does nothing; the local copy keeps a
        // concurrent setClick from changing the value between the null check and the call.
        ClickJavaLangObjectNull = (click) != (null);
        if (ClickJavaLangObjectNull) {




            click.getData();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
