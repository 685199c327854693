/*
 * Binds the title row's root and two tagged text views to the fields of
 * ItemNewHomeRecyclerviewTitleBinding, and stores an optional ListPresenter. mapBindings fills a
 * three-slot array. The private constructor passes the slots on, cast, clears the root's tag,
 * stores this binding on the root and marks one rebind as pending. Rebinding only resets the dirty
 * flags under the object's lock.
 */
package com.sollenia.dsclient.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;

public class ItemNewHomeRecyclerviewTitleBindingImpl extends ItemNewHomeRecyclerviewTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the two ids take slots 1 and 2, giving mapBindings a size of 3.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_more, 2);
    }

    public ItemNewHomeRecyclerviewTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ItemNewHomeRecyclerviewTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvMore takes slot 2 and tvTitle takes slot 1, following the superclass parameter order
        // rather than slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.llLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Asks ViewDataBinding to schedule executeBindings. Until that runs, hasPendingBindings
        // reports true because the flags hold 0x2.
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
        // The presenter is the only variable this binding accepts. Any other id returns false.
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
        // Nothing observable is registered, so every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
