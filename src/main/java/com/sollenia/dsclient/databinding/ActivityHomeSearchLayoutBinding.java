/*
 * Abstract view binding for activity_home_search_layout: it keeps nine final view references,
 * three bindable variables (a HomeSearchViewModel, a Presenter and a ListPresenter) and static
 * factories that inflate or bind that layout. The setters are abstract and left to a subclass, and
 * the getters only return the stored fields. Factory overloads without a component pass
 * DataBindingUtil's default one. All of them end in a library call for this layout id, whose
 * result is cast to this type.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.sollenia.dsclient.helper.presenter.Presenter;
import com.sollenia.dsclient.helper.weight.FlowLayout;
import com.sollenia.dsclient.view.home.viewmodel.HomeSearchViewModel;

public abstract class ActivityHomeSearchLayoutBinding extends ViewDataBinding {

    /**
     * Bindable fields, so setters can raise property-change events for them.
     */
    @Bindable
    protected HomeSearchViewModel mVm;
    @Bindable
    protected Presenter mPresenter;
    @Bindable
    protected ListPresenter mListPresenter;

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final LinearLayout clLayout;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final FlowLayout flHistorySearch;
    @NonNull
    public final FlowLayout flKeyword;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final LinearLayout llHistory;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Views are stored by position, so a subclass that swaps the two FlowLayouts or the two
     * LinearLayouts still compiles but binds the wrong views; _localFieldCount is the number of
     * observable fields the subclass watches.
     */
    protected ActivityHomeSearchLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , TextView btnCancel
        , LinearLayout clLayout
        , EditText etSearch
        , FlowLayout flHistorySearch
        , FlowLayout flKeyword
        , ImageView ivDelete
        , LinearLayout llHistory
        , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnCancel = btnCancel;
        this.clLayout = clLayout;
        this.etSearch = etSearch;
        this.flHistorySearch = flHistorySearch;
        this.flKeyword = flKeyword;
        this.ivDelete = ivDelete;
        this.llHistory = llHistory;
        this.toolbar = toolbar;
    }
    /**
     * Implementations decide whether setting a variable marks bindings dirty or notifies
     * listeners.
     */
    public abstract void setVm(@Nullable HomeSearchViewModel vm);
    public abstract void setPresenter(@Nullable Presenter presenter);
    public abstract void setListPresenter(@Nullable ListPresenter listPresenter);
    @Nullable
    public HomeSearchViewModel getVm() {
        return mVm;
    }
    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }
    @Nullable
    public ListPresenter getListPresenter() {
        return mListPresenter;
    }

    /**
     * Inflates under root with the default component; when attachToRoot is false the root only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivityHomeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHomeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityHomeSearchLayoutBinding)DataBindingUtil.<ActivityHomeSearchLayoutBinding>inflate(inflater, R.layout.activity_home_search_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHomeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and does not attach, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ActivityHomeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityHomeSearchLayoutBinding)DataBindingUtil.<ActivityHomeSearchLayoutBinding>inflate(inflater, R.layout.activity_home_search_layout, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view, using the default component.
     */
    public static ActivityHomeSearchLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from activity_home_search_layout for the cast to hold.
     */
    public static ActivityHomeSearchLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityHomeSearchLayoutBinding)bind(bindingComponent, view, R.layout.activity_home_search_layout);
    }
}
