/*
 * Declares the typed views of the smart_remote_door_list_activity layout: a toolbar, a refresh
 * layout, a search area with two counted lists and an included empty-state binding. It also
 * declares the list presenter variable behind an abstract setter and a getter. The constructor
 * stores each view passed in by a subclass and registers the included binding as contained. The
 * static inflate and bind methods create or attach the binding through DataBindingUtil, using the
 * default component unless one is supplied.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class SmartRemoteDoorListActivityBinding extends ViewDataBinding {
    @NonNull
    public final EmptyLayoutBinding emptyViewLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout remoteOpenDoorBtn;
    @NonNull
    public final TextView searchDoorCount;
    @NonNull
    public final LinearLayout searchDoorLayout;
    /**
     * Two separate lists are exposed, each paired with its own layout and count text view.
     */
    @NonNull
    public final RecyclerView searchDoorRexcycleview;
    @NonNull
    public final RelativeLayout searchLayout;
    @NonNull
    public final TextView searchLayoutName;
    @NonNull
    public final EditText searchLayoutSearchName;
    @NonNull
    public final TextView searchUnitCount;
    @NonNull
    public final LinearLayout searchUnitLayout;
    @NonNull
    public final RecyclerView searchUnitRexcycleview;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected ListPresenter mListPresenter;

    protected SmartRemoteDoorListActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EmptyLayoutBinding emptyViewLayout
        , SmartRefreshLayout refreshLayout
        , LinearLayout remoteOpenDoorBtn
        , TextView searchDoorCount
        , LinearLayout searchDoorLayout
        , RecyclerView searchDoorRexcycleview
        , RelativeLayout searchLayout
        , TextView searchLayoutName
        , EditText searchLayoutSearchName
        , TextView searchUnitCount
        , LinearLayout searchUnitLayout
        , RecyclerView searchUnitRexcycleview
        , Toolbar toolbar
    ) {
        // localFieldCount is passed through unchanged; the subclass decides how many observer
        // slots it needs.
        super(bindingComponent, root, localFieldCount);
        this.emptyViewLayout = emptyViewLayout;
        // Linking the included binding to this one routes its rebind requests through this
        // binding, so both refresh in the same pass.
        setContainedBinding(this.emptyViewLayout);
        this.refreshLayout = refreshLayout;
        this.remoteOpenDoorBtn = remoteOpenDoorBtn;
        this.searchDoorCount = searchDoorCount;
        this.searchDoorLayout = searchDoorLayout;
        this.searchDoorRexcycleview = searchDoorRexcycleview;
        this.searchLayout = searchLayout;
        this.searchLayoutName = searchLayoutName;
        this.searchLayoutSearchName = searchLayoutSearchName;
        this.searchUnitCount = searchUnitCount;
        this.searchUnitLayout = searchUnitLayout;
        this.searchUnitRexcycleview = searchUnitRexcycleview;
        this.toolbar = toolbar;
    }
    /**
     * Subclasses decide how a new presenter is stored and whether a rebind follows.
     */
    public abstract void setListPresenter(@Nullable ListPresenter ListPresenter);
    @Nullable
    public ListPresenter getListPresenter() {
        return mListPresenter;
    }

    @NonNull
    public static SmartRemoteDoorListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component; with attachToRoot false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmartRemoteDoorListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SmartRemoteDoorListActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.sollenia.dsclient.R.layout.smart_remote_door_list_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SmartRemoteDoorListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmartRemoteDoorListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller places the returned root.
        return (SmartRemoteDoorListActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.sollenia.dsclient.R.layout.smart_remote_door_list_activity, null, false, bindingComponent);
    }
    public static SmartRemoteDoorListActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SmartRemoteDoorListActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up a binding for the given view against the smart_remote_door_list_activity layout
        // id and casts the result to this type.
        return (SmartRemoteDoorListActivityBinding)bind(bindingComponent, view, com.sollenia.dsclient.R.layout.smart_remote_door_list_activity);
    }
}
