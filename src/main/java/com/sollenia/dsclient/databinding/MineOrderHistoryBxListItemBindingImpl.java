/*
 * Implements the order-history row binding. It shows the order's creation time text, web order and
 * content in three text views, and sends a tap on the card view to the item click presenter with
 * the current item. Setters mark a dirty bit and request a rebind. executeBindings takes and
 * clears the bits under the lock and refreshes only the bindings that depend on them. Bit order is
 * the reverse of the house row: here the presenter is 0x1 and the item is 0x2.
 */
package com.sollenia.dsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MineOrderHistoryBxListItemBindingImpl extends MineOrderHistoryBxListItemBinding implements com.sollenia.dsclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes. The four views that have only ids take slots 5 to 8, after slots 0 to 4 for
        // the root, card and three text views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollenia.dsclient.R.id.ll_order, 5);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_type, 6);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.rtv_btn, 7);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_btn, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public MineOrderHistoryBxListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, all used by the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MineOrderHistoryBxListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.flyco.roundview.RoundTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // The card view carries the click expression, so its tag is cleared like the tags of the
        // text views.
        this.cardView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full bind. It passes both the listener mask and the 0x6 text mask
                // (0x4 & 0x6 = 0x4).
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
        // 20 selects the presenter and 12 the item; other ids return false.
        if (20 == variableId) {
            setPresenter((com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else if (12 == variableId) {
            setItem((com.sollenia.dsclient.view.house.viewmodel.MineOrderHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // Flags of 0x1 pass neither mask (0x1 & 0x6 = 0, 0x1 & 0x4 = 0), so a new presenter
            // changes no view. It is read on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setItem(@Nullable com.sollenia.dsclient.view.house.viewmodel.MineOrderHistoryViewModel item) {
        this.mItem = item;
        synchronized(this) {
            // Flags of 0x2 give 0x2 & 0x6 = 0x2, so the three texts are refreshed. They also give
            // 0x2 & 0x4 = 0, so the listener is not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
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
            // Copy and clear under the lock so bits set meanwhile survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        java.lang.String itemContent = null;
        java.lang.String itemCreateTimeTxt = null;
        java.lang.String itemWeborder = null;
        com.sollenia.dsclient.view.house.viewmodel.MineOrderHistoryViewModel item = mItem;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null item leaves all three strings null, and they are passed to setText as
                // null.
                if (item != null) {
                    // read item.createTimeTxt
                    itemCreateTimeTxt = item.getCreateTimeTxt();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.weborder
                    itemWeborder = item.getWeborder();
                }
        }
        // Only the initial or full bind attaches the listener to the card.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemCreateTimeTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemWeborder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemContent);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        // item
        com.sollenia.dsclient.view.house.viewmodel.MineOrderHistoryViewModel item = mItem;



        // With no presenter the tap is dropped. Otherwise the presenter gets the tapped view and
        // the item current at that moment, possibly null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
