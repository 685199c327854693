/*
 * Binds the mine list row: it shows item.appName in tvTitle and forwards clicks on llItemLayout to
 * itemPresenter. Each setter stores its value, raises a dirty bit (0x1 for item, 0x2 for
 * itemPresenter), notifies observers and requests a rebind. executeBindings later reads and clears
 * the bits and updates only the views those bits affect. The click listener is built once in the
 * constructor and reads both variables at click time, so a later presenter change takes effect
 * without reinstalling it.
 */
package com.sollenia.dsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;

public class ItemMineLayoutBindingImpl extends ItemMineLayoutBinding implements com.sollenia.dsclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without layout tags are listed here. Slots 0 to 2 hold the root, llItemLayout
        // and tvTitle, which mapBindings finds by their tags.
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.tv_remark, 5);
        sViewsWithIds.put(R.id.tv_right_content, 6);
        sViewsWithIds.put(R.id.iv_right, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * The constructor's invalidateAll overwrites this with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMineLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @Nullable View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMineLayoutBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, so onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.llItemLayout.setTag(null);
        // The root LinearLayout has no public field, so it is kept here. Clearing its tag and the
        // tags of llItemLayout and tvTitle removes the markers mapBindings read.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 1);
        // Runs last, once every view and the click listener are in place, so the first rebind has
        // all it needs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks in executeBindings, so a full rebind sets the title and
                // installs the click listener.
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
        // Ids 12 and 13 are the same ids the setters report to notifyPropertyChanged; any other id
        // returns false.
        if (12 == variableId) {
            setItem((com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel) variable);
        }
        else if (13 == variableId) {
            setItemPresenter((com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel Item) {
        // The order is: store, mark bit 0x1 under the lock, notify listeners of property 12, then
        // schedule executeBindings.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setItemPresenter(@Nullable com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter ItemPresenter) {
        // executeBindings never tests bit 0x2. The new presenter is read from the field when a
        // click arrives.
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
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
        // Copies and clears the flags under the lock. A setter called during the pass then sets
        // fresh bits and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAppName = null;
        com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel item = mItem;
        com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter itemPresenter = mItemPresenter;

        // 0x5 covers item (0x1) or a full rebind (0x4). Example: after only setItem the flags are
        // 0x1; 0x1 & 0x5 is 1, so the title updates, while 0x1 & 0x4 is 0, so the listener is not
        // set again.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves itemAppName null, and setText then receives that null.
                if (item != null) {
                    // read item.appName
                    itemAppName = item.getAppName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on a full rebind; once set, the listener looks up the current
            // variables by itself.
            this.llItemLayout.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text content is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemAppName);
        }
    }

    /**
     * sourceId is the 1 given to mCallback7. With only one listener in this binding, it is not
     * checked.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel item = mItem;
        // itemPresenter
        com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter itemPresenter = mItemPresenter;
        // itemPresenter != null
        boolean itemPresenterJavaLangObjectNull = false;



        // With no presenter the click is dropped. Otherwise the clicked view and the current item,
        // possibly null, go to onItemClick.
        itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
        if (itemPresenterJavaLangObjectNull) {




            itemPresenter.onItemClick(callbackArg_0, item);
        }
    }
}
