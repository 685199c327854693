/*
 * Implements the phone open-door binding by locating six views through an id-to-slot table and
 * tracking changed variables in a bit mask. Each setter stores its variable, sets its bit under
 * the object lock, announces the property and asks for a rebind. executeBindings later takes and
 * clears the mask. No view receives a value from the variables here, so a pass only resets the
 * mask. Construction maps the views, clears the root's tag, records the binding on the root and
 * marks everything dirty once.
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
 * Concrete binding for R.layout.phone_open_door_activity. Its views carry no binding expressions, so they are found
 * by id alone; the layout root carries the tag "layout/phone_open_door_activity_0".
 */
public class PhoneOpenDoorActivityBindingImpl extends PhoneOpenDoorActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Includes are found by their id too and bound in the constructor, so none are listed here.
        sIncludes = null;
        // Each value is the slot in the array mapBindings returns; slot 0 is the layout root, so
        // ids start at 1 and the array has 7 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollenia.dsclient.R.id.smart_blueth_rv, 1);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.smart_blueth_slider, 2);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.smart_blueth_tip1, 3);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.smart_blueth_tip2, 4);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.toolbar, 5);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.wave_view, 6);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public PhoneOpenDoorActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the view tree once, so the array exists before the private constructor
        // hands its entries to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PhoneOpenDoorActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.sollenia.dsclient.view.customview.slidetoggleview.SlideToggleView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.sollenia.dsclient.view.customview.WaveView) bindings[6]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The root's layout tag is cleared once the view has been matched, and setRootTag then
        // stores this binding on the root for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, but this call runs after field initialisers and
        // replaces it with 0x4, so the first pass sees only the invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a full invalidation replaces any pending variable bits
                // with the single 0x4 bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the mask under the same lock the setters use, so a bit set on another thread
            // is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 32 and 20 return false, telling the caller the variable does not belong
        // to this layout.
        if (32 == variableId) {
            setVm((com.sollenia.dsclient.viewmodel.PagedViewModel) variable);
        }
        else if (20 == variableId) {
            setPresenter((com.sollenia.dsclient.helper.presenter.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.sollenia.dsclient.viewmodel.PagedViewModel Vm) {
        this.mVm = Vm;
        // The bit is set before requestRebind so the scheduled pass finds it; calling setVm and
        // then setPresenter before that pass leaves the mask at 0x3.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
            // Copying and zeroing in one locked step means a setter that runs during the pass sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
