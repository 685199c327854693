/*
 * Binds a house screen layout to a HouseViewModel and two presenters, tracking what changed as
 * bits in mDirtyFlags so each pass updates only the affected views. Setters and change notices set
 * bits and request a rebind. executeBindings then takes and clears the mask under the object lock,
 * reads the model's image and commonent text, and pushes them, along with the presenter's refresh
 * and load-more hooks, into the views. Seven fixed click callbacks are attached on a full refresh
 * and all route through _internalCallbackOnClick to whichever presenterApp is set when the click
 * happens.
 */
package com.sollenia.dsclient.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.sollenia.dsclient.R;

public class HouseNewFragmentBindingImpl extends HouseNewFragmentBinding implements com.sollenia.dsclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array, 12 to 27; slots 0 to 11 are found by
        // mapBindings through the layout's own view tags, which the constructor then clears.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(R.id.scroll_view, 15);
        sViewsWithIds.put(R.id.tv_team_num, 16);
        sViewsWithIds.put(R.id.rtv_tag1, 17);
        sViewsWithIds.put(R.id.ratingBar, 18);
        sViewsWithIds.put(R.id.tv_date_rating, 19);
        sViewsWithIds.put(R.id.progressBar, 20);
        sViewsWithIds.put(R.id.tv_complaints, 21);
        sViewsWithIds.put(R.id.progressBar2, 22);
        sViewsWithIds.put(R.id.tv_complaints_good, 23);
        sViewsWithIds.put(R.id.tv_score, 24);
        sViewsWithIds.put(R.id.ll_weekly, 25);
        sViewsWithIds.put(R.id.tv_name, 26);
        sViewsWithIds.put(R.id.tv_time, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HouseNewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 28-slot array, one entry per view index cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private HouseNewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots: slot 0 tracks the view model and slot 1 its
        // houseImg field, matching the updateRegistration calls.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.RatingBar) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.flyco.roundview.RoundTextView) bindings[5]
            , (com.flyco.roundview.RoundTextView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            );
        // Clears the lookup tag on each view at indexes 0 to 11 once it has been located.
        this.avatar.setTag(null);
        this.back.setTag(null);
        this.cardView.setTag(null);
        this.ivSubmit.setTag(null);
        this.llStars.setTag(null);
        // Index 8 has no field in the base class, so it is kept here only so executeBindings can
        // attach a click listener to it.
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.overScrollLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.rtvPhone.setTag(null);
        this.tvCommentTitle.setTag(null);
        this.tvSeeTeam.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 7);
        mCallback65 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 5);
        mCallback64 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 4);
        mCallback66 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 6);
        mCallback62 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 2);
        mCallback63 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 3);
        mCallback61 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x20, the full-refresh bit, which every test in executeBindings
     * includes. The other bits are 0x1 vm, 0x2 houseImg, 0x4 presenter, 0x8 presenterApp and 0x10
     * commonent.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while a change has been recorded but executeBindings has not yet consumed it.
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
     * The ids match those each setter reports through notifyPropertyChanged; any other id returns
     * false and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setVm((com.sollenia.dsclient.view.house.viewmodel.HouseViewModel) variable);
        }
        else if (21 == variableId) {
            setPresenterApp((com.sollenia.dsclient.helper.presenter.Presenter) variable);
        }
        else if (20 == variableId) {
            setPresenter((com.sollenia.dsclient.helper.presenter.ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering in slot 0 moves change listening to the new model, so only its notices reach
     * onChangeVm; bit 0x1 refreshes both the image and the comment text.
     */
    public void setVm(@Nullable com.sollenia.dsclient.view.house.viewmodel.HouseViewModel Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * No view test uses 0x8, because click handling reads mPresenterApp when the click happens, so
     * a new presenter takes effect on the next click.
     */
    public void setPresenterApp(@Nullable com.sollenia.dsclient.helper.presenter.Presenter PresenterApp) {
        this.mPresenterApp = PresenterApp;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Bit 0x4 rebinds the recycler view's load-more hook and the refresh layout's refresh hook to
     * the new presenter.
     */
    public void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.ListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Routes a change notice by registration slot; returning true makes the base class schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.sollenia.dsclient.view.house.viewmodel.HouseViewModel) object, fieldId);
            case 1 :
                return onChangeVmHouseImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets the whole-model bit; id 4 sets only 0x10, so the next pass updates the
     * comment text but not the image. houseImg changes arrive through slot 1 instead.
     */
    private boolean onChangeVm(com.sollenia.dsclient.view.house.viewmodel.HouseViewModel Vm, int fieldId) {
        // whole view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // commonent property changed
        if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHouseImg(androidx.databinding.ObservableField<java.lang.String> VmHouseImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step means a change recorded during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmHouseImgGet = null;
        com.sollenia.dsclient.view.house.viewmodel.HouseViewModel vm = mVm;
        com.sollenia.dsclient.helper.presenter.ListPresenter presenter = mPresenter;
        com.sollenia.dsclient.helper.presenter.Presenter presenterApp = mPresenterApp;
        java.lang.String vmCommonent = null;
        androidx.databinding.ObservableField<java.lang.String> vmHouseImg = null;

        // Example: after setVm only 0x1 is set; 0x1 & 0x23 and 0x1 & 0x31 are nonzero, so image
        // and text reload, while 0x1 & 0x24 and 0x1 & 0x20 are zero, leaving presenter hooks and
        // listeners alone.
        if ((dirtyFlags & 0x33L) != 0) {


                if ((dirtyFlags & 0x23L) != 0) {

                        if (vm != null) {
                            // read vm.houseImg
                            vmHouseImg = vm.getHouseImg();
                        }
                        // Runs even when vm is null, so slot 1 follows the current model's
                        // houseImg field, or none.
                        updateRegistration(1, vmHouseImg);


                        if (vmHouseImg != null) {
                            // read vm.houseImg.get()
                            vmHouseImgGet = vmHouseImg.get();
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {

                        if (vm != null) {
                            // read vm.commonent
                            vmCommonent = vm.getCommonent();
                        }
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            com.sollenia.dsclient.helper.binds.NormalBindKt.bindLoadMore(this.recyclerView, presenter);
            com.sollenia.dsclient.helper.binds.NormalBindKt.bindOnRefreshNew(this.refreshLayout, presenter);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The URL is null when vm or its houseImg field is null.
            com.sollenia.dsclient.helper.binds.NormalBindKt.bindUrl(this.avatar, vmHouseImgGet, true);
        }
        // Listeners are attached only on a full refresh; the callback objects never change, so
        // later passes leave them in place.
        if ((dirtyFlags & 0x20L) != 0) {

            this.back.setOnClickListener(mCallback61);
            this.cardView.setOnClickListener(mCallback67);
            this.ivSubmit.setOnClickListener(mCallback62);
            this.llStars.setOnClickListener(mCallback65);
            this.mboundView8.setOnClickListener(mCallback66);
            this.rtvPhone.setOnClickListener(mCallback64);
            this.tvSeeTeam.setOnClickListener(mCallback63);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // vmCommonent stays null when vm is null, so the text is set from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentTitle, vmCommonent);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 7 are back, ivSubmit, tvSeeTeam, rtvPhone, llStars, mboundView8 and cardView;
        // all pass the clicked view to presenterApp.onClick, which must tell them apart by that
        // view. With no presenterApp set the click is dropped.
        switch(sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7: {
                // localize variables for thread safety
                // presenterApp
                com.sollenia.dsclient.helper.presenter.Presenter presenterApp = mPresenterApp;
                // presenterApp != null
                boolean presenterAppJavaLangObjectNull = false;



                presenterAppJavaLangObjectNull = (presenterApp) != (null);
                if (presenterAppJavaLangObjectNull) {



                    presenterApp.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
