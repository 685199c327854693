/*
 * Declares the typed binding for the mine_fragment layout. It holds twenty final view references,
 * filled once by the constructor, and three bindable variables: a view model, a click presenter
 * and a list presenter. Static factories inflate or bind that layout through DataBindingUtil. The
 * setters are abstract, so a concrete subclass assigns mVm, mPresenter and mListPresenter and
 * decides how changes reach the views; the getters here only read those fields. Callers get an
 * instance from inflate or bind, not from the protected constructor.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.sollenia.dsclient.helper.presenter.Presenter;
import com.sollenia.dsclient.helper.weight.StickyScrollView;
import com.sollenia.dsclient.view.mine.viewmodel.MineViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MineFragmentBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Current view model; the field is protected so the subclass setter can assign it, and it
     * stays null until setVm is called.
     */
    @Bindable
    protected MineViewModel mVm;
    /**
     * Handles clicks on the screen's views; it may be null, so any reader has to check it first.
     */
    @Bindable
    protected Presenter mPresenter;
    /**
     * Drives refresh and paging; it is kept apart from mPresenter, which only handles clicks.
     */
    @Bindable
    protected ListPresenter mListPresenter;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final ImageView ivMineSetup;
    @NonNull
    public final ImageView ivMineTopic;
    @NonNull
    public final LinearLayout llInfo;
    /**
     * Typed as TextView despite the ll prefix, and the subclass casts its view to TextView; the
     * same holds for llMineHouse, llMineVehicle and llMineVisitor, so none of them may be treated
     * as a LinearLayout.
     */
    @NonNull
    public final TextView llMineBill;
    @NonNull
    public final TextView llMineHouse;
    @NonNull
    public final LinearLayout llMinePoint;
    @NonNull
    public final LinearLayout llMinePropertyPay;
    @NonNull
    public final TextView llMineVehicle;
    @NonNull
    public final TextView llMineVisitor;
    @NonNull
    public final LinearLayout llMyMineActivity;
    @NonNull
    public final CoordinatorLayout overScrollLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvMine;
    @NonNull
    public final StickyScrollView scrollView;
    @NonNull
    public final TextView tvOwnerLable;
    @NonNull
    public final TextView tvPayment;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvPoint;
    @NonNull
    public final TextView tvUsername;
    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots. Every view is
     * stored once here and never reassigned, so the references stay valid for the binding's whole
     * life.
     */
    protected MineFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , CircleImageView avatar
        , ImageView ivMineSetup
        , ImageView ivMineTopic
        , LinearLayout llInfo
        , TextView llMineBill
        , TextView llMineHouse
        , LinearLayout llMinePoint
        , LinearLayout llMinePropertyPay
        , TextView llMineVehicle
        , TextView llMineVisitor
        , LinearLayout llMyMineActivity
        , CoordinatorLayout overScrollLayout
        , SmartRefreshLayout refreshLayout
        , RecyclerView rvMine
        , StickyScrollView scrollView
        , TextView tvOwnerLable
        , TextView tvPayment
        , TextView tvPhone
        , TextView tvPoint
        , TextView tvUsername
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.avatar = avatar;
        this.ivMineSetup = ivMineSetup;
        this.ivMineTopic = ivMineTopic;
        this.llInfo = llInfo;
        this.llMineBill = llMineBill;
        this.llMineHouse = llMineHouse;
        this.llMinePoint = llMinePoint;
        this.llMinePropertyPay = llMinePropertyPay;
        this.llMineVehicle = llMineVehicle;
        this.llMineVisitor = llMineVisitor;
        this.llMyMineActivity = llMyMineActivity;
        this.overScrollLayout = overScrollLayout;
        this.refreshLayout = refreshLayout;
        this.rvMine = rvMine;
        this.scrollView = scrollView;
        this.tvOwnerLable = tvOwnerLable;
        this.tvPayment = tvPayment;
        this.tvPhone = tvPhone;
        this.tvPoint = tvPoint;
        this.tvUsername = tvUsername;
    }
    /**
     * Abstract: the subclass decides which dirty bits a new value raises and when the views are
     * refreshed.
     */
    public abstract void setVm(@Nullable MineViewModel vm);
    @Nullable
    public MineViewModel getVm() {
        return mVm;
    }
    public abstract void setPresenter(@Nullable Presenter presenter);
    @Nullable
    public ListPresenter getListPresenter() {
        return mListPresenter;
    }
    public abstract void setListPresenter(@Nullable ListPresenter listPresenter);
    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static MineFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Passing root with attachToRoot false still lets root shape the layout params of the
        // inflated view. The cast relies on DataBindingUtil returning this layout's binding class.
        return (MineFragmentBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.sollenia.dsclient.R.layout.mine_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MineFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the layout root's params are dropped and nothing is attached; the
        // caller adds getRoot() to a container itself.
        return (MineFragmentBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.sollenia.dsclient.R.layout.mine_fragment, null, false, bindingComponent);
    }
    public static MineFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineFragmentBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Passes the mine_fragment layout id to ViewDataBinding's static bind, which resolves the
        // binding class for this view.
        return (MineFragmentBinding)bind(bindingComponent, view, com.sollenia.dsclient.R.layout.mine_fragment);
    }

}
