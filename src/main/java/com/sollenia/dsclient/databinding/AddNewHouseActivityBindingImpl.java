/*
 * Binds the add-house screen's layout to its views and sends clicks from eight of them to a
 * Presenter. Construction maps the 27 id-bearing views and the root into one array, passes them to
 * the parent's fields, and marks everything dirty so the first executeBindings pass runs. setVm
 * and setPresenter store their variable, raise a dirty bit and request a rebind, and setVariable
 * dispatches to them by id. executeBindings takes and clears the dirty bits under the lock, and
 * reassigns the click listeners only when the presenter bit or the full-rebind bit is set.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.flyco.roundview.RoundTextView;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.Presenter;
import com.sollenia.dsclient.view.mine.viewmodel.AddHouseViewModel;

/**
 * Concrete binding for R.layout.add_new_house_activity. Its views carry no binding expressions, so they are found
 * by id alone; the layout root carries the tag "layout/add_new_house_activity_0".
 */
public class AddNewHouseActivityBindingImpl extends AddNewHouseActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so these slots run from 1 to 27.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Includes are found by their id too and bound in the constructor, so none are listed here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the bindings[] index the private constructor casts, or a
        // view lands in the wrong field or the cast fails.
        sViewsWithIds.put(com.sollenia.dsclient.R.id.et_card_name, 1);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.et_department, 2);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.et_name, 3);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.et_phone, 4);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.et_position, 5);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.iv_role_arrow, 6);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.iv_submit, 7);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.ll_card_number, 8);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.ll_community, 9);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.ll_content, 10);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.ll_house, 11);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.ll_name, 12);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.ll_office, 13);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.ll_phone_line, 14);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.ll_role, 15);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.ll_time, 16);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.rtv_id_card, 17);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.rtv_submit, 18);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.rtv_visa, 19);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.toolbar, 20);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_info, 21);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_project, 22);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_role, 23);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_room, 24);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_time, 25);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.view_house_line, 26);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.view_phone_line, 27);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    /**
     * The array size of 28 is the root at slot 0 plus the 27 slots in sViewsWithIds.
     */
    public AddNewHouseActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private AddNewHouseActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[17]
            , (RoundTextView) bindings[18]
            , (TextView) bindings[19]
            , (Toolbar) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (View) bindings[26]
            , (View) bindings[27]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The layout tag on the root is cleared, and setRootTag on the next line then ties this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks every binding dirty, so the first executeBindings applies the current presenter
        // even if setPresenter is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 is the full-rebind bit, and executeBindings tests
                // it together with the presenter bit, so the older bits need not be kept.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own flags are checked, because sIncludes is null and there are no
     * included bindings whose pending state would count.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than 32 or 20 returns false, which tells the caller the variable does not
     * belong to this layout. A value of the wrong type for a matched id fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setVm((AddHouseViewModel) variable);
        }
        else if (20 == variableId) {
            setPresenter((Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises only bit 0x1, which executeBindings does not test, so this changes no view. Property
     * listeners still hear of the change through notifyPropertyChanged.
     */
    public void setVm(@Nullable AddHouseViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Raises bit 0x2. The next executeBindings hands this presenter to every click target, and a
     * null presenter leaves them with no listener.
     */
    public void setPresenter(@Nullable Presenter Presenter) {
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
        // Reading and zeroing the flags under the same lock as the setters means a bit raised
        // during this pass is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Presenter presenter = mPresenter;
        // 0x6 covers the presenter bit 0x2 and the full-rebind bit 0x4. After construction the
        // flags are 0x4, and 0x4 & 0x6 = 4, so the listeners are set. After only setVm the flags
        // are 0x1, and 0x1 & 0x6 = 0, so no view is touched.
        if ((dirtyFlags & 0x6L) != 0) {
            // One Presenter instance gets the clicks from all eight views. Any per-view handling
            // therefore depends on the View argument passed to its onClick.
            this.ivSubmit.setOnClickListener(presenter);
            this.llCommunity.setOnClickListener(presenter);
            this.llHouse.setOnClickListener(presenter);
            this.llRole.setOnClickListener(presenter);
            this.llTime.setOnClickListener(presenter);
            this.rtvIdCard.setOnClickListener(presenter);
            this.rtvSubmit.setOnClickListener(presenter);
            this.rtvVisa.setOnClickListener(presenter);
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
