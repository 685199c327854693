/*
 * Binds the phone-registration screen to a LoginViewModel and a Presenter. The vm's phone and code
 * values flow into etUsername and etCode, and text typed into those two fields flows back into the
 * vm. Four clickable views pass their clicks to the presenter. setVm, setPresenter, invalidateAll
 * and changes in the observed vm set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock, and it refreshes only the views whose masks the
 * bits hit. Text watchers and click listeners are attached only on a full invalidation, and each
 * one reads the current vm or presenter when it fires.
 */
package com.sollenia.dsclient.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.view.auth.viewmodel.LoginViewModel;

public class RegisterPhoneActivityBindingImpl extends RegisterPhoneActivityBinding implements com.sollenia.dsclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the toolbar and tv_line ids to slots 7 and 8 of the array that mapBindings fills;
        // the constructor casts those slots to Toolbar and View.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tv_line, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback188;
    @Nullable
    private final android.view.View.OnClickListener mCallback186;
    @Nullable
    private final android.view.View.OnClickListener mCallback187;
    @Nullable
    private final android.view.View.OnClickListener mCallback185;

    /**
     * The 9 sizes the bindings array to slots 0 through 8: slot 0 is the root LinearLayout, slots
     * 1 to 6 are the views this class binds (etUsername, etCode, tvCode, rtvLogin,
     * tvLoginAgreementCheck, tvLoginAgreement), and slots 7 and 8 are the id-only views.
     */
    public RegisterPhoneActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RegisterPhoneActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observable slot, index 0, which setVm fills
        // with the view model.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.flyco.roundview.RoundTextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag on each view that was found by slot number, now that the view is held in
        // a field.
        this.etCode.setTag(null);
        this.etUsername.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rtvLogin.setTag(null);
        this.tvCode.setTag(null);
        this.tvLoginAgreement.setTag(null);
        this.tvLoginAgreementCheck.setTag(null);
        // Ties this binding to the root view, so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback188 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 4);
        // Each listener carries a source id from 1 to 4 (mCallback185 is 1, 186 is 2, 187 is 3,
        // 188 is 4), and that id reaches _internalCallbackOnClick.
        mCallback186 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 2);
        mCallback187 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 3);
        mCallback185 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 1);
        // Runs last, after the listeners exist, so the 0x10 bit it sets makes the first
        // executeBindings attach them and push the vm's phone and code.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value; 0x10 alone is
                // enough because it lies in the phone mask 0x15, the code mask 0x19 and the
                // listener mask 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even 0x2 from setPresenter, although executeBindings
            // changes no view for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 and 20 are the same ids that setVm and setPresenter pass to notifyPropertyChanged;
        // any other id returns false and changes nothing.
        if (32 == variableId) {
            setVm((LoginViewModel) variable);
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
    public void setVm(@Nullable LoginViewModel Vm) {
        // Registers this vm in observable slot 0, so later property changes of the vm reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 lies in both the phone and the code masks. For example, after setVm the
            // flags are 0x1, so executeBindings writes both fields, but it skips the listener
            // block because 0x1 & 0x10 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 matches none of the masks that executeBindings tests (0x1d, 0x15, 0x19,
            // 0x10), so a new presenter changes no view; the click callbacks pick it up by reading
            // mPresenter when a view is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the vm, is observed; a change reported for any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(LoginViewModel Vm, int fieldId) {
        // fieldId 0 marks the whole vm (0x1, both fields), 19 sets 0x4, which only the phone mask
        // 0x15 contains, and 3 sets 0x8, which only the code mask 0x19 contains; any other fieldId
        // returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 3) {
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
        // Copying and clearing the flags in one locked step means that a bit set by another thread
        // during this pass stays for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel vm = mVm;
        java.lang.String strPhone = null;
        com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;
        java.lang.String strCode = null;

        // 0x1d is the union of the phone mask 0x15 and the code mask 0x19. For example, flags 0x4
        // pass this test and the 0x15 test but fail the 0x19 test, so only the phone is read and
        // only etUsername is written.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                // With a null vm, strPhone stays null and is passed to setText as it is; the same
                // holds for strCode below.
                if (vm != null) {
                    // read vm.phone
                    strPhone = vm.getPhone();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (vm != null) {
                    // read vm.code
                    strCode = vm.getCode();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, strCode);
        }
        // Only a full invalidation (0x10) attaches the text watchers and click listeners. setVm
        // and setPresenter leave the existing ones in place, which still works because each one
        // reads mVm or mPresenter when it fires.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUsernameandroidTextAttrChanged);
            this.rtvLogin.setOnClickListener(mCallback186);
            this.tvCode.setOnClickListener(mCallback185);
            this.tvLoginAgreement.setOnClickListener(mCallback188);
            this.tvLoginAgreementCheck.setOnClickListener(mCallback187);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUsername, strPhone);
        }
    }
    /**
     * Copies etCode's text into vm.setCode when the watcher fires; with no vm set, the typed text
     * stays only in the view.
     */
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.code
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            LoginViewModel vm = mVm;
            boolean viewVmNull = vm != null;
            if (viewVmNull) {
                vm.setCode(callbackArg_0);
            }
        }
    };
    /**
     * Counterpart for etUsername: its text goes into vm.setPhone, which is the value that
     * executeBindings writes back into this field.
     */
    private androidx.databinding.InverseBindingListener etUsernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phone
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUsername);
            // localize variables for thread safety
            LoginViewModel vm = mVm;
            boolean viewVmNull = vm != null;
            if (viewVmNull) {
                vm.setPhone(callbackArg_0);
            }
        }
    };
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All four source ids take the same path, handing the clicked view to presenter.onClick,
        // so the presenter must tell the views apart by that argument; a click while no presenter
        // is set is dropped.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4: {
                // localize variables for thread safety
                // presenter
                com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): presenter
        flag 2 (0x4L): vm.phone
        flag 3 (0x8L): vm.code
        flag 4 (0x10L): null
    flag mapping end*/
}
