/*
 * Binds the home fragment's layout. Five click listeners, on the title, the message icon, the
 * notice row, the notice flipper and the floating button, all forward to the current presenter,
 * and the refresh layout is bound to the list presenter. Each setter stores its variable, ORs its
 * bit into mDirtyFlags under the object's lock and requests a rebind. executeBindings takes and
 * clears the flags and runs only the updates their bits select. Listeners are attached once per
 * full invalidate and read the presenter at click time, so changing the presenter needs no view
 * update.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.generated.callback.OnClickListener;
import com.sollenia.dsclient.helper.binds.NormalBindKt;
import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.sollenia.dsclient.helper.presenter.Presenter;
import com.sollenia.dsclient.helper.weight.DragFloatActionButton;
import com.sollenia.dsclient.view.home.viewmodel.HomeViewModelNew;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class FragmentHomeNewBindingImpl extends FragmentHomeNewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to slots 7 to 13. Slots 0 to 6
        // hold the root and the six views this class binds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.banners, 9);
        sViewsWithIds.put(R.id.notice_img, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.menu_recycler, 12);
        sViewsWithIds.put(R.id.content_recycler, 13);
    }
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on: mCallback104
     * is id 1, 105 is id 2, 106 is id 3, 107 is id 4 and 108 is id 5.
     */
    @Nullable
    private final View.OnClickListener mCallback108;
    @Nullable
    private final View.OnClickListener mCallback106;
    @Nullable
    private final View.OnClickListener mCallback107;
    @Nullable
    private final View.OnClickListener mCallback104;
    @Nullable
    private final View.OnClickListener mCallback105;

    public FragmentHomeNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 14 views into slots 0 to 13. The casts in the private constructor depend on
        // these slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomeNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[7]
            , (ImageView) bindings[2]
            , (Banner) bindings[9]
            , (RecyclerView) bindings[13]
            , (DragFloatActionButton) bindings[6]
            , (View) bindings[11]
            , (RecyclerView) bindings[12]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[4]
            , (ViewFlipper) bindings[5]
            , (CoordinatorLayout) bindings[0]
            , (SmartRefreshLayout) bindings[3]
            , (Toolbar) bindings[8]
            , (TextView) bindings[1]
            );
        // Clears the layout tags of the root and the six bound views once mapping has read them.
        this.appMsg.setTag(null);
        this.fab.setTag(null);
        this.noticeRl.setTag(null);
        this.noticeVf.setTag(null);
        this.overScrollLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback108 = new OnClickListener(this, 5);
        mCallback106 = new OnClickListener(this, 3);
        mCallback107 = new OnClickListener(this, 4);
        mCallback104 = new OnClickListener(this, 1);
        mCallback105 = new OnClickListener(this, 2);
        // Leaves only flag 0x8 set, so the first pass attaches all five listeners and binds the
        // refresh layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set. After construction that is 0x8, until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and change no field. The ids 20 and 15 are also the ones the
        // presenter setters pass to notifyPropertyChanged.
        if (32 == variableId) {
            setVm((HomeViewModelNew) variable);
        }
        else if (20 == variableId) {
            setPresenter((Presenter) variable);
        }
        else if (15 == variableId) {
            setListPresenter((ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable HomeViewModelNew Vm) {
        // Stores the reference only: no flag is set, no rebind follows, and executeBindings reads
        // nothing from the view model.
        this.mVm = Vm;
    }
    public void setPresenter(@Nullable Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The rebind this requests changes no view, because 0x2 & 0x8 and 0x2 & 0xc are both
            // zero. Clicks pick up the new presenter because they read mPresenter directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setListPresenter(@Nullable ListPresenter ListPresenter) {
        this.mListPresenter = ListPresenter;
        synchronized(this) {
            // From flags 0 this gives 0x4, and 0x4 & 0xc = 0x4, so the next pass binds the refresh
            // layout again and skips the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the view model, is observed; any other id reports no change.
                return onChangeVm((HomeViewModelNew) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(HomeViewModelNew Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets flag 0x1, which makes hasPendingBindings true even though
                        // executeBindings tests no such bit.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags inside the same lock lets a setter that runs mid-pass leave its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Presenter presenter = mPresenter;
        ListPresenter listPresenter = mListPresenter;

        if ((dirtyFlags & 0x8L) != 0) {
            // Worked case: a click on tvTitle fires mCallback104, source id 1, which reaches case
            // 1 in _internalCallbackOnClick.
            this.appMsg.setOnClickListener(mCallback105);
            this.fab.setOnClickListener(mCallback108);
            this.noticeRl.setOnClickListener(mCallback106);
            this.noticeVf.setOnClickListener(mCallback107);
            this.tvTitle.setOnClickListener(mCallback104);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs for 0x4 or 0x8. For example, flags 0xc from an invalidate plus a list-presenter
            // change still bind it just once.
            NormalBindKt.bindOnRefreshNew(this.refreshLayout, listPresenter);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // All five cases do the same thing. A non-null presenter gets onClick with the clicked
        // view, which is how it tells the sources apart, and a null presenter drops the click.
        switch(sourceId) {
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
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
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): presenter
        flag 2 (0x4L): listPresenter
        flag 3 (0x8L): null
    flag mapping end*/
}
