/*
 * Declares the handle for the my_vehicle_activity layout. It exposes no view fields and instead
 * carries two bindable variables, a PropertyPaymentViewModel and a Presenter. The setters are
 * abstract so the subclass decides how an assignment is recorded, while the getters here read the
 * protected fields directly. Static factories inflate the layout or attach to an inflated view,
 * all ending in inflateInternal or bind with R.layout.my_vehicle_activity.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.Presenter;
import com.sollenia.dsclient.view.house.viewmodel.PropertyPaymentViewModel;

public abstract class MyVehicleActivityBinding extends ViewDataBinding {

    @Bindable
    protected PropertyPaymentViewModel mVm;
    @Bindable
    protected Presenter mPresenter;

    protected MyVehicleActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented by the subclass, which here just stores the reference; a null argument clears
     * it.
     */
    public abstract void setVm(@Nullable PropertyPaymentViewModel vm);
    @Nullable
    public PropertyPaymentViewModel getVm() {
        return mVm;
    }
    public abstract void setPresenter(@Nullable Presenter presenter);
    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * Uses the default component. With attachToRoot false, the caller adds getRoot() to a parent
     * itself.
     */
    @NonNull
    public static MyVehicleActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyVehicleActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyVehicleActivityBinding>inflateInternal(inflater, R.layout.my_vehicle_activity, root, attachToRoot, component);
    }
    @NonNull
    public static MyVehicleActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyVehicleActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MyVehicleActivityBinding>inflateInternal(inflater, R.layout.my_vehicle_activity, null, false, component);
    }
    /**
     * Attaches to a view already inflated from my_vehicle_activity; the cast in the overload below
     * relies on that.
     */
    public static MyVehicleActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyVehicleActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (MyVehicleActivityBinding)bind(component, view, R.layout.my_vehicle_activity);
    }
}
