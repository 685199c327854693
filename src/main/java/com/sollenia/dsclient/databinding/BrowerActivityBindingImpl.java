/*
 * Concrete binding for brower_activity that turns taps on four views into calls to the bound
 * presenter's onClick. Four OnClickListener objects are built once in the constructor, each tagged
 * with a source id from 1 to 4, and attached during the first executeBindings pass. A tap calls
 * back into _internalCallbackOnClick, which reads the presenter at that moment, so replacing the
 * presenter needs no re-attachment of listeners, and a null presenter makes the taps do nothing.
 */
package com.sollenia.dsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BrowerActivityBindingImpl extends BrowerActivityBinding implements com.sollenia.dsclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for includes.
        sIncludes = null;
        // Slots 5 to 9 are found by id; slots 0 to 4 are found through their binding tags, which
        // the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollenia.dsclient.R.id.container, 5);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.toolbar, 6);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.brower_tool_bar_title, 7);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.community_activities_layout, 8);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.community_activities_layout_btn, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback58;
    /**
     * Source ids: mCallback58 is 1 on tvTextRight, mCallback59 is 2 on ivClose, mCallback60 is 3
     * on ivSubmit and mCallback61 is 4 on the share image.
     */
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback61;
    private final android.view.View.OnClickListener mCallback60;

    public BrowerActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BrowerActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.flyco.roundview.RoundTextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.communityActivitiesShareImage.setTag(null);
        this.ivClose.setTag(null);
        this.ivSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTextRight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 1);
        mCallback59 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 2);
        mCallback61 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 4);
        mCallback60 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 3);
        // Triggers the pass that attaches the four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, the one bit executeBindings tests before attaching the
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
        // Any id other than 21 returns false, meaning this layout does not declare that variable.
        if (21 == variableId) {
            setPresenterApp((com.sollenia.dsclient.helper.presenter.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenterApp(@Nullable com.sollenia.dsclient.helper.presenter.Presenter PresenterApp) {
        // No observer is registered on the presenter, so changes inside it cause no rebind.
        this.mPresenterApp = PresenterApp;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so this pass changes no views; the new
            // presenter takes effect because clicks read the field directly.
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
            // Copying and zeroing the mask under the lock keeps bits set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollenia.dsclient.helper.presenter.Presenter presenterApp = mPresenterApp;

        // Runs only when bit 0x2 is set, that is after invalidateAll, including the call in the
        // constructor; the same listener objects are reused each time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.communityActivitiesShareImage.setOnClickListener(mCallback61);
            this.ivClose.setOnClickListener(mCallback59);
            this.ivSubmit.setOnClickListener(mCallback60);
            this.tvTextRight.setOnClickListener(mCallback58);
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



        // All four ids call the same onClick with the tapped view, so the presenter can only tell
        // the sources apart by that view argument.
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
            case 3: {
                // presenterApp.onClick
                presenterAppJavaLangObjectNull = (presenterApp) != (null);
                if (presenterAppJavaLangObjectNull) {




                    presenterApp.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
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
