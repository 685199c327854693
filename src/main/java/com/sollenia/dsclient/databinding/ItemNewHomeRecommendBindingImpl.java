/*
 * Binds the recommend item layout's root and its nine tagged views to the fields declared by
 * ItemNewHomeRecommendBinding, and stores an optional ListPresenter. The public constructor lets
 * mapBindings fill a ten-slot array. The private constructor reorders those slots into the
 * superclass parameters, clears the root's tag and stores this binding on the root. A dirty-flag
 * field, guarded by the object's lock, records whether a rebind is pending. invalidateAll sets it
 * and requests a rebind, and executeBindings clears it.
 */
package com.sollenia.dsclient.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;

public class ItemNewHomeRecommendBindingImpl extends ItemNewHomeRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id names its slot in the bindings array. Slot 0 is the root, so nine ids fill slots
        // 1 to 9 and mapBindings is asked for 10 slots.
        sViewsWithIds.put(R.id.ll_left_layout, 1);
        sViewsWithIds.put(R.id.riv_left_top_photo, 2);
        sViewsWithIds.put(R.id.view_two_line, 3);
        sViewsWithIds.put(R.id.riv_left_bottom_photo, 4);
        sViewsWithIds.put(R.id.view_one_line, 5);
        sViewsWithIds.put(R.id.ll_right_layout, 6);
        sViewsWithIds.put(R.id.riv_right_top_photo, 7);
        sViewsWithIds.put(R.id.view_three_line, 8);
        sViewsWithIds.put(R.id.riv_right_bottom_photo, 9);
    }

    public ItemNewHomeRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ItemNewHomeRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameters. The root, slot 0, goes second as
        // llRecommend, the left photos arrive as slots 4 then 2, and the right photos as 9 then 7.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[3]
            );
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.llRecommend.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // This is the untyped entry point used when the variable is set by id. It forwards the
        // presenter to setPresenter and reports whether the id matched.
        if (20 == variableId) {
            setPresenter((com.sollenia.dsclient.helper.presenter.ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.ListPresenter Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll overwrites it with 0x2, because
     * field initializers run right after super returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
