/*
 * Implements the house-list row binding. It shows the item view model's project name, role name
 * and full house name in three text views, and reports a tap on the card root to the item click
 * presenter together with the current item. setItem and setPresenter each set their own dirty bit
 * and request a rebind. executeBindings takes and clears the bits under the lock and reapplies
 * only what depends on them. The presenter is never read while binding, only when a tap arrives.
 */
package com.sollenia.dsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MineHouseNewListItemBindingImpl extends MineHouseNewListItemBinding implements com.sollenia.dsclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The five views that have only ids take slots 4 to 8, after the root
        // and the three expression views in slots 0 to 3.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollenia.dsclient.R.id.rl_bg, 4);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.iv_check, 5);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.rl_title, 6);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_status, 7);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_test, 8);
    }
    // views
    @NonNull
    private final com.sollenia.dsclient.cardview.YcCardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public MineHouseNewListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, matching indices 0 to 8 used by the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MineHouseNewListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.sollenia.dsclient.cardview.YcCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Clears the tags mapBindings used to locate the views that carry expressions.
        this.tvRoleName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full bind: it is the only bit that attaches the click listener,
                // and it also passes the 0x5 text mask.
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
        // 12 selects the item and 20 the presenter; other ids return false.
        if (12 == variableId) {
            setItem((com.sollenia.dsclient.view.mine.viewmodel.MineHouseNewItemViewModel) variable);
        }
        else if (20 == variableId) {
            setPresenter((com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.sollenia.dsclient.view.mine.viewmodel.MineHouseNewItemViewModel item) {
        this.mItem = item;
        synchronized(this) {
            // Flags of 0x1 give 0x1 & 0x5 = 0x1, so the three strings are read again and set. They
            // also give 0x1 & 0x4 = 0, so the listener is left in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // Bit 0x2 passes neither mask (0x2 & 0x5 = 0, 0x2 & 0x4 = 0), so a new presenter
            // redraws nothing. It is picked up on the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Take and clear under the lock so bits set by a concurrent setter carry over to the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemGetProjectName = null;
        java.lang.String itemGetRoleName = null;
        java.lang.String itemGetHouseFullName = null;
        com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        com.sollenia.dsclient.view.mine.viewmodel.MineHouseNewItemViewModel item = mItem;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null item the three strings stay null and are passed to setText as null.
                if (item != null) {
                    // read item.getProjectName()
                    itemGetProjectName = item.getProjectName();
                    // read item.getHouseFullName()
                    itemGetHouseFullName = item.getHouseFullName();
                    // read item.getRoleName()
                    itemGetRoleName = item.getRoleName();
                }
        }
        // Only the initial or full bind attaches the listener to the card root.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemGetHouseFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoleName, itemGetRoleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemGetProjectName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // item
        com.sollenia.dsclient.view.mine.viewmodel.MineHouseNewItemViewModel item = mItem;



        // Without a presenter the tap is ignored. With one, the item passed is whatever mItem
        // holds when the tap happens, which may be null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
