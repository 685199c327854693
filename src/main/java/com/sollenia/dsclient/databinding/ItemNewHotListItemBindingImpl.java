/*
 * Binds the hot-list item's root and four tagged children to the fields of
 * ItemNewHotListItemBinding, and stores an optional ListPresenter. The root is held in the private
 * field mboundView0, because the superclass has no field for it. mapBindings fills a five-slot
 * array. The private constructor passes slots 1 to 4 on, cast, then clears the root's tag and
 * stores this binding on the root. A dirty-flag field, guarded by the object's lock, is set by
 * invalidateAll and cleared by executeBindings.
 */
package com.sollenia.dsclient.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;

public class ItemNewHotListItemBindingImpl extends ItemNewHotListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the four ids fill slots 1 to 4 and mapBindings is asked for 5
        // slots.
        sViewsWithIds.put(R.id.hot_card_view, 1);
        sViewsWithIds.put(R.id.hot_image, 2);
        sViewsWithIds.put(R.id.hot_title, 3);
        sViewsWithIds.put(R.id.hot_watch_number, 4);
    }
    /**
     * Holds the root LinearLayout, slot 0. It is kept only so its tag can be cleared after
     * construction.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemNewHotListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ItemNewHotListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order matches parameter order one to one, card first and watch number last.
        super(bindingComponent, root, 0
            , (com.sollenia.dsclient.cardview.YcCardView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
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
        // Only this id is handled. A non-matching id returns false, and a value of another type
        // throws on the cast.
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
        // Resets the flags and writes no view, which ends the pending state that
        // hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
