/*
 * Concrete binding for select_house_activity. It resolves the layout's views into the base-class
 * fields, keeps the presenter, and connects the RoundTextView button to a click callback that
 * forwards to the presenter. Changes are recorded as bits in mDirtyFlags under the object's lock.
 * requestRebind schedules executeBindings, which clears the bits and applies the work for those
 * that were set. The click listener is attached only on a full invalidation, and each click reads
 * the presenter at that moment, so replacing the presenter needs no new listener.
 */
package com.sollenia.dsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollenia.dsclient.R;

public class SelectHouseActivityBindingImpl extends SelectHouseActivityBinding implements com.sollenia.dsclient.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each id-bearing view to its slot in the bindings array. Slots 0 and 1, the root
        // LinearLayout and the button, are absent here and are located by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.v_lin, 3);
        sViewsWithIds.put(R.id.select_house_bind_layout, 4);
        sViewsWithIds.put(R.id.select_house_bind_other_house_layout, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.text_has_title, 7);
        sViewsWithIds.put(R.id.select_house_rv, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The single listener, created with source id 1 and set on the button during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback78;

    public SelectHouseActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the button at 1, and the seven id-mapped views at 2 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SelectHouseActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (com.flyco.roundview.RoundTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used to locate the root and the button once they are resolved.
        this.mboundView0.setTag(null);
        this.selectHouseBindLayoutBtn.setTag(null);
        // Stores this binding on the root view so a later bind on that view finds it.
        setRootTag(root);
        // listeners
        mCallback78 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 1);
        // Runs last, after the callback object exists, so the first executeBindings attaches a
        // non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-rebind bit 0x2, which
                // executeBindings needs in order to attach the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work queued.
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
            // Unknown ids are left alone and reported with false, so a caller can tell the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Set under the lock so it cannot race with executeBindings reading and clearing the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the @Bindable presenter property before the rebind is scheduled.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the zero local field count passed to the base
        // class.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change made while bindings run sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;
        // Only bit 0x2 triggers work. A presenter change alone sets 0x1 and leaves the existing
        // listener in place, and that listener still reads the new presenter on click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.selectHouseBindLayoutBtn.setOnClickListener(mCallback78);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;



        // A null presenter turns the click into a no-op.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // sourceId is not examined because this layout has one callback, created with id 1.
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
