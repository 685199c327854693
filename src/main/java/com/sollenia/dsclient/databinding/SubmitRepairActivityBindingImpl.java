/*
 * Concrete binding for submit_repair_activity that pushes two view-model properties into the views
 * and sends six clicks to the presenter. A dirty mask records what changed. setVm and setPresenter
 * set 0x1 and 0x2, change notifications from the registered view model set 0x1, 0x4 or 0x8, and
 * invalidateAll sets 0x10. executeBindings copies and clears the mask under the lock. It then
 * updates the phone field and the visibility of mboundView2, and on a full invalidation it
 * attaches the click listeners. Each listener carries a source id from 1 to 6, and
 * _internalCallbackOnClick forwards every click to whichever presenter is current.
 */
package com.sollenia.dsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.Presenter;
import com.sollenia.dsclient.view.house.viewmodel.SubmitRepairViewModel;

/**
 * Bind call to Presenter.onClick for views: [ivSubmit, tvHouse, tvBookingTime, tvStarTime, tvEndTime, rtvSubmit]
 */
public class SubmitRepairActivityBindingImpl extends SubmitRepairActivityBinding implements com.sollenia.dsclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The inner LinearLayout at slot 2; its visibility follows vm.showVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * The numbers in these names differ from the source ids given to them: mCallback8 is id 1,
     * mCallback9 is id 2, and so on up to mCallback13, which is id 6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    static {
        sIncludes = null;
        // Slots 9 to 16 are views found by id. Slots 0 to 8 have no entry here; they are the root,
        // mboundView2 and the views that carry bound attributes or listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.ll_tips_bg, 10);
        sViewsWithIds.put(R.id.iv_complaints, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.tv_content, 13);
        sViewsWithIds.put(R.id.ll_content, 14);
        sViewsWithIds.put(R.id.content_et, 15);
        sViewsWithIds.put(R.id.rv_image, 16);
    }

    public SubmitRepairActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indices 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SubmitRepairActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0 holds the observed view model, the slot used by
        // updateRegistration(0, Vm) and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (com.flyco.roundview.RoundTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        this.etPhone.setTag(null);
        this.ivSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rtvSubmit.setTag(null);
        this.tvBookingTime.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvHouse.setTag(null);
        this.tvStarTime.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback13 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 6);
        mCallback11 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 5);
        mCallback10 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 2);
        // The listeners above must exist before this runs, because the first executeBindings sees
        // the 0x10 bit and attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Each mask tested in executeBindings (0x1d, 0x19, 0x15,
                // 0x10) includes 0x10, so a full invalidation rereads both properties and
                // reattaches every listener.
                mDirtyFlags = 0x10L;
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
        // 32 and 20 are the generated ids for vm and presenter; any other id returns false without
        // changing anything.
        boolean variableSet = true;
        // 32: vm, 20: presenter
        if (32 == variableId) {
            setVm((SubmitRepairViewModel) variable);
        }
        else if (20 == variableId) {
            setPresenter((Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable SubmitRepairViewModel Vm) {
        // Puts Vm in local field slot 0 so its notifications reach onFieldChange; passing null
        // drops the old registration.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 makes both property reads in executeBindings run on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 32 (vm) changed.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setPresenter(@Nullable Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // None of the executeBindings masks tests 0x2. The listeners read mPresenter when a
            // click happens, so a new presenter takes effect without a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (the view model) is observed. Returning true tells the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((SubmitRepairViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a notification to a dirty bit. Field 0 (all properties) sets 0x1, showVisibility (27)
     * sets 0x4 and nowPhone (18) sets 0x8. Any other field returns false, so no rebind happens.
     */
    private boolean onChangeVm(SubmitRepairViewModel Vm, int fieldId) {
        // 0: all properties, 27: showVisibility, 18: nowPhone
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets under the lock, so a change arriving during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults when vm is null: null phone text, and visibility 0, which is View.VISIBLE.
        java.lang.String vmNowPhone = null;
        int vmShowVisibility = 0;
        com.sollenia.dsclient.view.house.viewmodel.SubmitRepairViewModel vm = mVm;

        // For example, a nowPhone change gives 0x8: 0x8 & 0x19 is nonzero, so the phone is read,
        // while 0x8 & 0x15 is zero, so the visibility read is skipped.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (vm != null) {
                    // read vm.nowPhone
                    vmNowPhone = vm.getNowPhone();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (vm != null) {
                    // read vm.showVisibility
                    vmShowVisibility = vm.getShowVisibility();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // TextViewBindingAdapter.setText leaves the EditText alone when the content is already
            // equal, so the cursor does not jump.
            TextViewBindingAdapter.setText(this.etPhone, vmNowPhone);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // These are attached only when the 0x10 bit is set, that is, after construction or
                // after a later invalidateAll.
                this.ivSubmit.setOnClickListener(mCallback8);
                this.rtvSubmit.setOnClickListener(mCallback13);
                this.tvBookingTime.setOnClickListener(mCallback10);
                this.tvEndTime.setOnClickListener(mCallback12);
                this.tvHouse.setOnClickListener(mCallback9);
                this.tvStarTime.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The value goes straight to setVisibility, so getShowVisibility must return VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView2.setVisibility(vmShowVisibility);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mPresenter into a local once and skips the call when it is null, so
        // clicks before setPresenter do nothing. All six ids behave the same.
        switch(sourceId) {
            case 1: {
                com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): presenter
        flag 2 (0x4L): vm.showVisibility
        flag 3 (0x8L): vm.nowPhone
        flag 4 (0x10L): null
    flag mapping end*/
}
