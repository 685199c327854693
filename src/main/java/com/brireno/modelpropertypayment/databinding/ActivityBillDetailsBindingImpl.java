/*
 * Concrete binding for activity_bill_details that maps the layout's views into a 21-slot array and
 * wires three click listeners. Slot 0 is the root, and slots 1 to 3 hold textView11, an unnamed
 * LinearLayout and tvPay, the three views that receive listeners; the rest come from the id table.
 * Each listener carries an id and calls back into _internalCallbackOnClick, which forwards to
 * openPaymentRecords, all or pay on the current ProxyClick. Bit 0x2, set by invalidateAll, makes
 * executeBindings attach the listeners. Bit 0x1, set by setClick, changes no view, because the
 * handler is read at tap time.
 */
package com.brireno.modelpropertypayment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brireno.modelpropertypayment.BR;
import com.brireno.modelpropertypayment.R;

/**
 * Implementing the generated callback Listener lets each OnClickListener built with this and an id
 * route its taps back to _internalCallbackOnClick.
 */
public class ActivityBillDetailsBindingImpl extends ActivityBillDetailsBinding implements com.brireno.modelpropertypayment.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 4 because slots 0 to 3 hold the root and the three views wired to
        // listeners.
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.rl_content, 5);
        sViewsWithIds.put(R.id.iv_bill_bg, 6);
        sViewsWithIds.put(R.id.tv_project_title, 7);
        sViewsWithIds.put(R.id.cl_card_bg, 8);
        sViewsWithIds.put(R.id.tv_house_number, 9);
        sViewsWithIds.put(R.id.tv_room_name, 10);
        sViewsWithIds.put(R.id.ll_have_Data, 11);
        sViewsWithIds.put(R.id.rv_bill_title, 12);
        sViewsWithIds.put(R.id.ll_no_data, 13);
        sViewsWithIds.put(R.id.dbuxfd, 14);
        sViewsWithIds.put(R.id.yjiaof, 15);
        sViewsWithIds.put(R.id.bllgjfy, 16);
        sViewsWithIds.put(R.id.cl_bottom, 17);
        sViewsWithIds.put(R.id.iv_check, 18);
        sViewsWithIds.put(R.id.tv_total_price, 19);
        sViewsWithIds.put(R.id.hejios, 20);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback18;

    public ActivityBillDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 covers slots 0 through 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityBillDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // This LinearLayout has no id, so it is reached only through slot 2 and kept in a private
        // field for listener wiring.
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Clearing the tags removes the layout markers that mapBindings used to locate these
        // views.
        this.textView11.setTag(null);
        this.tvPay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.brireno.modelpropertypayment.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.brireno.modelpropertypayment.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.brireno.modelpropertypayment.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so the all-ones start value and any pending 0x1 are
                // replaced by the listener-wiring bit alone.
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
        boolean variableSet = true;
        // BR.click is the only variable this layout declares; any other id returns false and
        // stores nothing.
        if (BR.click == variableId) {
            setClick((com.brireno.modelpropertypayment.ui.activity.BillDetailsActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.brireno.modelpropertypayment.ui.activity.BillDetailsActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll, so an early setClick does not cancel
            // the first listener wiring.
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
        synchronized(this) {
            // Read and cleared under the lock, so a setClick during this pass sets fresh bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brireno.modelpropertypayment.ui.activity.BillDetailsActivity.ProxyClick click = mClick;

        // Example: the constructor's invalidateAll leaves 0x2, so the first pass attaches all
        // three listeners. A later setClick leaves only 0x1, this test fails, and the existing
        // listeners pick up the new handler through mClick.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setOnClickListener(mCallback17);
            this.textView11.setOnClickListener(mCallback16);
            this.tvPay.setOnClickListener(mCallback18);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor; an unknown id matches no
        // case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.brireno.modelpropertypayment.ui.activity.BillDetailsActivity.ProxyClick click = mClick;



                // The handler was copied into a local, so the null check and the call use the same
                // reference even if setClick runs meanwhile. With no handler, the tap is dropped.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Reached from textView11, source id 1.
                    click.openPaymentRecords();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.brireno.modelpropertypayment.ui.activity.BillDetailsActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Reached from the unnamed LinearLayout, source id 2.
                    click.all();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.brireno.modelpropertypayment.ui.activity.BillDetailsActivity.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Reached from tvPay, source id 3.
                    click.pay();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
