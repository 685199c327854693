/*
 * Declares the binding for the smart_add_header_activity layout. Public final fields hold that
 * layout's views, and mPresenter holds the bindable presenter. The static inflate and bind methods
 * create an instance or attach one through DataBindingUtil, using the default DataBindingComponent
 * unless a component is passed. setPresenter is abstract, so a subclass does the wiring; this
 * class only stores the references it is given.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollenia.dsclient.helper.presenter.Presenter;
import com.sollenia.dsclient.helper.weight.RoundImageView;
import com.sollenia.dsclient.view.customview.SlideButton;

public abstract class SmartAddHeaderActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView imageTip1;
    @NonNull
    public final TextView imageTip2;
    @NonNull
    public final LinearLayout smartHeaderAddBtn;
    @NonNull
    public final TextView smartHeaderAddBtnTxt;
    @NonNull
    public final RoundImageView smartHeaderAddImage;
    @NonNull
    public final TextView smartHeaderAgreen;
    @NonNull
    public final LinearLayout smartHeaderLayoutHeader;
    @NonNull
    public final RelativeLayout smartHeaderLayoutSlidebutton;
    @NonNull
    public final TextView smartHeaderProtocol;
    @NonNull
    public final SlideButton smartHeaderSlidebutton;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @Bindable
    protected Presenter mPresenter;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots; the views must
     * come in this parameter order, which the subclass follows when it casts its bindings array.
     */
    protected SmartAddHeaderActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView imageTip1, TextView imageTip2, LinearLayout smartHeaderAddBtn
        , TextView smartHeaderAddBtnTxt, RoundImageView smartHeaderAddImage
        , TextView smartHeaderAgreen, LinearLayout smartHeaderLayoutHeader
        , RelativeLayout smartHeaderLayoutSlidebutton, TextView smartHeaderProtocol
        , SlideButton smartHeaderSlidebutton, Toolbar toolbar, TextView toolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageTip1 = imageTip1;
        this.imageTip2 = imageTip2;
        this.smartHeaderAddBtn = smartHeaderAddBtn;
        this.smartHeaderAddBtnTxt = smartHeaderAddBtnTxt;
        this.smartHeaderAddImage = smartHeaderAddImage;
        this.smartHeaderAgreen = smartHeaderAgreen;
        this.smartHeaderLayoutHeader = smartHeaderLayoutHeader;
        this.smartHeaderLayoutSlidebutton = smartHeaderLayoutSlidebutton;
        this.smartHeaderProtocol = smartHeaderProtocol;
        this.smartHeaderSlidebutton = smartHeaderSlidebutton;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }
    /**
     * The implementation stores the presenter and requests a rebind; with null stored, clicks on
     * the bound views do nothing.
     */
    public abstract void setPresenter(@Nullable Presenter presenter);
    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * Uses the default component; as with LayoutInflater, a true attachToRoot adds the inflated
     * view to root.
     */
    @NonNull
    public static SmartAddHeaderActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmartAddHeaderActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SmartAddHeaderActivityBinding)DataBindingUtil.<SmartAddHeaderActivityBinding>inflate(inflater, com.sollenia.dsclient.R.layout.smart_add_header_activity, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, in the same way as passing a null root and a false attachToRoot,
     * which is what the overload below does.
     */
    @NonNull
    public static SmartAddHeaderActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmartAddHeaderActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (SmartAddHeaderActivityBinding)DataBindingUtil.<SmartAddHeaderActivityBinding>inflate(inflater, com.sollenia.dsclient.R.layout.smart_add_header_activity, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from smart_add_header_activity, using the default component.
     */
    public static SmartAddHeaderActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Hands ViewDataBinding.bind the layout id, so the result is cast to this type.
     */
    public static SmartAddHeaderActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (SmartAddHeaderActivityBinding)bind(bindingComponent, view, com.sollenia.dsclient.R.layout.smart_add_header_activity);
    }
}
