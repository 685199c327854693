/*
 * Connects the payment-results layout to a PaymentResultsActivity.ProxyClick handler so that
 * tapping golingqu calls its pickup method. The constructor gathers the layout's views into an
 * array, passes them to the superclass, creates one click listener and requests a first binding
 * pass; setClick stores the handler and requests another pass. executeBindings attaches the
 * listener only on the invalidate-all pass. The listener looks up mClick at tap time, so replacing
 * the handler never requires reattaching it. Every read and write of the dirty flags happens under
 * a lock on this object.
 */
package com.brireno.modelpropertypayment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brireno.modelpropertypayment.BR;
import com.brireno.modelpropertypayment.R;
import com.brireno.modelpropertypayment.generated.callback.OnClickListener;

public class ActivityPaymentResultsBindingImpl extends ActivityPaymentResultsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slots 0 to 2 are not
        // listed here, and the constructor reads them as the root layout and the two views whose
        // tags it clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.include_fail, 4);
        sViewsWithIds.put(R.id.included_successful, 5);
        sViewsWithIds.put(R.id.included_successful_list, 6);
        sViewsWithIds.put(R.id.bottom_button, 7);
        sViewsWithIds.put(R.id.iv_bg, 8);
        sViewsWithIds.put(R.id.imageView, 9);
        sViewsWithIds.put(R.id.tv_payment_failed, 10);
        sViewsWithIds.put(R.id.lay_xinfudian, 11);
        sViewsWithIds.put(R.id.yaun, 12);
        sViewsWithIds.put(R.id.lqjfd, 13);
        sViewsWithIds.put(R.id.wad, 14);
        sViewsWithIds.put(R.id.ll_feedback, 15);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public ActivityPaymentResultsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length, one slot for each index from 0 to 15; a view given a higher
        // index above would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityPaymentResultsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means the layout observes no fields, which is why onFieldChange always returns
        // false; the casts must follow the superclass parameter order exactly, or views land in
        // the wrong fields.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[7]
                , (android.widget.Button) bindings[2]
                , (android.widget.ImageView) bindings[9]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ImageView) bindings[12]
        );
        // Clears the tags that let mapBindings find these views, which frees the tags for other
        // use.
        this.golingqu.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 1);
        // Comes after the listener is created, with source id 1 (the value
        // _internalCallbackOnClick later receives), because the first binding pass attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which replaces the all-ones starting value of mDirtyFlags
            // with the single invalidate-all bit; that bit alone triggers all the work
            // executeBindings does.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.brireno.modelpropertypayment.ui.activity.PaymentResultsActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable com.brireno.modelpropertypayment.ui.activity.PaymentResultsActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 only forces a binding pass; executeBindings does nothing for it, because the
            // listener reads mClick when tapped. For example, with flags 0x1 alone the 0x2 test
            // fails and nothing is rebound.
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
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags in one locked step, so a setClick made during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.brireno.modelpropertypayment.ui.activity.PaymentResultsActivity.ProxyClick click = mClick;
        if ((dirtyFlags & 0x2L) != 0) {

            this.golingqu.setOnClickListener(mCallback14);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.brireno.modelpropertypayment.ui.activity.PaymentResultsActivity.ProxyClick click = mClick;



        // When no handler is set, a tap is ignored rather than causing a NullPointerException.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.pickup();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
