/*
 * Connects the smart_add_header_activity views to a Presenter. smartHeaderAddImage,
 * smartHeaderAgreen, smartHeaderProtocol and smartHeaderAddBtn each get a listener that passes the
 * click to the current presenter. Nothing is observed, so the dirty flags track only a new
 * presenter (0x1) and a full invalidation (0x2). executeBindings acts only on 0x2, by attaching
 * the listeners. Because each click reads mPresenter at that moment, replacing the presenter needs
 * no rebind.
 */
package com.sollenia.dsclient.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.sollenia.dsclient.R;

public class SmartAddHeaderActivityBindingImpl extends SmartAddHeaderActivityBinding implements com.sollenia.dsclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding of their own to slots 6 through 12; slot 0 is
        // the root RelativeLayout, and slots 1 to 5 are the views this class binds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbar_title, 7);
        sViewsWithIds.put(R.id.image_tip1, 8);
        sViewsWithIds.put(R.id.image_tip2, 9);
        sViewsWithIds.put(R.id.smart_header_layout_slidebutton, 10);
        sViewsWithIds.put(R.id.smart_header_slidebutton, 11);
        sViewsWithIds.put(R.id.smart_header_add_btn_txt, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback164;
    @Nullable
    private final android.view.View.OnClickListener mCallback165;
    @Nullable
    private final android.view.View.OnClickListener mCallback166;
    @Nullable
    private final android.view.View.OnClickListener mCallback167;

    public SmartAddHeaderActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 sizes the bindings array to slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SmartAddHeaderActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, so onFieldChange has no case
        // to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (com.sollenia.dsclient.helper.weight.RoundImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.sollenia.dsclient.view.customview.SlideButton) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags of the views found by slot number, once each one is held in a field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.smartHeaderAddBtn.setTag(null);
        this.smartHeaderAddImage.setTag(null);
        this.smartHeaderAgreen.setTag(null);
        this.smartHeaderLayoutHeader.setTag(null);
        this.smartHeaderProtocol.setTag(null);
        setRootTag(root);
        // listeners
        mCallback164 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 1);
        // Source ids: mCallback164 is 1 and goes on smartHeaderAddImage, 165 is 2 on
        // smartHeaderAgreen, 166 is 3 on smartHeaderProtocol, and 167 is 4 on smartHeaderAddBtn,
        // as executeBindings attaches them.
        mCallback165 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 2);
        mCallback166 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 3);
        mCallback167 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 4);
        // Comes after the listeners are built, so the first executeBindings has non-null listeners
        // to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is the full-refresh bit; assigning it also replaces the all-ones start
                // value of mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any set bit, including 0x1, until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20, the presenter, is accepted; any other id returns false.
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
            // Sets 0x1, which executeBindings does not test, so this rebind changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots, every call falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step keeps a bit set during this pass
            // for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;
        // Only 0x2 from invalidateAll attaches the four listeners. For example, flags 0x1 after
        // setPresenter skip this block entirely.
        if ((dirtyFlags & 0x2L) != 0) {
            this.smartHeaderAddBtn.setOnClickListener(mCallback167);
            this.smartHeaderAddImage.setOnClickListener(mCallback164);
            this.smartHeaderAgreen.setOnClickListener(mCallback165);
            this.smartHeaderProtocol.setOnClickListener(mCallback166);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every listener id reaches presenter.onClick with the clicked view, so the presenter must
        // branch on that view; a click before setPresenter, or after setPresenter(null), is
        // ignored.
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
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
