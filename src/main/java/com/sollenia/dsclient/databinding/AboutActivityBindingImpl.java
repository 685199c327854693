/*
 * Binds the about screen's layout to a Presenter, so that clicks on the rtv_detect view reach it.
 * The constructor maps the layout's views into an array, hands the toolbar and version text to the
 * parent class, and keeps the root and rtv_detect itself. setPresenter and invalidateAll raise
 * bits in mDirtyFlags under the instance lock and ask for a rebind. executeBindings later takes
 * and clears those bits, and if either bit was set it installs the presenter as rtv_detect's click
 * listener.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sollenia.dsclient.R;

/**
 * Concrete binding for R.layout.about_activity. Its views carry no binding expressions, so they are found
 * by id alone; the layout root carries the tag "layout/about_activity_0".
 */
public class AboutActivityBindingImpl extends AboutActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the numbering
     * here starts at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Includes are found by their id too and bound in the constructor, so none are listed here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollenia.dsclient.R.id.toolbar, 1);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_version, 2);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.rtv_detect, 3);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @Nullable
    private final android.view.View mboundView3;

    public AboutActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 4 is the slot count: the root at slot 0 plus the three ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AboutActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the count of observed local fields, and it is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the root's layout tag once mapping has used it, before setRootTag records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        // Slot 3 holds rtv_detect. It is kept here rather than in the parent class and is marked
        // nullable, hence the null check in executeBindings.
        this.mboundView3 = (android.view.View) bindings[3];
        setRootTag(root);
        // Queues a first pass even if setPresenter is never called. That pass installs a null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind and replaces any earlier bits. Nothing is lost,
                // because executeBindings' mask 0x3 acts on 0x2 just as it acts on 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because setPresenter and executeBindings change the flags under
            // the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20 is accepted. Any other id leaves the binding unchanged and returns false.
        if (20 == variableId) {
            setPresenter((com.sollenia.dsclient.helper.presenter.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.Presenter Presenter) {
        // The field is written before the flag is raised, so a pass that sees bit 0x1 also reads
        // the new presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces that id 20 changed, then schedules executeBindings.
        notifyPropertyChanged(20);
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
            // Copies and clears the flags in one locked step. A change arriving during this pass
            // then raises a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;
        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the listener is
        // set. After setPresenter(p) they are 0x1, and 0x1 & 0x3 = 0x1, so p is installed. With
        // flags 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            if (this.mboundView3 != null) this.mboundView3.setOnClickListener(presenter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
