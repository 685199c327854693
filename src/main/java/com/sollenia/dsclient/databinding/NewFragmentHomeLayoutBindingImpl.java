/*
 * Builds the concrete home-layout binding, which collects the layout's views into an indexed
 * array, passes them to the parent, and wires click and refresh behaviour. Six click callbacks
 * carry source ids 1 to 6 and all route into _internalCallbackOnClick. That method forwards the
 * click to whichever Presenter is stored at click time, so a presenter set after binding takes
 * effect without rewiring. A bit mask, mDirtyFlags, records pending work: setters OR in bits and
 * request a rebind, and executeBindings copies and clears the mask under the lock before
 * reapplying the blocks whose bits are set. Click listeners depend only on the full-invalidate
 * bit, while the refresh binding also reruns whenever the list presenter changes.
 */
package com.sollenia.dsclient.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.view.home.viewmodel.NewHomeViewModel;

public class NewFragmentHomeLayoutBindingImpl extends NewFragmentHomeLayoutBinding implements com.sollenia.dsclient.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array for views that are found by id. Slots 0
        // to 7 are the root and the seven views whose tags are cleared in the constructor, so the
        // id-found views start at 8 and end at 27.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.iv_top_bg, 11);
        sViewsWithIds.put(R.id.cardView, 12);
        sViewsWithIds.put(R.id.head, 13);
        sViewsWithIds.put(R.id.tv_name, 14);
        sViewsWithIds.put(R.id.tv_sub_name, 15);
        sViewsWithIds.put(R.id.view_guanjia_line, 16);
        sViewsWithIds.put(R.id.banners, 17);
        sViewsWithIds.put(R.id.menu_recycler, 18);
        sViewsWithIds.put(R.id.notice_img, 19);
        sViewsWithIds.put(R.id.line, 20);
        sViewsWithIds.put(R.id.notice_vf, 21);
        sViewsWithIds.put(R.id.content_recycler, 22);
        sViewsWithIds.put(R.id.ll_content, 23);
        sViewsWithIds.put(R.id.tab_layout, 24);
        sViewsWithIds.put(R.id.view_place, 25);
        sViewsWithIds.put(R.id.view_pager, 26);
        sViewsWithIds.put(R.id.container_top, 27);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    /**
     * The field number does not match the source id: mCallback58 through mCallback63 carry ids 1
     * through 6, so mCallback62 is id 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public NewFragmentHomeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the bindings array length, one slot for each index from 0 to 27, and it must cover
        // the highest index used in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private NewFragmentHomeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the single observed slot, the view model, which
        // onFieldChange sees as local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.youth.banner.Banner) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.sollenia.dsclient.helper.weight.DragFloatActionImageView) bindings[7]
            , (com.sollenia.dsclient.helper.weight.RoundImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ViewFlipper) bindings[21]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.sollenia.dsclient.helper.weight.InterceptScrollView) bindings[10]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[16]
            , (com.sollenia.dsclient.helper.weight.AutofitViewPager) bindings[26]
            , (android.view.View) bindings[25]
            );
        // mapBindings uses these views' tags to find slots 0 to 7, so the tags are cleared
        // afterwards and app code sees untouched tags.
        this.appMsg.setTag(null);
        this.btnPhone.setTag(null);
        this.btnWechat.setTag(null);
        this.fab.setTag(null);
        this.noticeRl.setTag(null);
        this.overScrollLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvTitle.setTag(null);
        // Ties this binding to the root view so a later lookup by that view can find it.
        setRootTag(root);
        // listeners
        mCallback59 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 2);
        mCallback62 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 5);
        mCallback63 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 6);
        mCallback60 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 3);
        mCallback58 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 1);
        mCallback61 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 4);
        // Sets the full-invalidate bit so the first executeBindings attaches every listener and
        // the refresh binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: it replaces the all-ones starting value, so
                // after construction only bit 0x8 is set. That bit alone is enough, because both
                // blocks in executeBindings test it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending. The lock matches the writers, so a bit set on
            // another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids 32, 20 and 15 route to setVm, setPresenter and setListPresenter. Any other
        // id returns false, so a caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (32 == variableId) {
            setVm((NewHomeViewModel) variable);
        }
        else if (20 == variableId) {
            setPresenter((com.sollenia.dsclient.helper.presenter.Presenter) variable);
        }
        else if (15 == variableId) {
            setListPresenter((com.sollenia.dsclient.helper.presenter.ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable NewHomeViewModel Vm) {
        // Only stores the reference. It sets no dirty bit and requests no rebind, and
        // executeBindings never reads mVm.
        this.mVm = Vm;
    }

    public void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x2 alone. The click callbacks read
            // mPresenter when a click happens, so a new presenter takes effect on the next click.
            mDirtyFlags |= 0x2L;
        }
        // Tells anyone observing this binding that variable 20, the presenter, changed.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    public void setListPresenter(@Nullable com.sollenia.dsclient.helper.presenter.ListPresenter ListPresenter) {
        this.mListPresenter = ListPresenter;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xc mask, so the next executeBindings passes the new list
            // presenter, even a null one, to the refresh binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object; a change from any other local field returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((NewHomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(NewHomeViewModel Vm, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the view model dirty, with bit 0x1, and returning true asks
            // the base class to schedule a rebind. Any other property id returns false.
            case 0: {
                synchronized(this) {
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
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;
        com.sollenia.dsclient.helper.presenter.ListPresenter listPresenter = mListPresenter;
        // Bit 0x8 is set only by invalidateAll, so listeners are reattached only on construction
        // or on a full invalidate, never on an ordinary setter call.
        if ((dirtyFlags & 0x8L) != 0) {
            this.appMsg.setOnClickListener(mCallback59);
            this.btnPhone.setOnClickListener(mCallback61);
            this.btnWechat.setOnClickListener(mCallback60);
            this.fab.setOnClickListener(mCallback63);
            this.noticeRl.setOnClickListener(mCallback62);
            this.tvTitle.setOnClickListener(mCallback58);
        }
        // 0xc is 0x8 plus 0x4. For example, setListPresenter on a clean binding leaves the mask at
        // 0x4, 0x4 & 0xc is nonzero, and the refresh layout is rebound; after invalidateAll, 0x8
        // triggers it with whatever listPresenter currently holds.
        if ((dirtyFlags & 0xcL) != 0) {
            com.sollenia.dsclient.helper.binds.NormalBindKt.bindOnRefreshNew(this.refreshLayout, listPresenter);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All six cases do the same thing; the source id only records which of the six views was
        // clicked, and the view itself is passed on as callbackArg_0.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // A click that arrives before a presenter is set is dropped silently.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // Same null guard as case 1; this id comes from appMsg.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // This id comes from btnWechat.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // This id comes from btnPhone.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // This id comes from noticeRl.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // This id comes from fab. A source id outside 1 to 6 matches no case and does
                // nothing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): presenter
        flag 2 (0x4L): listPresenter
        flag 3 (0x8L): null
    flag mapping end*/
}
