/*
 * Wires the pre-stored recharge layout's five clickable views to a
 * PreStoredRechargeActivity.ProxyClick handler. The constructor collects 43 views through
 * mapBindings, passes them to the superclass in field order, clears the tags on the clickable
 * views, creates five listeners with source ids 1 to 5 and requests a first pass. executeBindings
 * attaches all five listeners on that invalidate-all pass. _internalCallbackOnClick switches on
 * the source id to call the matching handler method, reading mClick at tap time. setClick only
 * stores the handler and sets a dirty bit, and a lock on this object guards the flags.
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

public class ActivityPreStoredRechargeBindingImpl extends ActivityPreStoredRechargeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Lists every view id except those in slots 0 to 5: slot 0 is the root, and slots 1 to 5
        // hold the clickable ttt, llZh, llZx, viewBg and tvPay, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.cl_content, 7);
        sViewsWithIds.put(R.id.iv_bill_bg, 8);
        sViewsWithIds.put(R.id.tv_project, 9);
        sViewsWithIds.put(R.id.tv_house_number, 10);
        sViewsWithIds.put(R.id.tv_house_name, 11);
        sViewsWithIds.put(R.id.cv_prestore_null, 12);
        sViewsWithIds.put(R.id.iv_prestore, 13);
        sViewsWithIds.put(R.id.ll_title, 14);
        sViewsWithIds.put(R.id.imageView2, 15);
        sViewsWithIds.put(R.id.tv_one, 16);
        sViewsWithIds.put(R.id.guideline2, 17);
        sViewsWithIds.put(R.id.tv_comprehensive, 18);
        sViewsWithIds.put(R.id.view_comprehensive, 19);
        sViewsWithIds.put(R.id.tv_special, 20);
        sViewsWithIds.put(R.id.view_special, 21);
        sViewsWithIds.put(R.id.cl_comprehensive_pre_storage, 22);
        sViewsWithIds.put(R.id.tv_balance, 23);
        sViewsWithIds.put(R.id.rv_amount_of_money, 24);
        sViewsWithIds.put(R.id.et_amount_of_money, 25);
        sViewsWithIds.put(R.id.tv_tip_one, 26);
        sViewsWithIds.put(R.id.tv_tip_comprehensive_pre_storage, 27);
        sViewsWithIds.put(R.id.cl_special, 28);
        sViewsWithIds.put(R.id.tv_select_tip, 29);
        sViewsWithIds.put(R.id.tv_select_tip_content, 30);
        sViewsWithIds.put(R.id.iv_type, 31);
        sViewsWithIds.put(R.id.tv_select_name, 32);
        sViewsWithIds.put(R.id.imageView3, 33);
        sViewsWithIds.put(R.id.tupo, 34);
        sViewsWithIds.put(R.id.textvs, 35);
        sViewsWithIds.put(R.id.rv_prestore, 36);
        sViewsWithIds.put(R.id.et_prestore_of_money, 37);
        sViewsWithIds.put(R.id.tv_yuan, 38);
        sViewsWithIds.put(R.id.tv_recharge_instructions, 39);
        sViewsWithIds.put(R.id.tv_tip_special, 40);
        sViewsWithIds.put(R.id.cl_bottom, 41);
        sViewsWithIds.put(R.id.tv_total_price, 42);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The callback fields are numbered apart from their source ids: mCallback3 through mCallback7
     * carry ids 1 through 5, in that order.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityPreStoredRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the array length, covering indices 0 to 42; the highest index mapped above is 42,
        // for tv_total_price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    private ActivityPreStoredRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A worked case of the slot-to-field link: the llZh and llZx arguments take bindings[2]
        // and bindings[3], ttt takes bindings[1], tvPay takes bindings[5] and viewBg takes
        // bindings[4], matching the slots whose tags are cleared below.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
                , (androidx.cardview.widget.CardView) bindings[12]
                , (android.widget.EditText) bindings[25]
                , (android.widget.EditText) bindings[37]
                , (androidx.constraintlayout.widget.Guideline) bindings[17]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[31]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[24]
                , (androidx.recyclerview.widget.RecyclerView) bindings[36]
                , (android.widget.TextView) bindings[35]
                , (android.view.View) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[38]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[21]
        );
        // Clears the tags that let mapBindings find these views, which frees the tags for other
        // use.
        this.llZh.setTag(null);
        this.llZx.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ttt.setTag(null);
        this.tvPay.setTag(null);
        this.viewBg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 4);
        // Together with the line above, this gives ids 4, 3, 2, 5 and 1. executeBindings pairs
        // them with viewBg, llZx, llZh, tvPay and ttt, and each id selects one case in
        // _internalCallbackOnClick.
        mCallback5 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 1);
        // Comes last so that the first binding pass sees all five listeners already created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which replaces the all-ones starting value of mDirtyFlags
            // with the invalidate-all bit.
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

    /**
     * Returns false for any id other than BR.click, so a caller can tell the variable is not part
     * of this layout; a value of another type for click fails the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.brireno.modelpropertypayment.ui.activity.PreStoredRechargeActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable com.brireno.modelpropertypayment.ui.activity.PreStoredRechargeActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 only forces a pass; executeBindings acts only on 0x2, because the listeners
            // read mClick when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares no observable fields, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags in one locked step, so a setClick made during this pass
            // schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.brireno.modelpropertypayment.ui.activity.PreStoredRechargeActivity.ProxyClick click = mClick;
        // After the constructor the flags are 0x2, so all five listeners are attached. A later
        // setClick gives 0x1 alone, this block is skipped, and the listeners already in place keep
        // working.
        if ((dirtyFlags & 0x2L) != 0) {

            this.llZh.setOnClickListener(mCallback4);
            this.llZx.setOnClickListener(mCallback5);
            this.ttt.setOnClickListener(mCallback3);
            this.tvPay.setOnClickListener(mCallback7);
            this.viewBg.setOnClickListener(mCallback6);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.brireno.modelpropertypayment.ui.activity.PreStoredRechargeActivity.ProxyClick click = mClick;



        // Worked case: a tap on tvPay comes from mCallback7 with id 5, reaches case 5 and calls
        // pay. An id outside 1 to 5 matches no case and does nothing.
        switch(sourceId) {
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // Each case checks for a handler before calling it, so taps made before setClick,
                // or after it is given null, are ignored.
                if (clickJavaLangObjectNull) {



                    click.showDialog();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.setSpecialView();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.setComprehensiveView();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.pay();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.startPreStoredRecordsActivity();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
