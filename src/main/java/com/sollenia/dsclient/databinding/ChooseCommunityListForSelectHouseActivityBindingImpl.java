/*
 * Binds the select-house layout in two steps: the public constructor walks the inflated tree once
 * through mapBindings into a 24-slot array, and the private constructor casts each slot to the
 * type its parent field expects. The layout holds no variables, so the only tracked state is the
 * included EmptyLayoutBinding, and invalidation, pending checks, the lifecycle owner and each
 * binding pass are passed on to it. Slot numbers tie together the static tables, the casts and the
 * count of 24, so a change to one means a change to all three.
 */
package com.sollenia.dsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ChooseCommunityListForSelectHouseActivityBindingImpl extends ChooseCommunityListForSelectHouseActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for all 24 slots. setIncludes says the view in slot 1 (mboundView1) hosts the
        // empty_layout include, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"empty_layout"},
            new int[] {2},
            new int[] {com.sollenia.dsclient.R.layout.empty_layout});
        // Maps each view id to its slot, e.g. toolbar to 3, so bindings[3] is later cast to
        // Toolbar; slots 0, 1 and 2 are absent because they hold the root, the include host and
        // the include binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollenia.dsclient.R.id.toolbar, 3);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.choose_activity_title, 4);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.sv_key, 5);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.select_city_layout, 6);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.select_house_title, 7);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.select_house_bind_name_layout, 8);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.select_house_bind_name_layout_xiaoqu, 9);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.select_house_bind_name_layout_xiaoqu_title, 10);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.select_house_bind_name_layout_loudong, 11);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.select_house_bind_name_layout_loudong_title, 12);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.select_house_bind_name_layout_danyuan, 13);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.select_house_bind_name_layout_danyuan_title, 14);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.select_house_bind_title_tip, 15);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.select_house_bind_title_Line, 16);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.select_house_bind_layout, 17);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.v_lin, 18);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.select_house_bind_layout_btn, 19);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.rv_xiaoqu, 20);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.rv_loudong, 21);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.rv_danyuan, 22);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.rv_fangjian, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ChooseCommunityListForSelectHouseActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 24 matches sIncludes, and every index cast below lies in 0..23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ChooseCommunityListForSelectHouseActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves id 0 for includeView, the id onFieldChange switches on; the
        // casts follow the parent's parameter order, so rvDanyuan, the third, takes bindings[22].
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (com.sollenia.dsclient.databinding.EmptyLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (com.flyco.roundview.RoundTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.view.View) bindings[18]
            );
        // Marks includeView as contained in this binding, so its rebind requests are scheduled
        // through this one.
        setContainedBinding(this.includeView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so a later bind on the same view finds it instead of
        // mapping again.
        setRootTag(root);
        // Runs last so the first binding pass is requested only after every field above is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 1 (0x2L) alone marks a full rebind, and the
                // included binding is invalidated too so both are bound on the next pass.
                mDirtyFlags = 0x2L;
        }
        includeView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Flags of 0 here still give true while includeView is dirty.
        if (includeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is accepted and nothing is stored.
        return true;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so observable data in the included layout follows the same lifecycle owner as
        // this screen.
        includeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is handled; any other id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeView((com.sollenia.dsclient.databinding.EmptyLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeView(com.sollenia.dsclient.databinding.EmptyLayoutBinding IncludeView, int fieldId) {
        // fieldId 0 sets flag 0 (0x1L) and returns true so a rebind follows; other field ids leave
        // the flags untouched.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before binding, so a change that arrives during the pass sets them
            // again; nothing but the include needs binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeView
        flag 1 (0x2L): null
    flag mapping end*/
}
