/*
 * Binds the smart code layout to a Presenter so that two of its views forward clicks to it. The
 * constructor collects the layout's views into an 11-slot array: slots 3 to 10 come from the id
 * table and slots 0 to 2 from tags. It then creates two click callbacks with source ids 1 and 2. A
 * full invalidation sets flag 0x2, and executeBindings then attaches those callbacks. When a click
 * arrives, _internalCallbackOnClick reads the current presenter at that moment, so changing the
 * presenter later needs no rebinding.
 */
package com.sollenia.dsclient.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.generated.callback.OnClickListener;
import com.sollenia.dsclient.helper.presenter.Presenter;

public class SmartCodeOpenDoorActivityBindingImpl extends SmartCodeOpenDoorActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 to 2 are absent here
        // because those views are found through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.smart_code_select_address, 4);
        sViewsWithIds.put(R.id.smart_code_select_header, 5);
        sViewsWithIds.put(R.id.smart_code_banner, 6);
        sViewsWithIds.put(R.id.smart_code_select_code, 7);
        sViewsWithIds.put(R.id.smart_code_select_code_default, 8);
        sViewsWithIds.put(R.id.smart_code_refresh_image, 9);
        sViewsWithIds.put(R.id.smart_code_refresh_time, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback235;
    @Nullable
    private final android.view.View.OnClickListener mCallback234;

    public SmartCodeOpenDoorActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 sizes the bindings array to cover slots 0 through 10, which are the highest
        // index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SmartCodeOpenDoorActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which is why onFieldChange has
        // no cases.
        super(bindingComponent, root, 0
            , (com.sollenia.dsclient.helper.weight.RoundImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags that the lookup relied on keeps them from being taken as binding tags
        // again.
        this.mboundView0.setTag(null);
        this.smartCodeRefreshLayout.setTag(null);
        this.smartCodeSelectHouses.setTag(null);
        setRootTag(root);
        // listeners
        mCallback235 = new OnClickListener(this, 2);
        mCallback234 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending flags with 0x2, which is the only
                // flag executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 20 is the presenter; any other id is left unset and reported with false.
        if (20 == variableId) {
            setPresenter((Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Flag 0x1 is not tested in executeBindings, so a new presenter changes no view;
            // clicks pick it up because they read mPresenter when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change made while binding runs
        // sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;
        // Listeners are attached only on a full invalidation. Setting the presenter alone (0x1)
        // skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.smartCodeRefreshLayout.setOnClickListener(mCallback235);
            this.smartCodeSelectHouses.setOnClickListener(mCallback234);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mCallback234 and 2 from mCallback235; both do the same thing.
        switch(sourceId) {
        case 1: {
        // localize variables for thread safety
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;
        // presenter
        com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;



        // The null check and the call use one local read, so a presenter cleared in between cannot
        // cause a null dereference.
        PresenterJavaLangObjectNull = (presenter) != (null);
        if (PresenterJavaLangObjectNull) {




            // With no presenter set, the click is silently dropped.
            presenter.onClick(callbackArg_0);
        }
        break;
        }
        case 2: {
        // localize variables for thread safety
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;
        // presenter
        com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;



        PresenterJavaLangObjectNull = (presenter) != (null);
        if (PresenterJavaLangObjectNull) {




            presenter.onClick(callbackArg_0);
        }

        break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
