/*
 * Binds the property payment screen's layout to a Presenter and routes clicks on tvName and
 * tvTextRight to it. The constructor maps the inflated views into nine slots and hands most of
 * them to the parent class. It then clears the tags on the views it found by tag, creates two
 * click callbacks and calls invalidateAll. That sets only the full-refresh bit, so the first
 * executeBindings pass attaches both listeners. Later setPresenter calls set a different bit and
 * leave the listeners in place, because each callback reads mPresenter at click time; mDirtyFlags
 * is guarded by synchronized(this).
 */
package com.sollenia.dsclient.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.sollenia.dsclient.R;

public class PropertyPaymentActivityBindingImpl extends PropertyPaymentActivityBinding implements com.sollenia.dsclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids land in slots 3 to 8 of the bindings array. Slot 0 is the root, and slots
        // 1 and 2 are found by tag, which is why tvName and tvTextRight have their tags cleared in
        // the constructor.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_dai_jiao_fee, 4);
        sViewsWithIds.put(R.id.tv_total_fee, 5);
        sViewsWithIds.put(R.id.tv_wei_yue_jin, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.container, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;

    public PropertyPaymentActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must cover slots 0 through 8, where 8 is the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PropertyPaymentActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding may watch; local id 0 is the vm,
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvTextRight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback99 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 2);
        mCallback98 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 1);
        // Comes after the callbacks are created, because the pass it schedules sets them on the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 means rebind everything, and it is the only bit
                // executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x1 and 0x2 bits that executeBindings
            // does not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than 32 (vm) and 20 (presenter), telling the caller the
        // variable does not belong to this layout.
        if (32 == variableId) {
            setVm((com.sollenia.dsclient.view.house.viewmodel.PropertyPaymentViewModel) variable);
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
    public void setVm(@Nullable com.sollenia.dsclient.view.house.viewmodel.PropertyPaymentViewModel Vm) {
        // Only stores the reference; unlike setPresenter, it sets no dirty bit, sends no property
        // notice and requests no rebind.
        this.mVm = Vm;
    }

    @Override
    public void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 records the presenter change. The listeners need no reset, since the
            // callbacks read mPresenter when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.sollenia.dsclient.view.house.viewmodel.PropertyPaymentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.sollenia.dsclient.view.house.viewmodel.PropertyPaymentViewModel Vm, int fieldId) {
        // Only field id 0, a whole-object notice, sets bit 0x1; any other field id returns false,
        // so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change arriving during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;
        // Only a full invalidate attaches the listeners, so this happens on the first pass and
        // after each later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvName.setOnClickListener(mCallback99);
            this.tvTextRight.setOnClickListener(mCallback98);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // A click before any presenter is set, or after it is set to null, does nothing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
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
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
