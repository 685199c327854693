/*
 * Implements the fragment_community_activities_layout binding, with one dirty-mask bit for each
 * input: 0x1 for a view model change, 0x2 for a presenter change and 0x4 for a full refresh. The
 * constructor locates the views and creates two click callbacks, then sets 0x4. executeBindings
 * then attaches those callbacks to the title and the my-activities text. Either click forwards the
 * clicked view to whatever ListPresenter is current at that moment, so the presenter can tell the
 * two apart only by that view. Presenter and view model changes set bits, but only 0x4 causes view
 * work.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.sollenia.dsclient.R;

public class FragmentCommunityActivitiesLayoutBindingImpl extends FragmentCommunityActivitiesLayoutBinding implements com.sollenia.dsclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 (the root, tvTitle and tvMyActivities) are not in this table; those are the
        // three views whose tags the constructor clears.
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.ll_bar, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public FragmentCommunityActivitiesLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 7 slots, indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentCommunityActivitiesLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observable-field count. Slot 0 is the root itself, exposed as overScrollLayout;
        // slot 1 is tvTitle and slot 2 is tvMyActivities.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (com.flyco.tablayout.SlidingTabLayout) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[6]
        );
        // Clears the tags on the three views that are not in the id table.
        this.overScrollLayout.setTag(null);
        this.tvMyActivities.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask with only the full-refresh bit, replacing the all-ones starting
            // value on first use.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 32 routes to setVm and id 20 to setPresenter; any other id returns false and stores
        // nothing.
        if (32 == variableId) {
            setVm((com.sollenia.dsclient.viewmodel.PagedViewModel) variable);
        } else if (20 == variableId) {
            setPresenter((com.sollenia.dsclient.helper.presenter.ListPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.sollenia.dsclient.viewmodel.PagedViewModel Vm) {
        // Stores the view model only: it sets no dirty bit, sends no notification and requests no
        // rebind.
        this.mVm = Vm;
    }

    @Override
    public void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.ListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Marks the presenter change; it causes no view work unless 0x4 is also pending, since
            // clicks read mPresenter directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observable slot 0 is the view model; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeVm((com.sollenia.dsclient.viewmodel.PagedViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(com.sollenia.dsclient.viewmodel.PagedViewModel Vm, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 0x1 and returns true; any other field
            // id returns false and leaves the mask unchanged.
            case com.sollenia.dsclient.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the mask under the lock, so bits set concurrently are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollenia.dsclient.helper.presenter.ListPresenter Presenter = mPresenter;
        // Example: after only setPresenter the mask is 0x2, and 0x2 & 0x4 is 0, so the listeners
        // are not attached again. They stay attached from the first pass and still reach the new
        // presenter.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvMyActivities.setOnClickListener(mCallback33);
            this.tvTitle.setOnClickListener(mCallback32);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Both ids run the same code; the presenter receives the clicked view, which is the only
        // thing that tells title clicks from my-activities clicks.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.sollenia.dsclient.helper.presenter.ListPresenter Presenter = mPresenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull = false;


                // Reads mPresenter once so the check and the call see the same object; with no
                // presenter the click is dropped.
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {


                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.sollenia.dsclient.helper.presenter.ListPresenter Presenter = mPresenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull = false;


                // Same single read and null guard as case 1; with no presenter this click is
                // dropped too.
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {


                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
