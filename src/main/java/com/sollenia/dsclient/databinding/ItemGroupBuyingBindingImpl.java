/*
 * Concrete binding for item_group_buying. mapBindings fills a 9-slot array from the id table; slot
 * 0 is the root LinearLayout, which also becomes llLayout, and the constructor hands the slots to
 * the base class. One observable local field, the view model, is tracked: its change notices reach
 * onFieldChange and set bit 0x1 in mDirtyFlags. invalidateAll sets bit 0x4 and requests a rebind,
 * and executeBindings clears every bit without touching any view.
 */
package com.sollenia.dsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollenia.dsclient.BR;
import com.sollenia.dsclient.R;

public class ItemGroupBuyingBindingImpl extends ItemGroupBuyingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 8. For example, R.id.ll_timer_view maps to 4, so bindings[4] is
        // cast to RushBuyCountDownTimerView. The root takes slot 0, which gives the count of 9
        // passed below.
        sViewsWithIds.put(R.id.riv_buy, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_restrictions, 3);
        sViewsWithIds.put(R.id.ll_timer_view, 4);
        sViewsWithIds.put(R.id.tv_amount, 5);
        sViewsWithIds.put(R.id.tv_amount_decimal, 6);
        sViewsWithIds.put(R.id.tv_original_price, 7);
        sViewsWithIds.put(R.id.btn_immediately_buying, 8);
    }

    public ItemGroupBuyingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemGroupBuyingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, id 0, which is the one the case
        // in onFieldChange matches.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (com.sollenia.dsclient.view.util.RushBuyCountDownTimerView) bindings[4]
            , (com.sollenia.dsclient.helper.weight.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // llLayout is bindings[0], the root, so this clears the root's layout tag before
        // setRootTag records this binding on it.
        this.llLayout.setTag(null);
        setRootTag(root);
        // Field initializers have just set mDirtyFlags to all ones; this call leaves only 0x4
        // pending for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a different bit from the 0x1 that onChangeVm sets, so a full invalidation
                // and a view model change stay distinguishable.
                mDirtyFlags = 0x4L;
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
        // Id 32 routes to setVm and id 20 routes to setPresenter; any other id returns false. A
        // value of the wrong class throws ClassCastException on the cast.
        if (32 == variableId) {
            setVm((com.sollenia.dsclient.view.community.viewmodel.CommentViewNewModel) variable);
        }
        else if (20 == variableId) {
            setPresenter((com.sollenia.dsclient.helper.presenter.ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only; no dirty bit is set and no rebind is requested here.
     */
    public void setVm(@Nullable com.sollenia.dsclient.view.community.viewmodel.CommentViewNewModel Vm) {
        this.mVm = Vm;
    }
    public void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.ListPresenter Presenter) {
        this.mPresenter = Presenter;
    }

    /**
     * Local field id 0 is the view model; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.sollenia.dsclient.view.community.viewmodel.CommentViewNewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notice for every property (BR._all) sets bit 0x1 and returns true. A notice for a
     * single property id returns false and leaves the flags as they were.
     */
    private boolean onChangeVm(com.sollenia.dsclient.view.community.viewmodel.CommentViewNewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Resets all bits, including 0x1 and 0x4, and writes nothing to the views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
