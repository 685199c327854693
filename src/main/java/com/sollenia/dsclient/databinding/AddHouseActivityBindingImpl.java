/*
 * Connects the add_house_activity views to a Presenter. During construction it locates the views,
 * creates one click forwarder per clickable view and schedules a full bind. The first
 * executeBindings pass then installs those forwarders, and every click goes through
 * _internalCallbackOnClick to the presenter's onClick with the tapped view. A long of dirty bits,
 * guarded by synchronizing on this, records what needs rebinding: 0x1 for a view model change, 0x2
 * for a new presenter and 0x4 for a full rebind.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.sollenia.dsclient.R;

/**
 * Implementing the callback Listener lets each OnClickListener forwarder report back here with its
 * own source id.
 */
public class AddHouseActivityBindingImpl extends AddHouseActivityBinding implements com.sollenia.dsclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id. Slots 11 through 19 come
     * from here, while slots 0 through 10 are views the layout tags for binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.ll_content, 12);
        sViewsWithIds.put(R.id.tv_top_hint, 13);
        sViewsWithIds.put(R.id.tv_project, 14);
        sViewsWithIds.put(R.id.ll_owner, 15);
        sViewsWithIds.put(R.id.et_card_name, 16);
        sViewsWithIds.put(R.id.et_card_num, 17);
        sViewsWithIds.put(R.id.ll_other, 18);
        sViewsWithIds.put(R.id.et_phone, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback206;
    @Nullable
    private final android.view.View.OnClickListener mCallback210;
    @Nullable
    private final android.view.View.OnClickListener mCallback215;
    @Nullable
    private final android.view.View.OnClickListener mCallback213;
    @Nullable
    private final android.view.View.OnClickListener mCallback209;
    @Nullable
    private final android.view.View.OnClickListener mCallback214;
    @Nullable
    private final android.view.View.OnClickListener mCallback211;
    @Nullable
    private final android.view.View.OnClickListener mCallback207;
    @Nullable
    private final android.view.View.OnClickListener mCallback212;
    @Nullable
    private final android.view.View.OnClickListener mCallback208;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AddHouseActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 20 slots, matching the indexes 0 through 19 used by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private AddHouseActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the view model, as local field 0, is observed for
        // changes. Each cast index must match the slot the layout assigns; for example, slot 16
        // holds etCardName because sViewsWithIds maps R.id.et_card_name to 16.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (com.flyco.roundview.RoundTextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags once the views are mapped, then points the root tag at this
        // binding so that bind can find it later.
        this.llCommunity.setTag(null);
        this.llNickname.setTag(null);
        this.llSex.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rtvSubmit.setTag(null);
        this.tvBuilding.setTag(null);
        this.tvFamilyMembers.setTag(null);
        this.tvOwner.setTag(null);
        this.tvRoom.setTag(null);
        this.tvTenant.setTag(null);
        this.tvUnit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback206 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 1);
        mCallback210 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 5);
        mCallback215 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 10);
        mCallback213 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 8);
        mCallback209 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 4);
        mCallback214 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 9);
        mCallback211 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 6);
        mCallback207 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 2);
        mCallback212 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 7);
        mCallback208 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 3);
        // Must come after the forwarders are created, because the rebind it schedules is what
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than adds to, any pending bits with the full-rebind bit, which
                // is the only bit executeBindings acts on.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 and 0x2, even though only 0x4 changes
            // the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 32 goes to setVm and 20 to setPresenter. Any other id returns
        // false, telling the caller that this layout has no such variable.
        boolean variableSet = true;
        // 29 is the id of "vm", 22 the id of "presenter"
        if (32 == variableId) {
            setVm((com.sollenia.dsclient.view.mine.viewmodel.AddHouseViewModel) variable);
        }
        else if (20 == variableId) {
            setPresenter((com.sollenia.dsclient.helper.presenter.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.sollenia.dsclient.view.mine.viewmodel.AddHouseViewModel Vm) {
        // Only stores the reference; no dirty bit, notification or rebind follows.
        this.mVm = Vm;
    }

    @Override
    public void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.Presenter Presenter) {
        // The listeners read mPresenter on each click, so the new presenter takes effect on the
        // next click; bit 0x2 and the property notice for id 20 inform observers.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model; any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.sollenia.dsclient.view.mine.viewmodel.AddHouseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.sollenia.dsclient.view.mine.viewmodel.AddHouseViewModel Vm, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the view model dirty and returns true to request a rebind;
            // other field ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a change made while binding runs
        // sets fresh bits and gets a later pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;
        // Listeners are attached only on a full rebind, such as the first pass. A presenter change
        // alone does not re-attach them, because each forwarder looks up the presenter when it
        // fires.
        if ((dirtyFlags & 0x4L) != 0) {
            this.llCommunity.setOnClickListener(mCallback206);
            this.llNickname.setOnClickListener(mCallback209);
            this.llSex.setOnClickListener(mCallback211);
            this.rtvSubmit.setOnClickListener(mCallback215);
            this.tvBuilding.setOnClickListener(mCallback207);
            this.tvFamilyMembers.setOnClickListener(mCallback213);
            this.tvOwner.setOnClickListener(mCallback212);
            this.tvRoom.setOnClickListener(mCallback210);
            this.tvTenant.setOnClickListener(mCallback214);
            this.tvUnit.setOnClickListener(mCallback208);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All ten source ids share one action, and the presenter tells the views apart by the View
        // argument. For example, tapping tvRoom fires the forwarder made with id 5, which arrives
        // here and calls presenter.onClick with tvRoom.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10: {
                // localize variables for thread safety
                // presenter
                com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // A click made before a presenter is set, or after it is set to null, does
                // nothing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
}
