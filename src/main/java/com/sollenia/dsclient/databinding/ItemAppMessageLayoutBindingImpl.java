/*
 * Binds one message row and tracks three dirty bits: presenter 0x1, item 0x2 and full refresh 0x4.
 * Each setter sets its bit under the lock and requests a rebind. executeBindings takes and clears
 * the bits, writes the item's message and time text when the item or full bit is set, and attaches
 * the click callback only on a full refresh. The callback routes taps back into this object, which
 * reads the presenter and item at that moment, so changing the presenter never requires
 * reattaching the listener.
 */
package com.sollenia.dsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollenia.dsclient.R;

/**
 * Binds one message row: the message text into contents, its time into the second text, and a tap
 * on the row to the presenter with the row's item (the adapter sets item as variable 12 and the
 * presenter as 20). The red dot is found by id; the adapter shows it for unread messages.
 */
public class ItemAppMessageLayoutBindingImpl extends ItemAppMessageLayoutBinding implements com.sollenia.dsclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // contents and iv_red fill slots 2 and 3. The time view in slot 1 has no id entry here and
        // is located by its binding tag.
        sViewsWithIds.put(R.id.contents, 2);
        sViewsWithIds.put(R.id.iv_red, 3);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ItemAppMessageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are the root, the time text, contents and the red dot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAppMessageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Its binding tag is cleared once mapping has found the view.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback1 is built, because the full-refresh pass requested here attaches
        // that callback to the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough: executeBindings tests it for the listener, and as part of
                // 0x6 for the texts.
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
        if (20 == variableId) {
            setPresenter((com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else if (12 == variableId) {
            setItem((com.sollenia.dsclient.view.home.viewmodel.NewsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False for any id other than 20 or 12, and the value is left unapplied.
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.sollenia.dsclient.view.home.viewmodel.NewsItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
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
            mDirtyFlags = 0;
        }
        java.lang.String itemMessage = null;
        java.lang.String itemCreateTimeTxt = null;
        com.sollenia.dsclient.view.home.viewmodel.NewsItemViewModel item = mItem;

        // 0x6 means the item bit or the full-refresh bit is set. After setItem the flags are 0x2,
        // so the texts are recomputed. After setPresenter alone they are 0x1, so this block and
        // the two below are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null item both strings stay null, and the two texts are set to null.
                if (item != null) {
                    itemMessage = item.getMessage();
                    itemCreateTimeTxt = item.getCreateTimeTxt();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on full refresh. mCallback1 never changes, so reattaching it after an
            // item or presenter change would add nothing.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contents, itemMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemCreateTimeTxt);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both values are read at tap time, so the current presenter receives the current item,
        // which may be null. sourceId is not checked because only one callback exists.
        com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        com.sollenia.dsclient.view.home.viewmodel.NewsItemViewModel item = mItem;
        // Without a presenter the tap is dropped.
        if ((presenter) != (null)) {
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
