/*
 * Concrete binding for activity_choose_tag: the constructor collects six views into slots 0 to 5,
 * wires two click callbacks and asks for a first binding pass. A long of dirty bits, guarded by
 * synchronizing on this, records what changed: 0x1 for a new click presenter and 0x2 for
 * invalidate-all. executeBindings attaches the callbacks to the back and confirm views only on a
 * 0x2 pass. Each click then comes back to _internalCallbackOnClick, which reads the presenter at
 * click time, so swapping the presenter needs no rebinding.
 */
package com.sollenia.dsclient.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.Presenter;

public class ActivityChooseTagBindingImpl extends ActivityChooseTagBinding implements com.sollenia.dsclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id fill slots 3 to 5; slot 0 (the root) and slots 1 and 2 are found
        // through layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.edit_recycler, 4);
        sViewsWithIds.put(R.id.content_recycler, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;

    public ActivityChooseTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChooseTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is contentRecycler and slot 4 is editRecycler, matching the id map; 0 local
        // fields means nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.back.setTag(null);
        this.btnSure.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback120 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 1);
        mCallback121 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value of mDirtyFlags with 0x2, so the first pass attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 33 is the clickPresenter id, as in notifyPropertyChanged(33). Any other id returns false
        // so the caller knows the variable is not part of this layout.
        if (33 == variableId) {
            setClickPresenter((Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickPresenter(@Nullable Presenter ClickPresenter) {
        this.mClickPresenter = ClickPresenter;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings does not test it; e.g. flags of 0x1 bind
            // nothing, yet the new presenter still takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so bits set while bindings run are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Presenter clickPresenter = mClickPresenter;
        if ((dirtyFlags & 0x2L) != 0) {
            this.back.setOnClickListener(mCallback120);
            this.btnSure.setOnClickListener(mCallback121);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // clickPresenter != null
                boolean clickPresenterJavaLangObjectNull = false;
                // clickPresenter
                Presenter clickPresenter = mClickPresenter;
                // A click while the presenter is null is ignored.
                clickPresenterJavaLangObjectNull = (clickPresenter) != (null);
                if (clickPresenterJavaLangObjectNull) {
                    clickPresenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // clickPresenter != null
                boolean clickPresenterJavaLangObjectNull = false;
                // clickPresenter
                Presenter clickPresenter = mClickPresenter;
                clickPresenterJavaLangObjectNull = (clickPresenter) != (null);
                if (clickPresenterJavaLangObjectNull) {
                    clickPresenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
