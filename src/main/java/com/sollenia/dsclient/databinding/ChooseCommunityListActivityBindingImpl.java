/*
 * Builds the concrete binding for choose_community_list_activity. Static tables tell mapBindings
 * where the root, the include container, the empty_layout binding and 21 views with ids go in a
 * 24-slot array, and the private constructor hands those slots to the parent's fields.
 * executeBindings evaluates nothing of its own, so the dirty flags only track whether the included
 * binding needs work. Invalidation, pending checks, the lifecycle owner and execution are passed
 * on to includeView.
 */
package com.sollenia.dsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sollenia.dsclient.R;

public class ChooseCommunityListActivityBindingImpl extends ChooseCommunityListActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count of 24 covers slot 0 for the root LinearLayout, slot 1 for the RelativeLayout
        // that holds the include, slot 2 for the include's binding, and slots 3 to 23 from
        // sViewsWithIds. The count must exceed every slot index used.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"empty_layout"},
            new int[] {2},
            new int[] {R.layout.empty_layout});
        // Each entry maps a view id to its slot; 21 entries fill slots 3 to 23 once each, and the
        // constructor reads them back by these indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.choose_activity_title, 4);
        sViewsWithIds.put(R.id.select_city_layout, 5);
        sViewsWithIds.put(R.id.select_house_title, 6);
        sViewsWithIds.put(R.id.sv_key, 7);
        sViewsWithIds.put(R.id.select_house_bind_name_layout, 8);
        sViewsWithIds.put(R.id.select_house_bind_name_layout_xiaoqu, 9);
        sViewsWithIds.put(R.id.select_house_bind_name_layout_xiaoqu_title, 10);
        sViewsWithIds.put(R.id.select_house_bind_name_layout_loudong, 11);
        sViewsWithIds.put(R.id.select_house_bind_name_layout_loudong_title, 12);
        sViewsWithIds.put(R.id.select_house_bind_name_layout_danyuan, 13);
        sViewsWithIds.put(R.id.select_house_bind_name_layout_danyuan_title, 14);
        sViewsWithIds.put(R.id.select_house_bind_title_tip, 15);
        sViewsWithIds.put(R.id.select_house_bind_title_Line, 16);
        sViewsWithIds.put(R.id.rv_xiaoqu, 17);
        sViewsWithIds.put(R.id.rv_loudong, 18);
        sViewsWithIds.put(R.id.rv_danyuan, 19);
        sViewsWithIds.put(R.id.rv_fangjian, 20);
        sViewsWithIds.put(R.id.select_house_bind_layout, 21);
        sViewsWithIds.put(R.id.v_lin, 22);
        sViewsWithIds.put(R.id.select_house_bind_layout_btn, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    // General Purpose Databinding System Variables
    private long mDirtyFlags = -1L;

    public ChooseCommunityListActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 24-slot array that the private
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ChooseCommunityListActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so the slot numbers appear
        // out of sequence. Each index must stay tied to the id mapped above, or a view lands in
        // the wrong field or fails its cast.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (com.sollenia.dsclient.databinding.EmptyLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (com.flyco.roundview.RoundTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.view.View) bindings[22]
            );
        // Makes this binding the container of includeView, so rebind requests raised by the
        // include go through it.
        setContainedBinding(this.includeView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that binding lookups on that view return this
        // instance.
        setRootTag(root);
        // Called last because it uses includeView and schedules the first pass after every field
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 records a full invalidation and onChangeIncludeView adds 0x1, so after
                // both the flags read 0x3 until executeBindings sets them to 0.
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
        // The include's own pending work also counts, so the result can be true while mDirtyFlags
        // is 0.
        if (includeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so that both observe with one lifecycle.
        includeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, through the 1 passed to the parent
        // constructor, and it is includeView.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeView((com.sollenia.dsclient.databinding.EmptyLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeView(com.sollenia.dsclient.databinding.EmptyLayoutBinding IncludeView, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // true reports that the change requires a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the include runs, so a change reported
            // during that run sets a fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeView);
    }
}
