/*
 * Concrete binding for my_roommate_activity. It finds the views through one mapBindings walk,
 * hands them to the abstract parent in parameter order, and keeps the included empty layout's
 * binding in step with this one. A bit mask, mDirtyFlags, read and written under
 * synchronized(this), records pending work: invalidateAll sets it and asks for a rebind,
 * field-change callbacks add bits, and executeBindings clears it and then flushes the included
 * binding. No view here has a bound expression, so a rebind does nothing beyond the include.
 */
package com.sollenia.dsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.BR;

public class MyRoommateActivityBindingImpl extends MyRoommateActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 is the size of the bindings array: index 0 is the root, 1 the RelativeLayout holding
        // the include, 2 the included binding, and 3 to 18 the views listed below. setIncludes(1,
        // ...) says the include named empty_layout sits inside the view at index 1 and its binding
        // goes to index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"empty_layout"},
            new int[] {2},
            new int[] {com.sollenia.dsclient.R.layout.empty_layout});
        // Maps each view id to its slot in the bindings array. These numbers must match the
        // indexes read in the private constructor; for example, roommate_user_phone is put at 11
        // and read as bindings[11].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sollenia.dsclient.R.id.toolbar, 3);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.my_roommate_btn_layout, 4);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.my_roommate_btn_layout_btn, 5);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.my_roommate_image_bg, 6);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.my_roommate_header_info, 7);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.roommate_header_view, 8);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.roommate_user_name, 9);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.roommate_user_role, 10);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.roommate_user_phone, 11);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.my_roommate_header_info_line, 12);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.my_roommate_title_layout, 13);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.my_roommate_title_layout_title_1, 14);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.my_roommate_title_layout_title_2_layout, 15);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.my_roommate_title_layout_title_2_layout_txt, 16);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.my_roommate_title_layout_title_2_layout_red_point, 17);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.my_roommate_viewpager, 18);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * mboundView0 and this field hold slots 0 and 1, the root and the view around the include,
     * neither of which has a public field.
     */
    @NonNull
    private final RelativeLayout mboundView1;

    /**
     * mapBindings walks root once and returns a 19-entry array filled according to sIncludes and
     * sViewsWithIds. The private constructor then unpacks that array.
     */
    public MyRoommateActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MyRoommateActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, slot 0 being includeView. The casts follow
        // the parent's parameter order, not array order: roommateUserPhone takes bindings[11]
        // before roommateUserRole takes bindings[10], so changing either list means checking the
        // other.
        super(bindingComponent, root, 1
            , (com.sollenia.dsclient.databinding.EmptyLayoutBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.flyco.roundview.RoundTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.sollenia.dsclient.helper.weight.NoScrollViewPager) bindings[18]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Registers the included binding as a child so it takes part in this binding's rebinds and
        // lifecycle handling.
        setContainedBinding(this.includeView);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the view tag that mapBindings read to place this view in the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // The field initializer left mDirtyFlags all ones; this replaces it with the invalidate
        // bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, not includeView's 0x1. The include is instead invalidated
                // directly on the next line.
                mDirtyFlags = 0x2L;
        }
        includeView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits or the include has work of its own. The lock
            // covers only the read of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout observes the same lifecycle as this one.
        includeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only slot, matching the 1 given to the parent constructor; any
        // other id is ignored with false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeView((com.sollenia.dsclient.databinding.EmptyLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeView(com.sollenia.dsclient.databinding.EmptyLayoutBinding IncludeView, int fieldId) {
        // BR._all means the whole included binding changed rather than one property, which marks
        // bit 0x1. Returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the include runs, so a change raised while it executes sets
            // a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the include's own pending bindings; this layout has no
        // expressions of its own to apply.
        executeBindingsOn(includeView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeView
        flag 1 (0x2L): null
    flag mapping end*/
}
