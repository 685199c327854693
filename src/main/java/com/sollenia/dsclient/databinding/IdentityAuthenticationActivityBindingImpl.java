/*
 * Concrete binding for the identity screen. The submit button and the ID-card selector row each
 * get a click listener. Both forward the clicked view to the Presenter's onClick, reading the
 * presenter at click time. Nothing is observed. setPresenter sets bit 0x1, which is outside the
 * 0x2 listener block. So the listeners are attached only on the full pass started from the
 * constructor, and a later presenter is used without rebinding.
 */
package com.sollenia.dsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IdentityAuthenticationActivityBindingImpl extends IdentityAuthenticationActivityBinding implements com.sollenia.dsclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        // Views with no expressions are found by id and placed in slots 3 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollenia.dsclient.R.id.toolbar, 3);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.v_lin, 4);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.submit_user_info_layout, 5);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.identify_user_info_name, 6);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.identify_select_idcard_layout_txt, 7);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.identify_user_info_idnumber, 8);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.ll_error, 9);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_error, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback54;
    /**
     * The two listeners report source ids 1 and 2 back to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback55;

    public IdentityAuthenticationActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array from a single walk of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IdentityAuthenticationActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, matching onFieldChange's constant false. The submit
        // button is slot 1 and the selector row is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.flyco.roundview.RoundTextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[4]
            );
        // Clears the tags used to locate these views while mapping.
        this.identifySelectIdcardLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitUserInfoLayoutBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 1);
        // Id 1 goes to the submit button and id 2 to the selector row, as wired in
        // executeBindings.
        mCallback55 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full bit. setPresenter's 0x1 never opens the listener block on its
                // own.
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
        // Only variable id 20 is accepted. Any other id returns false.
        if (20 == variableId) {
            setPresenter((com.sollenia.dsclient.helper.presenter.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.Presenter Presenter) {
        // Stores the presenter and requests a rebind. The listeners read this field when clicked,
        // so no view needs updating.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;
        // Example: the constructor leaves 0x2, so the first pass attaches both listeners. A later
        // setPresenter leaves 0x1, and 0x1 & 0x2 is 0, so they are not attached again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.identifySelectIdcardLayout.setOnClickListener(mCallback55);
            this.submitUserInfoLayoutBtn.setOnClickListener(mCallback54);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;

        // Both ids call the same onClick, so the presenter can only tell the clicks apart by the
        // view passed.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // A submit-button click. It is ignored while no presenter is set.
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // A selector-row click. It is ignored while no presenter is set.
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
