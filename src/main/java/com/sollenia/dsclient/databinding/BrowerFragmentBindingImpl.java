/*
 * Concrete binding for brower_fragment that forwards taps on ivClose and ivSubmit to the bound
 * presenter's onClick. Two OnClickListener objects with source ids 1 and 2 are built in the
 * constructor and attached on the first executeBindings pass, which the constructor's
 * invalidateAll requests. _internalCallbackOnClick reads the presenter at tap time, so a new
 * presenter takes effect without re-attaching, and a null one turns taps into no-ops.
 */
package com.sollenia.dsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BrowerFragmentBindingImpl extends BrowerFragmentBinding implements com.sollenia.dsclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for includes.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is found by id; slots 0 to 2 are found by binding tags, which the
        // constructor clears.
        sViewsWithIds.put(com.sollenia.dsclient.R.id.toolbar, 3);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback16;
    /**
     * mCallback16 carries source id 1 for ivClose and mCallback17 carries source id 2 for
     * ivSubmit.
     */
    private final android.view.View.OnClickListener mCallback17;

    public BrowerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BrowerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; slot 0, the container, is the root view itself.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.container.setTag(null);
        this.ivClose.setTag(null);
        this.ivSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, the bit executeBindings tests before attaching the
                // listeners.
                mDirtyFlags = 0x2L;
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
        // Any id other than 21 returns false, meaning the variable is not declared here.
        if (21 == variableId) {
            setPresenterApp((com.sollenia.dsclient.helper.presenter.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenterApp(@Nullable com.sollenia.dsclient.helper.presenter.Presenter PresenterApp) {
        this.mPresenterApp = PresenterApp;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so this pass changes no views; taps read
            // the new presenter directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observable, so no slot can report a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollenia.dsclient.helper.presenter.Presenter presenterApp = mPresenterApp;

        // Runs only after invalidateAll, including the constructor's call, and reuses the same two
        // listener objects.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivClose.setOnClickListener(mCallback16);
            this.ivSubmit.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    // event presenterApp

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenterApp != null
        boolean presenterAppJavaLangObjectNull = false;
        // presenterApp
        com.sollenia.dsclient.helper.presenter.Presenter presenterApp = mPresenterApp;



        // Both ids call the same onClick with the tapped view, so the presenter can only tell
        // ivClose from ivSubmit by that argument.
        switch(sourceId) {
            case 1: {
                // presenterApp.onClick
                presenterAppJavaLangObjectNull = (presenterApp) != (null);
                // A null presenter makes the tap a no-op instead of throwing.
                if (presenterAppJavaLangObjectNull) {




                    presenterApp.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenterApp.onClick
                presenterAppJavaLangObjectNull = (presenterApp) != (null);
                if (presenterAppJavaLangObjectNull) {




                    presenterApp.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenterApp
        flag 1 (0x2L): null
    flag mapping end*/
}
