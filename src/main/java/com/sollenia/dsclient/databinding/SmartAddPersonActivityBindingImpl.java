/*
 * Binds the add-person screen: the constructor collects fifteen views of the inflated layout into
 * an array, passes fourteen to the superclass fields and keeps the root, then wires five views to
 * one click dispatcher. Each listener carries a source id from 1 to 5, and every id ends in the
 * same Presenter.onClick call with the clicked view, so the presenter must tell the views apart
 * itself. The constructor's invalidateAll sets dirty bit 0x2, which makes the first
 * executeBindings attach the listeners; setPresenter only sets 0x1, because clicks read mPresenter
 * when they fire.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import com.sollenia.dsclient.R;

public class SmartAddPersonActivityBindingImpl extends SmartAddPersonActivityBinding implements com.sollenia.dsclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array mapBindings fills, and the constructor casts the
        // same slots, so toolbar lands in slot 6 and the date view in slot 14; slots 0 to 5 get no
        // entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.ll_content, 7);
        sViewsWithIds.put(R.id.smart_person_community, 8);
        sViewsWithIds.put(R.id.smart_person_room, 9);
        sViewsWithIds.put(R.id.smart_person_select_id_txt, 10);
        sViewsWithIds.put(R.id.smart_person_name, 11);
        sViewsWithIds.put(R.id.smart_person_phone, 12);
        sViewsWithIds.put(R.id.smart_person_idcard_number, 13);
        sViewsWithIds.put(R.id.smart_person_date, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback192;
    @Nullable
    private final android.view.View.OnClickListener mCallback189;
    @Nullable
    private final android.view.View.OnClickListener mCallback193;
    @Nullable
    private final android.view.View.OnClickListener mCallback191;
    @Nullable
    private final android.view.View.OnClickListener mCallback190;

    public SmartAddPersonActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size, one slot per view from 0 to 14; sIncludes is null because this
        // layout includes no other binding layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SmartAddPersonActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class this binding registers no observable fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (com.flyco.roundview.RoundTextView) bindings[5]
            , (Toolbar) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags on the bound views are cleared once mapped, and setRootTag then ties this binding
        // to the root view.
        this.mboundView0.setTag(null);
        this.rtvIdCard.setTag(null);
        this.rtvVisa.setTag(null);
        this.smartPersonDateLayout.setTag(null);
        this.smartPersonSelectId.setTag(null);
        this.smartPersonSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback192 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 4);
        mCallback189 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 1);
        mCallback193 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 5);
        mCallback191 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 3);
        mCallback190 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x2 is the only bit left set and the next
                // executeBindings attaches all five listeners.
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
        // 20 is the id setPresenter also passes to notifyPropertyChanged; any other id returns
        // false so the caller knows this layout has no such variable, and a non-Presenter value
        // for id 20 throws ClassCastException.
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
        this.mPresenter = Presenter;
        synchronized(this) {
            // No view is touched for this bit: the listeners already in place look up mPresenter
            // at click time, so swapping presenters needs no re-attach.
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
        // Copies and clears the flags under the lock, so a setter running during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;
        // Only 0x2, set by invalidateAll, attaches listeners, so after construction they are
        // normally attached once.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rtvIdCard.setOnClickListener(mCallback190);
            this.rtvVisa.setOnClickListener(mCallback191);
            this.smartPersonDateLayout.setOnClickListener(mCallback192);
            this.smartPersonSelectId.setOnClickListener(mCallback189);
            this.smartPersonSubmit.setOnClickListener(mCallback193);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no presenter set, a click on any of the five views is dropped; an unknown id falls
        // to default and also does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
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
}
