/*
 * Implements the feedback_activity binding. It locates the views once, wires the submit button's
 * click to the current Presenter, and tracks pending work in a bit mask: 0x2 means a full refresh
 * and 0x1 means the presenter changed. setPresenter and invalidateAll set bits and request a
 * rebind, and executeBindings later reads and clears the mask under the object's lock. Only the
 * full-refresh bit leads to view work, which attaches the single click listener; that listener
 * looks up mPresenter at click time, so a later presenter still takes effect.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.sollenia.dsclient.R;

public class FeedbackActivityBindingImpl extends FeedbackActivityBinding implements com.sollenia.dsclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 (the root) and slot 1 (the
        // submit button) are not listed, which is why only those two have their tags cleared after
        // mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.radio_group, 3);
        sViewsWithIds.put(R.id.radio_botton_flashback, 4);
        sViewsWithIds.put(R.id.view_flashback, 5);
        sViewsWithIds.put(R.id.radio_botton_caton, 6);
        sViewsWithIds.put(R.id.view_caton, 7);
        sViewsWithIds.put(R.id.radio_botton_black_white, 8);
        sViewsWithIds.put(R.id.view_black_white, 9);
        sViewsWithIds.put(R.id.radio_botton_abnormal, 10);
        sViewsWithIds.put(R.id.view_abnormal, 11);
        sViewsWithIds.put(R.id.radio_botton_other, 12);
        sViewsWithIds.put(R.id.ll_content, 13);
        sViewsWithIds.put(R.id.content_et, 14);
        sViewsWithIds.put(R.id.rv_image, 15);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback91;

    public FeedbackActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the length of the bindings array, one slot for each index from 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FeedbackActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type the parent constructor expects, for example slot 1 to
        // btnSubmit, slot 14 to contentEt and slot 2 to toolbar; 0 is the observable-field count.
        super(bindingComponent, root, 0
                , (com.flyco.roundview.RoundTextView) bindings[1]
                , (android.widget.EditText) bindings[14]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.RadioButton) bindings[10]
                , (android.widget.RadioButton) bindings[8]
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[12]
                , (android.widget.RadioGroup) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[5]
        );
        // Clears the tag of this view that is not in the id table, as is done for the root just
        // below.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback91 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting mask with just 0x2, so the first executeBindings attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x1; nothing is lost, because 0x1
            // alone triggers no view work.
            mDirtyFlags = 0x2L;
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
        // Accepts only variable id 20, the same id setPresenter notifies. Any other id returns
        // false and stores nothing; a value of the wrong type fails at the cast.
        if (20 == variableId) {
            setPresenter((com.sollenia.dsclient.helper.presenter.Presenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Marks the presenter change. Example: with 0x2 already pending the mask becomes 0x3,
            // and 0x3 & 0x2 is non-zero, so the listener is still attached; with only 0x1 pending,
            // executeBindings does nothing.
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property callbacks of id 20 before the rebind is scheduled.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and reset under the lock, so bits set by another thread during the
        // view work are kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollenia.dsclient.helper.presenter.Presenter Presenter = mPresenter;
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached once per full refresh; the listener calls back into
            // _internalCallbackOnClick with callback id 1.
            this.btnSubmit.setOnClickListener(mCallback91);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.sollenia.dsclient.helper.presenter.Presenter Presenter = mPresenter;
        // presenter != null
        boolean PresenterJavaLangObjectNull = false;


        // mPresenter is read once into a local, so a concurrent setPresenter cannot change it
        // between the check and the call. While no presenter is set, clicks are ignored.
        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {


            Presenter.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
