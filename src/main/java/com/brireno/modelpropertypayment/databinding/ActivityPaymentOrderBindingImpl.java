/*
 * Concrete binding for activity_payment_order that locates the layout's views, installs three
 * click listeners and routes each click to a method of the current ProxyClick. The constructor
 * maps all 33 binding slots, passes them positionally to the parent, and then calls invalidateAll
 * so that the first executeBindings attaches the listeners. setClick and invalidateAll set bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings takes and clears those
 * bits in one step, and _internalCallbackOnClick reads mClick at the moment of each click, so
 * changing the handler later needs no rewiring.
 */
package com.brireno.modelpropertypayment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brireno.modelpropertypayment.BR;
import com.brireno.modelpropertypayment.R;

public class ActivityPaymentOrderBindingImpl extends ActivityPaymentOrderBinding implements com.brireno.modelpropertypayment.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, using slots 5 to 32; slots 0 to 4 have
     * no id entry and are the five views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.bottom_button, 6);
        sViewsWithIds.put(R.id.cl_data, 7);
        sViewsWithIds.put(R.id.cl_title, 8);
        sViewsWithIds.put(R.id.iv_title_bg, 9);
        sViewsWithIds.put(R.id.tv_total_payable_amount, 10);
        sViewsWithIds.put(R.id.tv_payment_amount, 11);
        sViewsWithIds.put(R.id.rl_toast, 12);
        sViewsWithIds.put(R.id.tv_toast, 13);
        sViewsWithIds.put(R.id.lay_xinfudian, 14);
        sViewsWithIds.put(R.id.laydkjf, 15);
        sViewsWithIds.put(R.id.tv_xifn_title, 16);
        sViewsWithIds.put(R.id.view_one2, 17);
        sViewsWithIds.put(R.id.imagj, 18);
        sViewsWithIds.put(R.id.jxfder, 19);
        sViewsWithIds.put(R.id.orderdk, 20);
        sViewsWithIds.put(R.id.iv_dikou, 21);
        sViewsWithIds.put(R.id.cv_pay_type, 22);
        sViewsWithIds.put(R.id.tv_pay_title, 23);
        sViewsWithIds.put(R.id.view_one, 24);
        sViewsWithIds.put(R.id.iv_watch_icon, 25);
        sViewsWithIds.put(R.id.iv_watch, 26);
        sViewsWithIds.put(R.id.iv_alipay_icon, 27);
        sViewsWithIds.put(R.id.iv_zfb, 28);
        sViewsWithIds.put(R.id.cv_content, 29);
        sViewsWithIds.put(R.id.tv_title_detail, 30);
        sViewsWithIds.put(R.id.rv_list, 31);
        sViewsWithIds.put(R.id.ll_feedback, 32);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slots 0, 1 and 2 have no public field; of these, only mboundView2 receives a listener, the
     * one that ends in dikou.
     */
    @NonNull
    private final LinearLayoutCompat mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    // listeners
    private final View.OnClickListener mCallback11;
    /**
     * Each listener is built once in the constructor and reused on every bind: mCallback9 carries
     * source id 1, mCallback10 id 2 and mCallback11 id 3, matching the cases in
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback9;

    /**
     * 33 is the slot count, because ids use slots 5 to 32 and the tagged views use 0 to 4, so
     * indices run from 0 to 32.
     */
    public ActivityPaymentOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 3 becomes clWatch and slot 4 clZfb; every other cast follows the parent constructor's
     * parameter order exactly, so a change to either side must be mirrored in the other.
     */
    private ActivityPaymentOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[17]
            );
        // Clears the tags that located the five tagged views; setRootTag then records this binding
        // on the root view.
        this.clWatch.setTag(null);
        this.clZfb.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.brireno.modelpropertypayment.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.brireno.modelpropertypayment.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.brireno.modelpropertypayment.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with just 0x2 and schedules the first
        // executeBindings, which attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setClick is dropped; nothing is
                // lost, because 0x2 alone runs every statement executeBindings has.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the check uses the same lock the
            // writers take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.click so callers learn this layout has no such
        // variable; a value of the wrong type for BR.click throws ClassCastException at the cast.
        if (BR.click == variableId) {
            setClick((com.brireno.modelpropertypayment.ui.activity.PaymentOrderActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.brireno.modelpropertypayment.ui.activity.PaymentOrderActivity.ProxyClick Click) {
        // Stores the handler, sets bit 0x1, notifies observers of BR.click and requests a rebind.
        // Example: called right after construction, the flags go from 0x2 to 0x3 and the pending
        // bind still attaches the listeners. Called after that bind, they become 0x1; since 0x1 &
        // 0x2 is 0, no listener is reattached, and none needs to be because each click reads
        // mClick afresh.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent received a field count of 0, so there are no observed fields whose change
        // could mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setClick that arrives during the bind
        // sets a fresh bit and triggers another rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brireno.modelpropertypayment.ui.activity.PaymentOrderActivity.ProxyClick click = mClick;
        // The listeners are attached only when bit 0x2 is present, that is on the first bind or
        // after invalidateAll; a handler change alone (0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.clWatch.setOnClickListener(mCallback10);
            this.clZfb.setOnClickListener(mCallback11);
            this.mboundView2.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mClick into a local and calls it only when non-null, so a click before
        // setClick or after setClick(null) does nothing, and a concurrent setClick cannot change
        // the value between the check and the call; an unknown id matches no case and is ignored.
        switch(sourceId) {
            // Id 1 comes from mCallback9, set on mboundView2.
            case 1: {
                // localize variables for thread safety
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.brireno.modelpropertypayment.ui.activity.PaymentOrderActivity.ProxyClick click = mClick;



                ClickJavaLangObjectNull = (click) != (null);
                if (ClickJavaLangObjectNull) {




                    click.dikou();
                }
                break;
            }
            // Id 2 comes from mCallback10, set on clWatch.
            case 2: {
                // localize variables for thread safety
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.brireno.modelpropertypayment.ui.activity.PaymentOrderActivity.ProxyClick click = mClick;



                ClickJavaLangObjectNull = (click) != (null);
                if (ClickJavaLangObjectNull) {




                    click.watch();
                }
                break;
            }
            // Id 3 comes from mCallback11, set on clZfb.
            case 3: {
                // localize variables for thread safety
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.brireno.modelpropertypayment.ui.activity.PaymentOrderActivity.ProxyClick click = mClick;



                ClickJavaLangObjectNull = (click) != (null);
                if (ClickJavaLangObjectNull) {




                    click.zfb();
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
