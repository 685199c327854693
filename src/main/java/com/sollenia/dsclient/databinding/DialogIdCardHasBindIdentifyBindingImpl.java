/*
 * Binds dialog_id_card_has_bind_identify by mapping nine ids to slots, finding those views once
 * and passing them to the base class constructor in slot order. The layout carries no expressions,
 * so rebinding only resets the dirty flag, and setVariable rejects every variable id.
 * invalidateAll and executeBindings share the dirty flag under the binding's own lock.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sollenia.dsclient.R;

/**
 * Concrete binding for R.layout.dialog_id_card_has_bind_identify. Its views carry no binding expressions, so they are found
 * by id alone; the layout root carries the tag "layout/dialog_id_card_has_bind_identify_0".
 */
public class DialogIdCardHasBindIdentifyBindingImpl extends DialogIdCardHasBindIdentifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Includes are found by their id too and bound in the constructor, so none are listed here.
        sIncludes = null;
        // Slots 1 to 9 follow the order of the ids below. The constructor casts slot 2,
        // idcard_hbi_btn_close, to RelativeLayout and every other mapped slot to TextView, so a
        // view of another type in the layout would fail its cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollenia.dsclient.R.id.idcard_hbi_btn_cancle, 1);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.idcard_hbi_btn_close, 2);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.idcard_hbi_btn_ok, 3);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.idcard_hbi_tip1, 4);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.idcard_hbi_tip2, 5);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.idcard_hbi_title, 6);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.idcard_hbi_user_id_card, 7);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.idcard_hbi_user_name, 8);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.idcard_hbi_user_phone, 9);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public DialogIdCardHasBindIdentifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 10 is slot 0 for the root plus the nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogIdCardHasBindIdentifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Once the views are found, the root's layout tag is no longer needed; it is cleared
        // before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty bit starts out set, so a rebind is requested right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returning false tells the caller that this layout does not use the variable id.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout has no observed fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
