/*
 * Binds login_activity. mapBindings walks the inflated tree once: the twelve views found by id
 * fill slots 1 to 12 and go to the base constructor, and the root takes slot 0. The one variable
 * is the presenter. setPresenter stores it, sets dirty bit 0x1 and requests a rebind, while
 * executeBindings reads nothing from it and only clears the flags. The dirty-flag word, guarded by
 * locking on this binding, is the only state that the setters, invalidateAll and the rebind pass
 * share.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sollenia.dsclient.R;

/**
 * Concrete binding for R.layout.login_activity. Its views carry no binding expressions, so they are found
 * by id alone; the layout root carries the tag "layout/login_activity_0".
 */
public class LoginActivityBindingImpl extends LoginActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Includes are found by their id too and bound in the constructor, so none are listed here.
        sIncludes = null;
        // Ids must stay in the order of the base constructor's parameters, since each slot number
        // here is the index cast in the constructor below; 12 ids plus the root give the array
        // size of 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollenia.dsclient.R.id.app_login_activity_agreement_ll_check_image_rl, 1);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.app_login_activity_agreement_ll_check_image, 2);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.app_login_activity_agreement_ll_agreement_txt, 3);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.app_login_activity_clear_code_image, 4);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.app_login_activity_clear_phone_image, 5);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.app_login_activity_code_ll_code_edittext, 6);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.app_login_activity_code_ll_code_send_txt, 7);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.app_login_activity_login_btn, 8);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.app_login_activity_other_login_rl, 9);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.app_login_activity_other_login_rl_btn_wx, 10);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.app_login_activity_phone_ll_phone_edittext, 11);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.toolbar, 12);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public LoginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Local field count 0: the presenter is held as a plain reference and not observed, so
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.flyco.roundview.RoundTextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 belongs to no variable, so this marks the binding dirty without claiming
                // the presenter changed; hasPendingBindings stays true until the next pass clears
                // it.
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
        // Id 20 is the one setPresenter reports through notifyPropertyChanged; a value of another
        // type for this id fails the cast with ClassCastException.
        if (20 == variableId) {
            setPresenter((com.sollenia.dsclient.helper.presenter.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks on this binding; requestRebind then schedules a pass
        // instead of running one now, so repeated sets collapse into one pass.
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
        // Snapshot and clear happen together under the lock, so a setter racing with this pass
        // either lands in this snapshot or leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
