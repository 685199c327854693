/*
 * Fills one home services list row from a ServiceListItemViewModel: title, tag name, create time
 * and read count go into four text views, and the ad image URL goes into an image view. Clicks on
 * the root LinearLayout go to the presenter. The setters set bits in mDirtyFlags (0x1 presenter,
 * 0x2 item, 0x4 full refresh) and request a rebind. executeBindings takes and clears those bits
 * under the lock and updates only the views whose inputs changed. Clicks arrive through
 * mCallback3, which calls _internalCallbackOnClick with source id 1.
 */
package com.sollenia.dsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollenia.dsclient.R;

public class HomeServicesListItemBindingImpl extends HomeServicesListItemBinding implements com.sollenia.dsclient.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps view ids to slots in the bindings array; only cardView is found by id, in slot 6,
        // while slots 0 to 5 hold the tagged views bound by expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the view tree once and fills a 7-slot array: slot 6 by id and slots 0 to 5
     * from the views' binding tags.
     */
    public HomeServicesListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because nothing observable is tracked, which matches the
     * empty onFieldChange.
     */
    private HomeServicesListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to locate the view, leaving the view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Attaches this binding to root so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 1);
        // Must follow the assignment of mCallback3, because the first pass (bit 0x4) installs that
        // listener on the root view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x4, which passes both the 0x6 and 0x4 tests in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll ran since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 20 and 12 are the same ones setPresenter and setItem pass to notifyPropertyChanged;
        // any other id returns false and stores nothing.
        if (20 == variableId) {
            setPresenter((com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else if (12 == variableId) {
            setItem((com.sollenia.dsclient.view.home.viewmodel.ServiceListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings because the presenter is read at click
            // time; it still makes hasPendingBindings report true.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        // Schedules a pass instead of binding at once, so several setter calls in a row collapse
        // into one executeBindings.
        super.requestRebind();
    }
    public void setItem(@Nullable com.sollenia.dsclient.view.home.viewmodel.ServiceListItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is covered by the 0x6 mask, so a new item refreshes all five item-driven
            // views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock the setters use means a setter that runs during
        // this pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        com.sollenia.dsclient.view.home.viewmodel.ServiceListItemViewModel item = mItem;
        java.lang.String itemCreateTime = null;
        java.lang.String itemReadCount = null;
        java.lang.String itemAdSrc = null;
        java.lang.String itemTagName = null;

        // 0x6 covers item (0x2) and full refresh (0x4); for example, after only setItem,
        // dirtyFlags is 0x2, so 0x2 & 0x6 is nonzero and the texts update, but 0x2 & 0x4 is zero
        // and the listener is not set again.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item all five values stay null, so the text views and the image
                // binder receive null.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                    // read item.readCount
                    itemReadCount = item.getReadCount();
                    // read item.adSrc
                    itemAdSrc = item.getAdSrc();
                    // read item.tagName
                    itemTagName = item.getTagName();
                }
        }
        // Only the full-refresh bit installs the listener, since mCallback3 is final and never
        // needs replacing.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTagName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemReadCount);
            // Passes the ad URL to the app's bindUrl helper with false as its third argument.
            com.sollenia.dsclient.helper.binds.NormalBindKt.bindUrl(this.mboundView5, itemAdSrc, false);
        }
    }
    /**
     * Reads presenter and item at click time, so a click uses the latest values even before a
     * rebind has run; sourceId is not checked because mCallback3 is the only callback.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        // item
        com.sollenia.dsclient.view.home.viewmodel.ServiceListItemViewModel item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // With a null presenter the click is ignored; item is passed as it is, null included.
        if (presenterJavaLangObjectNull) {




            presenter.onItemClick(callbackArg_0, item);
        }
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
