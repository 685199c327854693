/*
 * Fills the three view fields of the cardbag binding from one walk of the inflated tree and tracks
 * its two presenter variables with dirty bits. Each setter stores its value, sets a bit, notifies
 * listeners and requests a rebind. executeBindings only takes and clears the flags, so a pass
 * changes no view. No observable slots are reserved, and onFieldChange returns false for every
 * input.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sollenia.dsclient.R;

/**
 * Concrete binding for R.layout.mine_cardbag_activity. Its views carry no binding expressions, so they are found
 * by id alone; the layout root carries the tag "layout/mine_cardbag_activity_0".
 */
public class MineCardbagActivityBindingImpl extends MineCardbagActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Includes are found by their id too and bound in the constructor, so none are listed here.
        sIncludes = null;
        // Each id maps to its index in the bindings array; index 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tab_layout, 1);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.toolbar, 2);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.view_pager, 3);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public MineCardbagActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 4 is the array size: the root plus three views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MineCardbagActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 0 reserves no observable slots, because nothing in this binding is watched for inner
        // changes.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Removes the layout tag from the root, and setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the initial-pass bit 0x4, which replaces any bits already pending rather
                // than adding to them.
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
        // These ids match the ones the setters pass to notifyPropertyChanged; an unknown id
        // returns false.
        if (20 == variableId) {
            setPresenter((com.sollenia.dsclient.helper.presenter.ListPresenter) variable);
        }
        else if (21 == variableId) {
            setPresenterApp((com.sollenia.dsclient.helper.presenter.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.ListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The bit only makes hasPendingBindings true until the next pass clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setPresenterApp(@Nullable com.sollenia.dsclient.helper.presenter.Presenter PresenterApp) {
        this.mPresenterApp = PresenterApp;
        synchronized(this) {
            // Bit 0x2 has the same effect for presenterApp: it is pending until the next pass,
            // which reads no mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered here, so no field change reaches this method to be acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is all the pass does, and it is what ends hasPendingBindings
            // returning true.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): presenterApp
        flag 2 (0x4L): null
    flag mapping end*/
}
