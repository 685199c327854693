/*
 * Binds the identity-information layout's fifteen id-bearing views and its root into the parent's
 * final fields, and tracks one presenter variable with a bitmask of dirty flags. The public
 * constructor walks the view tree once through mapBindings. The private one casts each slot to its
 * widget type and schedules a first rebind. Setters and invalidateAll set bits and request a
 * rebind, executeBindings clears the bits under the same lock, and hasPendingBindings reads them.
 * No observable field is watched, so only those explicit calls change the flags.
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
 * Concrete binding for R.layout.identity_authentication_hbi_apply_information_activity. Its views carry no binding expressions, so they are found
 * by id alone; the layout root carries the tag "layout/identity_authentication_hbi_apply_information_activity_0".
 */
public class IdentityAuthenticationHbiApplyInformationActivityBindingImpl extends IdentityAuthenticationHbiApplyInformationActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Includes are found by their id too and bound in the constructor, so none are listed here.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids fill 1 to 15 and the array passed on is 16 long.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollenia.dsclient.R.id.iaa_info_btn_submit, 1);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.iaa_info_id_number_text_txt, 2);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.iaa_info_id_number_type_txt, 3);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.iaa_info_idcard_back_image, 4);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.iaa_info_idcard_front_image, 5);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.iaa_info_identify_layout, 6);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.iaa_info_identify_txt, 7);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.iaa_info_identify_txt_right_image, 8);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.iaa_info_remark, 9);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.iaa_info_select_house_layout, 10);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.iaa_info_select_house_layout_house_right_icon, 11);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.iaa_info_select_house_layout_house_txt, 12);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.iaa_info_user_name_txt, 13);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.iaa_info_user_phone_txt, 14);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.toolbar, 15);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public IdentityAuthenticationHbiApplyInformationActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings scans the root once and returns 16 entries. For example, the view with id
        // iaa_info_btn_submit lands in slot 1 because of the table above, and becomes the first
        // view argument of the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private IdentityAuthenticationHbiApplyInformationActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Each slot is cast to the type the parent
        // field expects, so if the layout swaps a widget type the cast fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view after its own layout tag is cleared.
        // invalidateAll comes last so the first pass runs with every field already set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces the all-ones start value with bit 1 alone.
                // The lock keeps a setter on another thread from racing executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the flags start with
            // every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the only id this binding accepts. Any other id returns false and changes nothing,
        // and a value that is not a Presenter throws ClassCastException on the cast.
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
            // Marks bit 0 for the presenter. notifyPropertyChanged(20) tells listeners on this
            // binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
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
            // Taking and zeroing the flags under the lock makes hasPendingBindings return false
            // afterwards. A setter that runs later sets a bit again and schedules another pass.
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
