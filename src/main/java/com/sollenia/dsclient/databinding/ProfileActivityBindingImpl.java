/*
 * Implements the profile binding. It finds nine views by id, passes five to the base class and
 * keeps four row views, making the presenter their click listener. A bit mask records what
 * changed: the view model, the presenter, or a full invalidation. executeBindings snapshots and
 * clears the mask, and re-sets the listeners only when the presenter or invalidate bit is set. A
 * new view model alone therefore leaves the rows untouched. The row fields may be null, and each
 * is checked before use.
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
 * Concrete binding for R.layout.profile_activity. Its views carry no binding expressions, so they are found
 * by id alone; the layout root carries the tag "layout/profile_activity_0".
 */
public class ProfileActivityBindingImpl extends ProfileActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Includes are found by their id too and bound in the constructor, so none are listed here.
        sIncludes = null;
        // Slots 1 to 5 feed the base-class fields and slots 6 to 9 are rows held only here; with
        // the root in slot 0 the array needs 10 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollenia.dsclient.R.id.avatar, 1);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.toolbar, 2);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_birthday, 3);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_nickname, 4);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_sex, 5);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.ll_birthday, 6);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.ll_head_img, 7);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.ll_nickname, 8);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.ll_sex, 9);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    /**
     * A slot stays null when no view with that id is in the tree, which is why executeBindings
     * checks each row before use.
     */
    @Nullable
    private final android.view.View mboundView6;
    @Nullable
    private final android.view.View mboundView7;
    @Nullable
    private final android.view.View mboundView8;
    @Nullable
    private final android.view.View mboundView9;

    public ProfileActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The slot count, 10, must equal the highest slot in sViewsWithIds plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProfileActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Removes the layout tag from the root before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView9 = (android.view.View) bindings[9];
        setRootTag(root);
        // Leaves the mask at 0x4, so the first pass installs the presenter on the rows even if it
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for any id other than 32 or 20, the ids the setters announce.
        if (32 == variableId) {
            setVm((com.sollenia.dsclient.view.mine.viewmodel.ProfileViewModel) variable);
        }
        else if (20 == variableId) {
            setPresenter((com.sollenia.dsclient.helper.presenter.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.sollenia.dsclient.view.mine.viewmodel.ProfileViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets bit 0x1; because executeBindings tests 0x6, this bit on its own produces a pass
            // that changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Sets bit 0x2, which falls inside the 0x6 test, so the next pass re-installs the
            // click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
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
            mDirtyFlags = 0;
        }
        // Read after the lock is released; a presenter set in the meantime also sets its bit, so
        // the following pass picks it up.
        final com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;
        // 0x6 is presenter (0x2) plus invalidate (0x4). After setVm alone the mask is 0x1, and 0x1
        // & 0x6 = 0, so the listeners stay as they were. After setPresenter it is 0x2, which
        // passes.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null presenter clears the row's click listener; Presenter must be a
            // View.OnClickListener for this call to compile.
            if (this.mboundView6 != null) this.mboundView6.setOnClickListener(presenter);
            if (this.mboundView7 != null) this.mboundView7.setOnClickListener(presenter);
            if (this.mboundView8 != null) this.mboundView8.setOnClickListener(presenter);
            if (this.mboundView9 != null) this.mboundView9.setOnClickListener(presenter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
