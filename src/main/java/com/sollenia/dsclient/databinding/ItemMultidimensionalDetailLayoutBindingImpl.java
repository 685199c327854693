/*
 * Binds one list row to a KnowledgeShareViewModelNew item and an ItemClickPresenter. Each setter
 * stores its variable, sets a dirty bit (0x1 for the item, 0x2 for the presenter, 0x4 for a full
 * refresh) and asks for a rebind. executeBindings later takes those bits, copies the item's image
 * source, subtitle and creation time into the views, and attaches the row click listener only on a
 * full refresh. A row click reaches _internalCallbackOnClick through mCallback1. That method reads
 * the presenter and item at click time, so changing the presenter needs no view update.
 */
package com.sollenia.dsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollenia.dsclient.R;

public class ItemMultidimensionalDetailLayoutBindingImpl extends ItemMultidimensionalDetailLayoutBinding implements com.sollenia.dsclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_title gets slot 4 here because, unlike slots 0 to 3, it is found by id rather than by
        // a binding tag.
        sViewsWithIds.put(R.id.tv_title, 4);
    }
    /**
     * Starts with every bit set so work counts as pending before the constructor runs;
     * invalidateAll then narrows it to 0x4, which still makes both branches of the first pass run.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemMultidimensionalDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: slots 0 to 3 are the tagged views cast below, and slot
        // 4 is tv_title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMultidimensionalDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sollenia.dsclient.helper.weight.RoundImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find these views, so later tag reads do not see
        // them.
        this.mboundView0.setTag(null);
        this.rivPic.setTag(null);
        this.tvContent.setTag(null);
        this.tvDateTime.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to _internalCallbackOnClick, which ignores it because this is the
        // only callback.
        mCallback1 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 1);
        // The full-refresh bit makes the first executeBindings fill every view and attach the
        // click listener.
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
        // 12 is the id setItem notifies with and 20 the one setPresenter uses; any other id
        // returns false, and a value of the wrong type throws ClassCastException on the cast.
        if (12 == variableId) {
            setItem((com.sollenia.dsclient.view.home.viewmodel.KnowledgeShareViewModelNew) variable);
        }
        else if (20 == variableId) {
            setPresenter((com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.sollenia.dsclient.view.home.viewmodel.KnowledgeShareViewModelNew Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR rather than assign, so bits set by other setters survive until the next pass
            // consumes them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields, so a change inside the item does not refresh
        // the row; the item must be set again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during binding
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSubTitle = null;
        com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        java.lang.String itemAdSrc = null;
        java.lang.String itemCreateTime = null;
        com.sollenia.dsclient.view.home.viewmodel.KnowledgeShareViewModelNew item = mItem;

        // 0x5 means the item changed (0x1) or a full refresh (0x4). For example, after only
        // setPresenter the flags are 0x2, and 0x2 & 0x5 is 0, so the views stay untouched.
        if ((dirtyFlags & 0x5) != 0) {

                // With a null item all three strings stay null, and the views are then given
                // nulls.
                if (item != null) {
                    // read item.subTitle
                    itemSubTitle = item.getSubTitle();
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                    // read item.adSrc
                    itemAdSrc = item.getAdSrc();
                }
        }
        // Only a full refresh sets the listener, because mCallback1 never changes after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5) != 0) {
            com.sollenia.dsclient.helper.binds.NormalBindKt.bindUrl(this.rivPic, itemAdSrc, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateTime, itemCreateTime);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // presenter
        com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // item
        com.sollenia.dsclient.view.home.viewmodel.KnowledgeShareViewModelNew item = mItem;

        // With no presenter the click is ignored; the item is passed on as read and may be null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onItemClick(view, item);
        }
    }
}
