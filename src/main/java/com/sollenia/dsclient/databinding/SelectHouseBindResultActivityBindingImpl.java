/*
 * Concrete binding for select_house_bind_result_activity. It resolves the root LinearLayout, the
 * button and the toolbar, keeps the presenter, and forwards button clicks to it. Pending work is
 * kept as bits in mDirtyFlags, guarded by the object's lock. requestRebind schedules
 * executeBindings, which takes and clears those bits. The button listener is attached only on the
 * full-rebind bit, and each click reads the presenter current at that moment.
 */
package com.sollenia.dsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollenia.dsclient.R;

public class SelectHouseBindResultActivityBindingImpl extends SelectHouseBindResultActivityBinding implements com.sollenia.dsclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id, at slot 2. The root at 0 and the button at 1 are
        // located by tag.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Listener with source id 1, set on the button during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback77;

    public SelectHouseBindResultActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots in all: root, button and toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SelectHouseBindResultActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.flyco.roundview.RoundTextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the button's locating tag now that the view is resolved.
        this.selectHouseBindResultBtn.setTag(null);
        // Stores this binding on the root so a later bind on that view returns it.
        setRootTag(root);
        // listeners
        mCallback77 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 1);
        // Called after mCallback77 is built so the first pass attaches a real listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with only 0x2, the bit executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20: id of the presenter variable
        if (20 == variableId) {
            setPresenter((com.sollenia.dsclient.helper.presenter.Presenter) variable);
        }
        else {
            // Returns false for ids this layout does not declare, without touching the presenter.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The lock keeps this update from racing the copy-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the @Bindable property hear of the change before the rebind request.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable to react to, because zero local fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together means changes made during a pass mark new bits for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;
        // A presenter change sets only 0x1 and so does not re-run this. The listener already reads
        // mPresenter at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.selectHouseBindResultBtn.setOnClickListener(mCallback77);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;



        // With no presenter, the click does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // sourceId goes unused because the single callback carries id 1.
            presenter.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
