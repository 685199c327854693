/*
 * Binds one news list item: it copies the item's message and time text into two text views and
 * routes card clicks to the presenter. setPresenter sets bit 0x1 and setItem sets bit 0x2 in
 * mDirtyFlags, while invalidateAll sets 0x4. Each setter then requests a rebind. executeBindings
 * takes and clears the bits under the lock, sets the texts when bit 0x2 or 0x4 is present, and
 * attaches the click listener only on a full bind. A click reads the current presenter and item at
 * that moment, so it never depends on a rebind having run.
 */
package com.sollenia.dsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;

public class NotificationNewsListItemBindingImpl extends NotificationNewsListItemBinding implements com.sollenia.dsclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Only iv_red is located by id, at slot 3, while slots 0 to 2 hold
        // the card and the two text views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_red, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback29;
    // dirty flags
    private long mDirtyFlags = -1L;

    public NotificationNewsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotificationNewsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            );
        this.cardView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which attaches the click listener and sets both texts,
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
        // Id 20 sets the presenter and id 12 sets the item. Any other id returns false.
        if (20 == variableId) {
            setPresenter((com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else if (12 == variableId) {
            setItem((com.sollenia.dsclient.view.home.viewmodel.NewsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter Presenter) {
        // Bit 0x1 lies outside both masks in executeBindings, so a new presenter rebinds no views;
        // the click handler reads mPresenter when the click happens instead.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.sollenia.dsclient.view.home.viewmodel.NewsItemViewModel Item) {
        // Bit 0x2 is part of the 0x6 mask, so a new item refreshes both text views.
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
        com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        com.sollenia.dsclient.view.home.viewmodel.NewsItemViewModel item = mItem;
        java.lang.String itemMessage = null;
        java.lang.String itemCreateTimeTxt = null;

        // Mask 0x6 is the item bit plus the full-bind bit. A null item leaves both strings null,
        // so both text views are given null text.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.message
                    itemMessage = item.getMessage();
                    // read item.createTimeTxt
                    itemCreateTimeTxt = item.getCreateTimeTxt();
                }
        }
        // The listener object never changes, so it is attached only on a full bind. For example,
        // flags of 0x2 from setItem skip this step.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardView.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemCreateTimeTxt);
        }
    }

    /**
     * Copies mPresenter and mItem into locals once, so the null check and the call use the same
     * presenter. With no presenter the click is dropped. The item may be null and is passed as is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        // item
        com.sollenia.dsclient.view.home.viewmodel.NewsItemViewModel item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onItemClick(callbackArg_0, item);
        }
    }
}
