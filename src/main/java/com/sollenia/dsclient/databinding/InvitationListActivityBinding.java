/*
 * Binds the invitation list screen. It exposes typed view references, the binding of the included
 * empty-state layout, and two bindable variables: a PagedViewModel and a ListPresenter. Their
 * setters are abstract, so a subclass decides how setting either one marks the binding dirty and
 * schedules a rebind. The static factories inflate or bind R.layout.invitation_list_activity
 * through DataBindingUtil and cast the result to this type.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.sollenia.dsclient.viewmodel.PagedViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class InvitationListActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView flowerIcon;

    @NonNull
    public final TextView flowerName;

    @NonNull
    public final TextView flowerSelect;

    /**
     * A nested binding, not a View: reach the included layout's views through its own fields, and
     * its root through getRoot().
     */
    @NonNull
    public final EmptyLayoutBinding includeView;

    @NonNull
    public final LinearLayout invitationBtnAdd;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout selectFlower;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Assign this only through setVm; writing the field directly bypasses the dirty flag and
     * rebind request that the setter triggers.
     */
    @Bindable
    protected PagedViewModel mVm;

    @Bindable
    protected ListPresenter mListPresenter;

    /**
     * The nine view arguments are positional and must match the order the subclass uses when it
     * passes its mapped slots.
     */
    protected InvitationListActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView flowerIcon, TextView flowerName, TextView flowerSelect, EmptyLayoutBinding includeView
        , LinearLayout invitationBtnAdd, RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout, RelativeLayout selectFlower
        , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowerIcon = flowerIcon;
        this.flowerName = flowerName;
        this.flowerSelect = flowerSelect;
        this.includeView = includeView;
        // Registers the included binding as contained in this one, so its rebinds run under this
        // binding.
        setContainedBinding(this.includeView);
        this.invitationBtnAdd = invitationBtnAdd;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.selectFlower = selectFlower;
        this.toolbar = toolbar;
    }

    /**
     * Returns null until setVm has been called.
     */
    @Nullable
    public PagedViewModel getVm() {
        return mVm;
    }

    /**
     * Returns null until setListPresenter has been called.
     */
    @Nullable
    public ListPresenter getListPresenter() {
        return mListPresenter;
    }

    public abstract void setVm(@Nullable PagedViewModel vm);
    public abstract void setListPresenter(@Nullable ListPresenter listPresenter);

    /**
     * attachToRoot true adds the inflated tree to root; false uses root only for layout
     * parameters.
     */
    @NonNull
    public static InvitationListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InvitationListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (InvitationListActivityBinding)DataBindingUtil.<InvitationListActivityBinding>inflate(inflater, R.layout.invitation_list_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InvitationListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and leaves attaching the root view to the caller.
     */
    @NonNull
    public static InvitationListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (InvitationListActivityBinding)DataBindingUtil.<InvitationListActivityBinding>inflate(inflater, R.layout.invitation_list_activity, null, false, bindingComponent);
    }
    public static InvitationListActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Checks the existing view against this layout id before wrapping it.
     */
    public static InvitationListActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (InvitationListActivityBinding)bind(bindingComponent, view, R.layout.invitation_list_activity);
    }
}
