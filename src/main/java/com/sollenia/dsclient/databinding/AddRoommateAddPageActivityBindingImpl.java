/*
 * Maps the entry page's sixteen id-bearing views and its root into the parent's fields. The layout
 * has no variables or observed fields, so its single dirty bit 0x1 only records that a first
 * binding pass is owed. Construction sets the bit, executeBindings clears it, and
 * hasPendingBindings reports it.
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
 * Concrete binding for R.layout.add_roommate_add_page_activity. Its views carry no binding expressions, so they are found
 * by id alone; the layout root carries the tag "layout/add_roommate_add_page_activity_0".
 */
public class AddRoommateAddPageActivityBindingImpl extends AddRoommateAddPageActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Includes are found by their id too and bound in the constructor, so none are listed here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 16 are the indices the private constructor reads, so changing a slot here
        // needs the matching cast changed too.
        sViewsWithIds.put(com.sollenia.dsclient.R.id.add_roommate_date_time, 1);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.add_roommate_date_time_layout, 2);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.add_roommate_layout_idnumber, 3);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.add_roommate_layout_phone, 4);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.add_roommate_select_house, 5);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.add_roommate_select_house_txt, 6);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.add_roommate_select_idcard, 7);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.add_roommate_select_idcard_txt, 8);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.add_roommate_select_identify, 9);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.add_roommate_select_identify_txt, 10);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.add_roommate_txt_idnumber, 11);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.add_roommate_txt_name, 12);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.add_roommate_txt_phone, 13);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.submit_add_roommate_layout_btn, 14);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.toolbar, 15);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.toolbar_title_txt, 16);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public AddRoommateAddPageActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 17 slots: the root at slot 0 plus the 16 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AddRoommateAddPageActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Passes 0 local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // The root comes from slot 0. Its layout tag is cleared, and setRootTag then ties this
        // binding to it.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set, so hasPendingBindings is true until the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and it stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value can only be bit 0x1 set by construction or invalidateAll, since no
            // setter raises bits here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always false: no variable id belongs to this layout, so any value passed is ignored and
        // the caller is told so.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flag under the lock. There is nothing else to apply, so
        // hasPendingBindings returns false until invalidateAll runs again.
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
