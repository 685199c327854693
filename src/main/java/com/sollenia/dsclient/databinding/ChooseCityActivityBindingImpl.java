/*
 * Builds the concrete binding for choose_city_activity. Static tables tell mapBindings where each
 * view and the included empty_layout binding land in a seven-slot array, and the private
 * constructor passes those slots to the parent's fields. executeBindings evaluates nothing of its
 * own, so the dirty flags only track whether the included binding needs work. Invalidation,
 * pending checks, the lifecycle owner and execution are each forwarded to includeView.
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

public class ChooseCityActivityBindingImpl extends ChooseCityActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the outer RelativeLayout and slot 1 the RelativeLayout that contains the
        // include; slot 2 receives the empty_layout binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"empty_layout"},
            new int[] {2},
            new int[] {R.layout.empty_layout});
        // Maps view ids to slots 3 to 6, so together with slots 0 to 2 all seven slots are filled.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.select_city_keywords, 4);
        sViewsWithIds.put(R.id.select_city_rv, 5);
        sViewsWithIds.put(R.id.select_city_pinyin, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    // General Purpose Databinding System Variables
    private long mDirtyFlags = -1L;

    public ChooseCityActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChooseCityActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 registers a single observable local field, which onFieldChange treats as
        // includeView under id 0.
        super(bindingComponent, root, 1
            , (com.sollenia.dsclient.databinding.EmptyLayoutBinding) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (com.sollenia.dsclient.view.customview.PingyinSideBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Makes this binding the container of includeView, so rebind requests raised by the
        // include are routed through it.
        setContainedBinding(this.includeView);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that later binding lookups on that view return
        // this instance.
        setRootTag(root);
        // Runs last, after every field is assigned, because it touches includeView and schedules
        // the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and onChangeIncludeView adds bit 0x1; after
                // both, the flags read 0x3 until executeBindings sets them to 0.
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
        // Pending work in the included binding counts too, so the result can be true while
        // mDirtyFlags is 0.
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
        // Hands the same owner to the included binding so that both observe with one lifecycle.
        includeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is registered; any other id reports no change.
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
            // Returning true tells ViewDataBinding that the change needs a rebind.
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
        // Nothing else is evaluated here; this call runs the included binding's pending bindings.
        executeBindingsOn(includeView);
    }
}
