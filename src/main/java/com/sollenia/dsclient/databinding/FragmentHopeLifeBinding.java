/*
 * Declares the binding for R.layout.fragment_hope_life, with final fields for twenty-two of its
 * views set once by the constructor. It also holds a view model, a presenter and a list presenter
 * as bindable variables. The setters are abstract, so the subclass that is created decides how a
 * new value reaches the views, while the getters return the stored fields. The static inflate and
 * bind methods build an instance from the layout or from a view already inflated from it.
 * Overloads that omit a component use DataBindingUtil's default.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.sollenia.dsclient.helper.presenter.Presenter;
import com.sollenia.dsclient.helper.weight.BetterRecyclerView;
import com.sollenia.dsclient.view.lifeservice.viewmodel.HopeLifeViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentHopeLifeBinding extends ViewDataBinding {
    @NonNull
    public final Banner banners;
    @NonNull
    public final RelativeLayout cvJjService;
    @NonNull
    public final RelativeLayout cvMcService;
    @NonNull
    public final RelativeLayout cvPaopaoService;
    @NonNull
    public final ImageView ivAppLeft;
    @NonNull
    public final ImageView ivAppRight;
    @NonNull
    public final LinearLayout llGroupMore;
    @NonNull
    public final LinearLayout llGroupMoreModel;
    @NonNull
    public final LinearLayout llPaopaoPet;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final RecyclerView recyclerCommodity;
    @NonNull
    public final RecyclerView recyclerGroupBuying;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Declared with the BetterRecyclerView subtype, unlike the other three recycler fields, so
     * callers can use its own methods without a cast.
     */
    @NonNull
    public final BetterRecyclerView recyclerViewApp;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RoundedImageView rivJjService;
    @NonNull
    public final RoundedImageView rivMcService;
    @NonNull
    public final RoundedImageView rivPaopaoService;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvJjkt1;
    @NonNull
    public final TextView tvJjkt2;
    @NonNull
    public final TextView tvJjkt3;
    /**
     * These variables start null and change only through the subclass setters; the getters below
     * return them as they are.
     */
    @Bindable
    protected HopeLifeViewModel mVm;
    @Bindable
    protected Presenter mPresenter;
    @Bindable
    protected ListPresenter mListPresenter;

    /**
     * The views arrive in alphabetical order of field name. A subclass must pass them in exactly
     * this order: several share a type, so a swap would compile but store the wrong view.
     */
    protected FragmentHopeLifeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Banner banners
        , RelativeLayout cvJjService
        , RelativeLayout cvMcService
        , RelativeLayout cvPaopaoService
        , ImageView ivAppLeft
        , ImageView ivAppRight
        , LinearLayout llGroupMore
        , LinearLayout llGroupMoreModel
        , LinearLayout llPaopaoPet
        , LinearLayout llSearch
        , RecyclerView recyclerCommodity
        , RecyclerView recyclerGroupBuying
        , RecyclerView recyclerView
        , BetterRecyclerView recyclerViewApp
        , SmartRefreshLayout refreshLayout
        , RoundedImageView rivJjService
        , RoundedImageView rivMcService
        , RoundedImageView rivPaopaoService
        , NestedScrollView scrollView
        , TextView tvJjkt1
        , TextView tvJjkt2
        , TextView tvJjkt3
    ) {
        // _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.banners = banners;
        this.cvJjService = cvJjService;
        this.cvMcService = cvMcService;
        this.cvPaopaoService = cvPaopaoService;
        this.ivAppLeft = ivAppLeft;
        this.ivAppRight = ivAppRight;
        this.llGroupMore = llGroupMore;
        this.llGroupMoreModel = llGroupMoreModel;
        this.llPaopaoPet = llPaopaoPet;
        this.llSearch = llSearch;
        this.recyclerCommodity = recyclerCommodity;
        this.recyclerGroupBuying = recyclerGroupBuying;
        this.recyclerView = recyclerView;
        this.recyclerViewApp = recyclerViewApp;
        this.refreshLayout = refreshLayout;
        this.rivJjService = rivJjService;
        this.rivMcService = rivMcService;
        this.rivPaopaoService = rivPaopaoService;
        this.scrollView = scrollView;
        this.tvJjkt1 = tvJjkt1;
        this.tvJjkt2 = tvJjkt2;
        this.tvJjkt3 = tvJjkt3;
    }
    /**
     * The subclass stores the view model here and decides whether a rebind follows.
     */
    public abstract void setVm(@Nullable HopeLifeViewModel Vm);
    @Nullable
    public HopeLifeViewModel getVm() {
        return mVm;
    }
    public abstract void setPresenter(@Nullable Presenter Presenter);
    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }
    public abstract void setListPresenter(@Nullable ListPresenter ListPresenter);
    @Nullable
    public ListPresenter getListPresenter() {
        return mListPresenter;
    }
    @NonNull
    public static FragmentHopeLifeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHopeLifeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates fragment_hope_life for root. When attachToRoot is false, the view is not added
        // to root, which then only supplies layout parameters.
        return DataBindingUtil.<FragmentHopeLifeBinding>inflate(inflater, R.layout.fragment_hope_life, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHopeLifeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHopeLifeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes no parent and false, so the returned root is detached and has no container layout
        // parameters.
        return DataBindingUtil.<FragmentHopeLifeBinding>inflate(inflater, R.layout.fragment_hope_life, null, false, component);
    }
    public static FragmentHopeLifeBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_hope_life, this uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHopeLifeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id identifies which binding the view belongs to, and the returned
        // ViewDataBinding is cast to this type.
        return (FragmentHopeLifeBinding)bind(component, view, R.layout.fragment_hope_life);
    }
}
