/*
 * Holds the views of the register_phone_activity layout: two EditTexts, a RoundTextView, a
 * toolbar, several TextViews and a line View. It also holds the LoginViewModel and Presenter
 * variables bound to that layout. Subclasses implement setVm and setPresenter and so decide how
 * changes reach the views; the getters only return the protected fields. Each static inflate and
 * bind overload without a DataBindingComponent passes DataBindingUtil's default component on.
 * Every creation path therefore ends in DataBindingUtil with the register_phone_activity layout
 * id.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.Presenter;
import com.sollenia.dsclient.view.auth.viewmodel.LoginViewModel;

abstract public class RegisterPhoneActivityBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.EditText etUsername;
    @NonNull
    public final com.flyco.roundview.RoundTextView rtvLogin;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvCode;
    @NonNull
    public final android.view.View tvLine;
    @NonNull
    public final android.widget.TextView tvLoginAgreement;
    @NonNull
    public final android.widget.TextView tvLoginAgreementCheck;
    @Bindable
    protected LoginViewModel mVm;
    @Bindable
    protected Presenter mPresenter;

    /**
     * A subclass must pass the views in this order. Each one is stored in a final field only after
     * the ViewDataBinding constructor has run.
     */
    protected RegisterPhoneActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.EditText etCode
        , android.widget.EditText etUsername
        , com.flyco.roundview.RoundTextView rtvLogin
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvCode
        , android.view.View tvLine
        , android.widget.TextView tvLoginAgreement
        , android.widget.TextView tvLoginAgreementCheck
    ) {
        super(bindingComponent, root, localFieldCount);
        this.etCode = etCode;
        this.etUsername = etUsername;
        this.rtvLogin = rtvLogin;
        this.toolbar = toolbar;
        this.tvCode = tvCode;
        this.tvLine = tvLine;
        this.tvLoginAgreement = tvLoginAgreement;
        this.tvLoginAgreementCheck = tvLoginAgreementCheck;
    }
    public abstract void setVm(@Nullable LoginViewModel Vm);
    @Nullable
    public LoginViewModel getVm() {
        return mVm;
    }

    public abstract void setPresenter(@Nullable Presenter Presenter);
    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static RegisterPhoneActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterPhoneActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (RegisterPhoneActivityBinding)androidx.databinding.DataBindingUtil.<RegisterPhoneActivityBinding>inflate(inflater, R.layout.register_phone_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RegisterPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterPhoneActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (RegisterPhoneActivityBinding)androidx.databinding.DataBindingUtil.<RegisterPhoneActivityBinding>inflate(inflater, R.layout.register_phone_activity, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from register_phone_activity; the layout id passed below selects
     * which binding is built.
     */
    public static RegisterPhoneActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null component is passed on to bind as it is.
     */
    public static RegisterPhoneActivityBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (RegisterPhoneActivityBinding)bind(bindingComponent, view, R.layout.register_phone_activity);
    }
}
