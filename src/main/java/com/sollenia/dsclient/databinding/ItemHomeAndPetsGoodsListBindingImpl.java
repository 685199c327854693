/*
 * Finds each view of the goods list item once, records pending work as dirty bits, and runs that
 * work in executeBindings when a rebind happens. The constructor maps the view tree into an
 * eight-slot array and hands the slots to the parent constructor. It then calls invalidateAll, so
 * a first rebind is always scheduled. Setting vm or presenter only stores the reference, and a
 * whole-object change report from vm raises bit 0x1. executeBindings clears every bit and writes
 * to no view.
 */
package com.sollenia.dsclient.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;

public class ItemHomeAndPetsGoodsListBindingImpl extends ItemHomeAndPetsGoodsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the array that mapBindings fills. Slot 0 is the
        // root, so these ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.riv_photo, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_discount, 3);
        sViewsWithIds.put(R.id.tv_amount, 4);
        sViewsWithIds.put(R.id.tv_amount_decimal, 5);
        sViewsWithIds.put(R.id.tv_original_price, 6);
        sViewsWithIds.put(R.id.iv_rob, 7);
    }

    /**
     * All bits start set, but the constructor's invalidateAll replaces them with 0x4 before any
     * rebind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeAndPetsGoodsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @Nullable View root) {
        // 8 is the array size: the root in slot 0 plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHomeAndPetsGoodsListBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the local field count. Each slot must match sViewsWithIds: tvName comes from
        // slot 2 because R.id.tv_name maps to 2, and llShop is slot 0, the root itself.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root's layout tag that mapBindings read. setRootTag then records this binding
        // on the root so a later bind on the same view can find it.
        this.llShop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. requestRebind schedules executeBindings for later
                // instead of running it now.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as the 0x4 left by the constructor before the first pass, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are numeric: 32 goes to setVm and 20 to setPresenter. Any other id returns
        // false, telling the caller this layout has no such variable.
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

    public void setVm(@Nullable com.sollenia.dsclient.view.community.viewmodel.CommentViewNewModel Vm) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mVm = Vm;
    }

    public void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.ListPresenter Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the vm slot; every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.sollenia.dsclient.view.community.viewmodel.CommentViewNewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.sollenia.dsclient.view.community.viewmodel.CommentViewNewModel VmObject, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records the vm change. Returning true tells the base class to
                    // schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings false afterwards. No view is
            // written here, so vm and presenter do not change what the item shows.
            mDirtyFlags = 0;
        }
    }
}
