/*
 * Implements the remote door list binding: it finds thirteen views by id, wraps the empty-state
 * include in its own binding, and connects the list presenter to the refresh layout. Setting the
 * presenter marks bit 0x1 and asks for a rebind. executeBindings snapshots and clears the mask,
 * calls NormalBindKt.bindOnRefreshNew with the refresh layout and the presenter when bit 0x1 or
 * the invalidate bit 0x2 is set, then runs the included binding's pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each reach into the included binding too, keeping the
 * two in step.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Concrete binding for R.layout.smart_remote_door_list_activity. Its views carry no binding expressions, so they are found
 * by id alone; the layout root carries the tag "layout/smart_remote_door_list_activity_0".
 */
public class SmartRemoteDoorListActivityBindingImpl extends SmartRemoteDoorListActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Includes are found by their id too and bound in the constructor, so none are listed here.
        sIncludes = null;
        // Slot 1 is the included empty layout, bound as a child binding; slots 2 to 13 are plain
        // views, and with the root in slot 0 the array holds 14 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollenia.dsclient.R.id.empty_view_layout, 1);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.refresh_layout, 2);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.remote_open_door_btn, 3);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.search_door_count, 4);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.search_door_layout, 5);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.search_door_rexcycleview, 6);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.search_layout, 7);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.search_layout_name, 8);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.search_layout_search_name, 9);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.search_unit_count, 10);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.search_unit_layout, 11);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.search_unit_rexcycleview, 12);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.toolbar, 13);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public SmartRemoteDoorListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SmartRemoteDoorListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , bindings[1] == null ? null : (EmptyLayoutBinding) bind(bindingComponent, (android.view.View) bindings[1], com.sollenia.dsclient.R.layout.empty_layout)
            , (SmartRefreshLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[8]
            , (EditText) bindings[9]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[11]
            , (RecyclerView) bindings[12]
            , (Toolbar) bindings[13]
            );
        // The included layout rebinds within this binding's pass.
        setContainedBinding(this.emptyViewLayout);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the mask at 0x2 and invalidates the include, so the first pass binds the refresh
        // layout and the child together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child here means a full rebind of this screen also rebinds the empty
        // layout.
        if (emptyViewLayout != null) {
            emptyViewLayout.invalidateAll();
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
        // Pending work in the included binding counts as pending for this one, even when this mask
        // is 0.
        if (emptyViewLayout != null && emptyViewLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 belongs to this layout; any other id returns false.
        if (15 == variableId) {
            setListPresenter((ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListPresenter(@Nullable ListPresenter ListPresenter) {
        this.mListPresenter = ListPresenter;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 test in executeBindings, so the next pass hands the new
            // presenter on.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included layout uses the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        if (emptyViewLayout != null) {
            emptyViewLayout.setLifecycleOwner(lifecycleOwner);
        }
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
        final ListPresenter listPresenter = mListPresenter;
        // 0x3 covers the presenter bit 0x1 and the invalidate bit 0x2. The constructor's
        // invalidateAll leaves 0x2, and 0x2 & 0x3 = 0x2, so the first pass calls bindOnRefreshNew
        // even while the presenter is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            com.sollenia.dsclient.helper.binds.NormalBindKt.bindOnRefreshNew(this.refreshLayout, listPresenter);
        }
        if (emptyViewLayout != null) {
            // The child runs its own pass after this binding's values are applied; skipped when
            // the include was not found.
            executeBindingsOn(emptyViewLayout);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listPresenter
        flag 1 (0x2L): null
    flag mapping end*/
}
