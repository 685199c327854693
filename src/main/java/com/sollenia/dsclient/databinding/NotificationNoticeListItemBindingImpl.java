/*
 * Binds one notice list item: it copies the item's title, HTML text and creation time into three
 * text views and routes card clicks to the presenter. setPresenter sets bit 0x1 and setItem sets
 * bit 0x2 in mDirtyFlags, while invalidateAll sets 0x4. Each setter then requests a rebind.
 * executeBindings takes and clears the bits under the lock, sets the texts when bit 0x2 or 0x4 is
 * present, and attaches the click listener only on a full bind. A click reads the current
 * presenter and item when it happens.
 */
package com.sollenia.dsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NotificationNoticeListItemBindingImpl extends NotificationNoticeListItemBinding implements com.sollenia.dsclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views located by id; all four slots, the card and three text
        // views, are bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback57;
    // dirty flags
    private long mDirtyFlags = -1L;

    public NotificationNoticeListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots from root, unpacked by index in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotificationNoticeListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable child is tracked, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.cardView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind: the listener is attached and the three texts are set,
        // null if no item has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 20 sets the presenter and id 12 sets the item. Any other id returns false and leaves
        // both fields untouched.
        if (20 == variableId) {
            setPresenter((com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else if (12 == variableId) {
            setItem((com.sollenia.dsclient.view.home.viewmodel.NoticViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter Presenter) {
        // Bit 0x1 is outside both masks in executeBindings, so a new presenter causes no view
        // updates; clicks pick it up by reading mPresenter directly.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.sollenia.dsclient.view.home.viewmodel.NoticViewModel Item) {
        // Bit 0x2 is inside the 0x6 mask, so a new item refreshes all three text views on the next
        // pass.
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
        // Reading and clearing the flags in one locked step means a setter called during this pass
        // sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        com.sollenia.dsclient.view.home.viewmodel.NoticViewModel item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemHtmlText = null;
        java.lang.String itemCreateTime = null;

        // Mask 0x6 is the item bit plus the full-bind bit. A null item leaves all three strings
        // null, so each text view is given null text.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.htmlText
                    itemHtmlText = item.getHtmlText();
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                }
        }
        // The listener object never changes, so it is attached only on a full bind. For example,
        // flags of 0x2 from setItem skip this step.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardView.setOnClickListener(mCallback57);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            // The HTML text is set as a plain string here, with no markup conversion in this
            // binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemHtmlText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemCreateTime);
        }
    }

    /**
     * Copies both fields into locals once, so the null check and the call see the same presenter.
     * With no presenter the click is dropped. A null item is passed through unchanged.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        // item
        com.sollenia.dsclient.view.home.viewmodel.NoticViewModel item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onItemClick(callbackArg_0, item);
        }
    }
}
