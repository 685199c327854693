/*
 * Binds one app tile: the item's icon URL goes into appIcon through bindUrl and the app name into
 * tvNew, while clicks on the tile root or on the icon reach the presenter together with the item.
 * The dirty bits are 0x1 presenter, 0x2 item and 0x4 full rebind. executeBindings takes and clears
 * them under the lock, refreshes the icon and text when 0x2 or 0x4 is set, and attaches both
 * listeners only on a full rebind. Both listeners end in _internalCallbackOnClick, which reads the
 * presenter and the item at click time.
 */
package com.sollenia.dsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeAppItemBindingImpl extends HomeAppItemBinding implements com.sollenia.dsclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, all three mapped views (the root, the icon and the name) are located
        // through their tags, giving 3 slots.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public HomeAppItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeAppItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the mapping tags; setRootTag then stores this binding on the root view.
        this.appIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNew.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops pending bits, because a full pass re-reads
                // everything those bits cover.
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
        // Same variable ids as the activity list row: 20 is the presenter and 12 the item.
        if (20 == variableId) {
            setPresenter((com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else if (12 == variableId) {
            setItem((com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x1 is never tested in executeBindings; the callbacks fetch mPresenter when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setItem(@Nullable com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel Item) {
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
        com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel item = mItem;
        java.lang.String itemIconSrc = null;
        java.lang.String itemAppName = null;

        // Example: after setItem the flags are 0x2, and 0x2 & 0x6 = 2, so both strings are
        // re-read. A null item leaves both strings null, and they are still passed to bindUrl and
        // setText.
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.iconSrc
                    itemIconSrc = item.getIconSrc();
                    // read item.appName
                    itemAppName = item.getAppName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The icon has its own listener, so a tap on it reports the icon as the View, while
            // taps elsewhere on the tile report mboundView0.
            this.appIcon.setOnClickListener(mCallback19);
            this.mboundView0.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs on every item or full change, even when the URL has not changed.
            com.sollenia.dsclient.helper.binds.NormalBindKt.bindUrl(this.appIcon, itemIconSrc, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNew, itemAppName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;



        // Both cases call onItemClick identically, so the presenter tells the root and the icon
        // apart only by the View argument; an unknown source id does nothing.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
